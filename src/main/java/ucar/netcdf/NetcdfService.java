/*
 * Remote interface that lists names, returns a NetcdfRemoteProxy for a URL, and answers ping, with
 * a service-name constant.
 */
package ucar.netcdf;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface NetcdfService
    extends Remote
{
    String SVC_NAME = "NetcdfService";
    
    String[] list()
	throws RemoteException;
    
    NetcdfRemoteProxy lookup(String url)
	throws RemoteException;
    
    int ping()
	throws RemoteException;
}
