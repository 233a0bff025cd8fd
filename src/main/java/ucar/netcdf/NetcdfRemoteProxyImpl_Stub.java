/*
 * Client-side RMI stub for NetcdfRemoteProxy. Each method hands the matching Method, its arguments
 * and a fixed method hash to the RemoteRef the stub was built with, which performs the remote
 * call, and casts the reply to the declared type. The Method objects are looked up once in the
 * static initializer.
 */
package ucar.netcdf;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import ucar.multiarray.RemoteAccessor;

public final class NetcdfRemoteProxyImpl_Stub
    extends RemoteStub
    implements NetcdfRemoteProxy
{
    /**
     * Fixed so a stub serialized by one side deserializes on the other.
     */
    private static final long serialVersionUID = 2;
    
    private static final Method $method_getAccessor_0;
    private static final Method $method_getSchema_1;
    private static final Method $method_release_2;
    
    static {
	try {
	    $method_getAccessor_0 = NetcdfRemoteProxy.class.getMethod("getAccessor", String.class);
	    $method_getSchema_1 = NetcdfRemoteProxy.class.getMethod("getSchema");
	    $method_release_2 = NetcdfRemoteProxy.class.getMethod("release");
	} catch (NoSuchMethodException e) {
	    // A missing interface method fails class initialization instead of a later call.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    public NetcdfRemoteProxyImpl_Stub(RemoteRef ref)
    {
	super(ref);
    }
    
    public RemoteAccessor getAccessor(String $param_String_1)
	throws RemoteException
    {
	// The reply is a stub for the exported RemoteAccessorImpl, so later calls on it go back to the
	// server.
	return (RemoteAccessor) invoke($method_getAccessor_0, new Object[] {$param_String_1}, 2011814860037386749L);
    }
    
    public Schema getSchema()
	throws RemoteException
    {
	// Methods without parameters pass null instead of an empty argument array.
	return (Schema) invoke($method_getSchema_1, null, 2724937498984577043L);
    }
    
    public void release()
	throws RemoteException
    {
	invoke($method_release_2, null, 8576058822482212403L);
    }
    
    private Object invoke(Method method, Object[] params, long hash)
	throws RemoteException
    {
	try {
	    return ref.invoke(this, method, params, hash);
	} catch (RuntimeException | RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
