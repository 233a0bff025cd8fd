/*
 * Iteration over ProtoVariable values, where hasNext reports whether next can return another.
 */
package ucar.netcdf;

public interface ProtoVariableIterator
{
    boolean hasNext();
    
    ProtoVariable next();
}
