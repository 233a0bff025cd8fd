/*
 * Remote handle on one open dataset: its schema, an accessor per named variable, and release to
 * close it.
 */
package ucar.netcdf;

import java.rmi.Remote;
import java.rmi.RemoteException;

import ucar.multiarray.RemoteAccessor;

public interface NetcdfRemoteProxy
    extends Remote
{
    RemoteAccessor getAccessor(String name)
	throws RemoteException;
    
    Schema getSchema()
	throws RemoteException;
    
    void release()
	throws RemoteException;
}
