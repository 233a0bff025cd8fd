/*
 * Dispatches incoming remote calls on a NetcdfRemoteProxyImpl through the RMI skeleton protocol.
 * dispatch first resolves which operation is wanted, either from a method hash or by checking the
 * interface hash, then casts the target and runs one of three cases. Each case releases the call's
 * input stream before invoking the server method and then writes any result to the result stream.
 * Only getAccessor reads an argument, and it reads it under a filter that admits String alone.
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

import ucar.multiarray.RemoteAccessor;

public final class NetcdfRemoteProxyImpl_Skel
    implements Skeleton
{
    /**
     * The position of each entry is the operation number dispatch switches on: 0 is getAccessor, 1
     * getSchema, 2 release.
     */
    private static final Operation[] operations = {
	new Operation("ucar.multiarray.RemoteAccessor getAccessor(java.lang.String)"),
	new Operation("ucar.netcdf.Schema getSchema()"),
	new Operation("void release()")
    };
    
    private static final long interfaceHash = -6693440453655094820L;
    
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// A negative opnum means the caller named the method by its hash; each known hash maps to its
	// index in operations, and any other hash is rejected before the server is touched.
	if (opnum < 0) {
	    if (hash == 2011814860037386749L) {
		opnum = 0;
	    } else if (hash == 2724937498984577043L) {
		opnum = 1;
	    } else if (hash == 8576058822482212403L) {
		opnum = 2;
	    } else {
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // With an explicit opnum, the caller's hash must equal interfaceHash, so a mismatched stub
	    // fails here instead of running the wrong method.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	
	NetcdfRemoteProxyImpl server = (NetcdfRemoteProxyImpl) obj;
	switch (opnum) {
	case 0:
	    {
		String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    // The filter is set before readObject, so any class other than String in the argument
		    // stream is refused while deserializing.
		    acceptStringsOnly(in);
		    $param_String_1 = (String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    // Releasing in finally frees the input stream even when unmarshalling fails.
		    call.releaseInputStream();
		}
		
		RemoteAccessor $result = server.getAccessor($param_String_1);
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
		call.releaseInputStream();
		Schema $result = server.getSchema();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 2:
	    call.releaseInputStream();
	    server.release();
	    try {
		// release returns nothing, but a result stream is still opened so the caller receives a
		// normal reply.
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }
    
    public Operation[] getOperations() {
	// A copy is returned so callers cannot change the shared static array.
	return operations.clone();
    }
    
    private static void acceptStringsOnly(ObjectInput in) {
	// When the stream is not an ObjectInputStream, no filter is set.
	if (in instanceof ObjectInputStream) {
	    ((ObjectInputStream) in).setObjectInputFilter(info -> {
		Class<?> c = info.serialClass();
		// A null class means the check concerns stream limits rather than a class, so no verdict
		// is given here.
		if (c == null)
		    return ObjectInputFilter.Status.UNDECIDED;
		return c == String.class
		    ? ObjectInputFilter.Status.ALLOWED
		    : ObjectInputFilter.Status.REJECTED;
	    });
	}
    }
}
