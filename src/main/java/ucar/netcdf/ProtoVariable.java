package ucar.netcdf;

import java.io.Serializable;

/**
 * What a variable of a dataset is: its name, the Java type of its values
 * and the lengths of its dimensions.
 */
public class ProtoVariable
    implements Serializable
{
    private final String name;
    private final Class<?> componentType;
    private final int[] lengths;
    
    public ProtoVariable(String name, Class<?> componentType, int[] lengths)
    {
	this.name = name;
	this.componentType = componentType;
	this.lengths = lengths;
    }
    
    public String getName()
    {
	return name;
    }
    
    public Class<?> getComponentType()
    {
	return componentType;
    }
    
    public int[] getLengths()
    {
	return lengths;
    }
}
