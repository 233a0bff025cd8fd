package ucar.netcdf;

import java.io.Serializable;

/**
 * The variables of a dataset, in the order of its file.
 */
public class Schema
    implements Serializable
{
    private final ProtoVariable[] variables;
    
    public Schema(ProtoVariable[] variables)
    {
	this.variables = variables;
    }
    
    public ProtoVariableIterator iterator()
    {
	return new ProtoVariableIterator() {
	    private int next = 0;
	    
	    public boolean hasNext()
	    {
		return next < variables.length;
	    }
	    
	    public ProtoVariable next()
	    {
		return variables[next++];
	    }
	};
    }
}
