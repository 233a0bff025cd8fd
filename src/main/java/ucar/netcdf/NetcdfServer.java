/*
 * Serves a directory's .nc files over RMI. list returns their names sorted, lookup opens one of
 * those names as a NetcdfFile and exports a new NetcdfRemoteProxyImpl for it, and ping answers a
 * fixed value. main creates a registry in this JVM and binds one server under SVC_NAME.
 */
package ucar.netcdf;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;

/**
 * Serves the netCDF files (*.nc) of one directory.
 */
public class NetcdfServer
    extends UnicastRemoteObject
    implements NetcdfService
{
    private final File dir;
    
    public NetcdfServer(File dir)
	throws RemoteException
    {
	this.dir = dir;
    }
    
    public String[] list()
    {
	String[] names = dir.list((parent, name) -> name.endsWith(".nc"));
	Arrays.sort(names);
	return names;
    }
    
    public NetcdfRemoteProxy lookup(String url)
	throws RemoteException
    {
	// Only names that list returns are accepted, so a name with directory parts or another suffix
	// is refused.
	if (!Arrays.asList(list()).contains(url))
	    throw new RemoteException("no dataset " + url);
	File file = new File(dir, url);
	try {
	    // Each lookup opens the file anew, writable when this process may write it; it stays open
	    // until the client calls release.
	    return new NetcdfRemoteProxyImpl(new NetcdfFile(file, file.canWrite()));
	} catch (IOException e) {
	    throw new RemoteException("cannot open " + url, e);
	}
    }
    
    public int ping()
    {
	// Fixed reply, for checking that the server answers.
	return 0;
    }
    
    /** NetcdfServer [-p port] dir */
    public static void main(String[] args)
	throws Exception
    {
	int port = Registry.REGISTRY_PORT;
	// Accepts exactly "dir" or "-p port dir"; anything else prints usage and exits with status 2.
	if (args.length == 3 && args[0].equals("-p"))
	    port = Integer.parseInt(args[1]);
	else if (args.length != 1) {
	    System.err.println("usage: NetcdfServer [-p port] dir");
	    System.exit(2);
	}
	File dir = new File(args[args.length - 1]);
	// The registry is created in this process on the chosen port, and rebind replaces any object
	// already bound under the name.
	LocateRegistry.createRegistry(port).rebind(SVC_NAME, new NetcdfServer(dir));
	System.out.println("NetcdfServer ready: serving " + dir + " on port " + port);
    }
}
