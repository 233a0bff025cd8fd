/*
 * Serves one NetcdfFile.Variable. Single-value calls go straight to Variable.get and set, and
 * block calls walk every index of a shape in row-major order with step, adding origin with plus
 * and moving one value per call. Conversions go through a one-element array of the component type
 * built by cell: reads widen as Array.getX allows, and writes are widened into the component type
 * before Variable.set casts them. Blocks are not read or written atomically, since each value
 * takes the file lock on its own.
 */
package ucar.netcdf;

import java.io.IOException;
import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import ucar.multiarray.MultiArray;
import ucar.multiarray.MultiArrayImpl;
import ucar.multiarray.RemoteAccessor;

/**
 * One variable of an open file, served remotely.  Values are converted
 * by the rules of java.lang.reflect.Array for the variable's component type.
 */
public class RemoteAccessorImpl
    extends UnicastRemoteObject
    implements RemoteAccessor
{
    private final NetcdfFile.Variable variable;
    private final Class<?> type;
    
    public RemoteAccessorImpl(NetcdfFile.Variable variable)
	throws RemoteException
    {
	this.variable = variable;
	this.type = variable.getProtoVariable().getComponentType();
    }
    
    public void copyin(int[] origin, MultiArray data)
	throws IOException
    {
	int[] shape = data.getLengths();
	int[] counter = new int[shape.length];
	// Runs count(shape) times and advances counter after each, visiting every index of data once;
	// a zero length anywhere means no writes, an empty shape one.
	for (int i = 0, n = count(shape); i < n; i++, step(counter, shape))
	    set(plus(origin, counter), data.get(counter));
    }
    
    public MultiArray copyout(int[] origin, int[] shape)
	throws IOException
    {
	// toArray lays the block out flat in row-major order, the same layout MultiArrayImpl.get
	// indexes, so the block comes back as a value of the given shape.
	return new MultiArrayImpl(shape, toArray(null, origin, shape));
    }
    
    public Object get(int[] index)
	throws IOException
    {
	return variable.get(index);
    }
    
    public boolean getBoolean(int[] index)
	throws IOException
    {
	// Converts through the cell: an int variable read with getDouble gives the widened value,
	// while getShort or getBoolean on it throws IllegalArgumentException.
	return Array.getBoolean(cell(variable.get(index)), 0);
    }
    
    public byte getByte(int[] index)
	throws IOException
    {
	return Array.getByte(cell(variable.get(index)), 0);
    }
    
    public char getChar(int[] index)
	throws IOException
    {
	return Array.getChar(cell(variable.get(index)), 0);
    }
    
    public double getDouble(int[] index)
	throws IOException
    {
	return Array.getDouble(cell(variable.get(index)), 0);
    }
    
    public float getFloat(int[] index)
	throws IOException
    {
	return Array.getFloat(cell(variable.get(index)), 0);
    }
    
    public int getInt(int[] index)
	throws IOException
    {
	return Array.getInt(cell(variable.get(index)), 0);
    }
    
    public long getLong(int[] index)
	throws IOException
    {
	return Array.getLong(cell(variable.get(index)), 0);
    }
    
    public short getShort(int[] index)
	throws IOException
    {
	return Array.getShort(cell(variable.get(index)), 0);
    }
    
    public void set(int[] index, Object value)
	throws IOException
    {
	// cell unwraps and widens value into the component type, and Array.get boxes it as that type's
	// wrapper for Variable.set to cast: setInt(5) on a double variable writes 5.0, setDouble on an
	// int variable throws IllegalArgumentException.
	variable.set(index, Array.get(cell(value), 0));
    }
    
    /**
     * Boxed and passed to set, so set's widening rules apply to each of these setters.
     */
    public void setBoolean(int[] index, boolean value)
	throws IOException
    {
	set(index, value);
    }
    
    public void setByte(int[] index, byte value)
	throws IOException
    {
	set(index, value);
    }
    
    public void setChar(int[] index, char value)
	throws IOException
    {
	set(index, value);
    }
    
    public void setDouble(int[] index, double value)
	throws IOException
    {
	set(index, value);
    }
    
    public void setFloat(int[] index, float value)
	throws IOException
    {
	set(index, value);
    }
    
    public void setInt(int[] index, int value)
	throws IOException
    {
	set(index, value);
    }
    
    public void setLong(int[] index, long value)
	throws IOException
    {
	set(index, value);
    }
    
    public void setShort(int[] index, short value)
	throws IOException
    {
	set(index, value);
    }
    
    public Object toArray()
	throws IOException
    {
	int[] lengths = variable.getProtoVariable().getLengths();
	// The whole variable: origin all zeros, shape its full lengths.
	return toArray(null, new int[lengths.length], lengths);
    }
    
    public Object toArray(Object dst, int[] origin, int[] shape)
	throws IOException
    {
	// count of an empty shape is 1, so a scalar yields one value.
	int n = count(shape);
	// A given dst is filled from element 0, needs at least n elements and takes each value by
	// Array.set's widening; over RMI the caller's dst travels as a copy, so only the returned
	// array holds the values.
	if (dst == null)
	    dst = Array.newInstance(type, n);
	int[] counter = new int[shape.length];
	for (int i = 0; i < n; i++, step(counter, shape))
	    Array.set(dst, i, variable.get(plus(origin, counter)));
	return dst;
    }
    
    /* A one-element array of the component type holding value, unwrapped and widened. */
    private Object cell(Object value)
    {
	Object cell = Array.newInstance(type, 1);
	// Array.set unwraps and widens, or throws IllegalArgumentException when the value cannot widen
	// to the type.
	Array.set(cell, 0, value);
	return cell;
    }
    
    private static int count(int[] shape)
    {
	// Product of the lengths: 1 for an empty shape, 0 if any length is 0.
	int n = 1;
	for (int length : shape)
	    n *= length;
	return n;
    }
    
    /* Moves counter to the next index of shape in row-major order. */
    private static void step(int[] counter, int[] shape)
    {
	// Works like an odometer: shape [2, 3] moves [0, 2] to [1, 0], and the last index [1, 2] wraps
	// back to [0, 0].
	for (int d = counter.length - 1; d >= 0 && ++counter[d] == shape[d]; d--)
	    counter[d] = 0;
    }
    
    private static int[] plus(int[] origin, int[] counter)
    {
	// A fresh index each call leaves origin unchanged; its length sets the rank that Variable's
	// bounds check sees.
	int[] index = origin.clone();
	for (int d = 0; d < counter.length; d++)
	    index[d] += counter[d];
	return index;
    }
}
