/*
 * Remote view of one multidimensional variable: single values by index, boxed or as primitives,
 * and rectangular blocks given by an origin and a shape, copied in from a MultiArray or out to a
 * MultiArray or flat array. Every method declares IOException, which covers RemoteException, so
 * network failures and file errors reach callers the same way.
 */
package ucar.multiarray;

import java.io.IOException;
import java.rmi.Remote;

public interface RemoteAccessor
    extends Remote
{
    void copyin(int[] origin, MultiArray data)
	throws IOException;
    
    MultiArray copyout(int[] origin, int[] shape)
	throws IOException;
    
    Object get(int[] index)
	throws IOException;
    
    boolean getBoolean(int[] index)
	throws IOException;
    
    byte getByte(int[] index)
	throws IOException;
    
    char getChar(int[] index)
	throws IOException;
    
    double getDouble(int[] index)
	throws IOException;
    
    float getFloat(int[] index)
	throws IOException;
    
    int getInt(int[] index)
	throws IOException;
    
    long getLong(int[] index)
	throws IOException;
    
    short getShort(int[] index)
	throws IOException;
    
    void set(int[] index, Object value)
	throws IOException;
    
    void setBoolean(int[] index, boolean value)
	throws IOException;
    
    void setByte(int[] index, byte value)
	throws IOException;
    
    void setChar(int[] index, char value)
	throws IOException;
    
    void setDouble(int[] index, double value)
	throws IOException;
    
    void setFloat(int[] index, float value)
	throws IOException;
    
    void setInt(int[] index, int value)
	throws IOException;
    
    void setLong(int[] index, long value)
	throws IOException;
    
    void setShort(int[] index, short value)
	throws IOException;
    
    Object toArray()
	throws IOException;
    
    /**
     * RemoteAccessorImpl fills dst, or a new flat array of the component type when dst is null, in
     * row-major order from element 0.
     */
    Object toArray(Object dst, int[] origin, int[] shape)
	throws IOException;
}
