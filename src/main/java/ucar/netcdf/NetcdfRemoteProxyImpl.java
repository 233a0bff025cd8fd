/*
 * Serves one NetcdfFile over RMI. Each getAccessor call exports a new RemoteAccessorImpl for a
 * named variable and remembers it; release unexports all of them and this object before closing
 * the file, so new calls are refused before the file closes.
 */
package ucar.netcdf;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

import ucar.multiarray.RemoteAccessor;

/**
 * One open dataset, served remotely until it is released.
 */
public class NetcdfRemoteProxyImpl
    extends UnicastRemoteObject
    implements NetcdfRemoteProxy
{
    private final NetcdfFile file;
    /**
     * Every accessor handed out, kept so release can unexport it.
     */
    private final List<RemoteAccessorImpl> accessors = new ArrayList<>();
    
    public NetcdfRemoteProxyImpl(NetcdfFile file)
	throws RemoteException
    {
	this.file = file;
    }
    
    public synchronized RemoteAccessor getAccessor(String name)
	throws RemoteException
    {
	NetcdfFile.Variable variable = file.getVariable(name);
	if (variable == null)
	    throw new RemoteException("no variable " + name);
	RemoteAccessorImpl accessor = new RemoteAccessorImpl(variable);
	accessors.add(accessor);
	return accessor;
    }
    
    public Schema getSchema()
    {
	// Schema is Serializable, so the client receives a copy rather than a remote reference.
	return file.getSchema();
    }
    
    public synchronized void release()
	throws RemoteException
    {
	for (RemoteAccessorImpl accessor : accessors)
	    unexportObject(accessor, true);
	unexportObject(this, true);
	try {
	    file.close();
	} catch (IOException e) {
	    throw new RemoteException("error closing the dataset", e);
	}
    }
}
