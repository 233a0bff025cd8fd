/*
 * Dispatches incoming remote calls on a NetcdfServer through the RMI skeleton protocol. The
 * operation is picked from a method hash when opnum is negative; otherwise the interface hash must
 * match. Case 0 returns the list() array, and case 1 reads one String, which is filtered to admit
 * String only, and returns the proxy from lookup. Case 2 returns ping's int. Every case releases
 * the input stream before calling the server.
 */
package ucar.netcdf;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class NetcdfServer_Skel
    implements Skeleton
{
    /**
     * Array order fixes the operation numbers: 0 list, 1 lookup, 2 ping.
     */
    private static final Operation[] operations = {
	new Operation("java.lang.String list()[]"),
	new Operation("ucar.netcdf.NetcdfRemoteProxy lookup(java.lang.String)"),
	new Operation("int ping()")
    };
    
    private static final long interfaceHash = 6824760565944648646L;
    
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// Each known hash is mapped to its index in operations, and an unknown hash ends the call with
	// an UnmarshalException.
	if (opnum < 0) {
	    if (hash == 2571371476350237748L) {
		opnum = 0;
	    } else if (hash == 233941495262009095L) {
		opnum = 1;
	    } else if (hash == -1442304170441476569L) {
		opnum = 2;
	    } else {
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // Stubs sending a numeric opnum must also carry the matching interface hash.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	
	NetcdfServer server = (NetcdfServer) obj;
	switch (opnum) {
	case 0:
	    {
		// list takes no arguments, so the input stream is freed before the call.
		call.releaseInputStream();
		String[] $result = server.list();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 1:
	    {
		String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    // Installed before readObject, the filter rejects any non-String class in the lookup
		    // argument.
		    acceptStringsOnly(in);
		    $param_String_1 = (String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    // The finally block releases the stream on both success and unmarshalling failure.
		    call.releaseInputStream();
		}
		
		NetcdfRemoteProxy $result = server.lookup($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 2:
	    {
		call.releaseInputStream();
		int $result = server.ping();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // ping's result is a primitive int, so it is written with writeInt rather than
		    // writeObject.
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }
    
    public Operation[] getOperations() {
	// Cloned so the static array cannot be altered by callers.
	return operations.clone();
    }
    
    private static void acceptStringsOnly(ObjectInput in) {
	if (in instanceof ObjectInputStream) {
	    ((ObjectInputStream) in).setObjectInputFilter(info -> {
		Class<?> c = info.serialClass();
		if (c == null)
		    return ObjectInputFilter.Status.UNDECIDED;
		return c == String.class
		    ? ObjectInputFilter.Status.ALLOWED
		    : ObjectInputFilter.Status.REJECTED;
	    });
	}
    }
}
