package ucar.multiarray;

import java.io.Serializable;
import java.lang.reflect.Array;

/**
 * A MultiArray over a one-dimensional Java array that holds its values
 * in row-major order (the last index varies fastest).
 */
public class MultiArrayImpl
    implements MultiArray, Serializable
{
    private final int[] lengths;
    private final Object storage;
    
    public MultiArrayImpl(int[] lengths, Object storage)
    {
	this.lengths = lengths;
	this.storage = storage;
    }
    
    public Class<?> getComponentType()
    {
	return storage.getClass().getComponentType();
    }
    
    public int[] getLengths()
    {
	return lengths;
    }
    
    public Object get(int[] index)
    {
	int offset = 0;
	for (int i = 0; i < lengths.length; i++)
	    offset = offset * lengths[i] + index[i];
	return Array.get(storage, offset);
    }
}
