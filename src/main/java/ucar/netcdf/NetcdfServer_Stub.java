/*
 * Client-side RMI stub for NetcdfService. Each method passes the matching Method, its arguments
 * and a fixed method hash to the RemoteRef it was built with and casts the reply back. The Method
 * objects are looked up once when the class initializes, and a missing one stops initialization
 * with NoSuchMethodError.
 */
package ucar.netcdf;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class NetcdfServer_Stub
    extends RemoteStub
    implements NetcdfService
{
    /**
     * Fixed so a stub serialized by one side deserializes on the other.
     */
    private static final long serialVersionUID = 2;
    
    private static final Method $method_list_0;
    private static final Method $method_lookup_1;
    private static final Method $method_ping_2;
    
    static {
	try {
	    $method_list_0 = NetcdfService.class.getMethod("list");
	    $method_lookup_1 = NetcdfService.class.getMethod("lookup", String.class);
	    $method_ping_2 = NetcdfService.class.getMethod("ping");
	} catch (NoSuchMethodException e) {
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    public NetcdfServer_Stub(RemoteRef ref)
    {
	super(ref);
    }
    
    public String[] list()
	throws RemoteException
    {
	// The name array arrives as a copy.
	return (String[]) invoke($method_list_0, null, 2571371476350237748L);
    }
    
    public NetcdfRemoteProxy lookup(String $param_String_1)
	throws RemoteException
    {
	// The reply is a stub for the proxy that lookup exported, not a copy of the dataset.
	return (NetcdfRemoteProxy) invoke($method_lookup_1, new Object[] {$param_String_1}, 233941495262009095L);
    }
    
    public int ping()
	throws RemoteException
    {
	// The int comes back boxed; the cast to Integer unboxes it.
	return (Integer) invoke($method_ping_2, null, -1442304170441476569L);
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
