/*
 * Read access to an array of any rank, one value per index array.
 */
package ucar.multiarray;

public interface MultiArray
{
    Class<?> getComponentType();
    
    int[] getLengths();
    
    Object get(int[] index);
}
