/*
 * Receives remote calls aimed at a RemoteAccessorImpl under the Java RMI skeleton protocol and
 * runs them on that object. dispatch first settles on an operation number, either taken as given
 * or looked up from a per-method hash, and that number selects a switch case. Each case reads its
 * arguments from the call's input stream, releases that stream, invokes the server method, and
 * then opens the result stream and writes any return value. Failures while reading arguments
 * surface as UnmarshalException, and failures while writing results surface as MarshalException.
 * Exceptions thrown by the server methods themselves are not caught and leave dispatch unchanged.
 */
package ucar.netcdf;

public final
class RemoteAccessorImpl_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * The position of each entry is the operation number that dispatch switches on; copyin is 0
     * and the three-argument toArray is 21. Inserting or reordering entries without renumbering
     * both the switch cases and the hash table in dispatch would send calls to the wrong method.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void copyin(int[], ucar.multiarray.MultiArray)"),
	new java.rmi.server.Operation("ucar.multiarray.MultiArray copyout(int[], int[])"),
	new java.rmi.server.Operation("java.lang.Object get(int[])"),
	new java.rmi.server.Operation("boolean getBoolean(int[])"),
	new java.rmi.server.Operation("byte getByte(int[])"),
	new java.rmi.server.Operation("char getChar(int[])"),
	new java.rmi.server.Operation("double getDouble(int[])"),
	new java.rmi.server.Operation("float getFloat(int[])"),
	new java.rmi.server.Operation("int getInt(int[])"),
	new java.rmi.server.Operation("long getLong(int[])"),
	new java.rmi.server.Operation("short getShort(int[])"),
	new java.rmi.server.Operation("void set(int[], java.lang.Object)"),
	new java.rmi.server.Operation("void setBoolean(int[], boolean)"),
	new java.rmi.server.Operation("void setByte(int[], byte)"),
	new java.rmi.server.Operation("void setChar(int[], char)"),
	new java.rmi.server.Operation("void setDouble(int[], double)"),
	new java.rmi.server.Operation("void setFloat(int[], float)"),
	new java.rmi.server.Operation("void setInt(int[], int)"),
	new java.rmi.server.Operation("void setLong(int[], long)"),
	new java.rmi.server.Operation("void setShort(int[], short)"),
	new java.rmi.server.Operation("java.lang.Object toArray()"),
	new java.rmi.server.Operation("java.lang.Object toArray(java.lang.Object, int[], int[])")
    };
    
    /**
     * Only consulted when the caller supplies a non-negative opnum. The incoming hash must equal
     * this value exactly, or the call is rejected with SkeletonMismatchException before any
     * argument is read.
     */
    private static final long interfaceHash = 7711549639354125734L;
    
    /**
     * Validates the request, casts obj, then runs the one case chosen by opnum. For a given call,
     * the input stream is always released before the result stream is requested. The server method
     * runs between those two steps, so its side effects have already happened if writing the
     * result later fails.
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.lang.Exception
    {
	// A negative opnum means the caller identified the method by its hash
	if (opnum < 0) {
	    // Each recognised hash maps to one index from 0 to 21, in the same order as the operations
	    // table. For example, the hash tested here yields 0, which is the copyin case. Comparison
	    // is by exact long equality, so the chain is tried top to bottom until a match is found.
	    if (hash == 3711900551839716672L) {
		opnum = 0;
	    } else if (hash == 3344529487890250594L) {
		opnum = 1;
	    } else if (hash == -55457417382236557L) {
		opnum = 2;
	    } else if (hash == -725026566571344314L) {
		opnum = 3;
	    } else if (hash == -2394780395303854579L) {
		opnum = 4;
	    } else if (hash == 2606317103286146122L) {
		opnum = 5;
	    } else if (hash == -7205139508011338803L) {
		opnum = 6;
	    } else if (hash == 548257768051671125L) {
		opnum = 7;
	    } else if (hash == -1342201889845105737L) {
		opnum = 8;
	    } else if (hash == -8028186519369716667L) {
		opnum = 9;
	    } else if (hash == 4566204385043178664L) {
		opnum = 10;
	    } else if (hash == 60414640409349111L) {
		opnum = 11;
	    } else if (hash == -8502973623823501141L) {
		opnum = 12;
	    } else if (hash == 6985872541674510774L) {
		opnum = 13;
	    } else if (hash == -3179256703904006465L) {
		opnum = 14;
	    } else if (hash == 935944597739508367L) {
		opnum = 15;
	    } else if (hash == -9043143183930430724L) {
		opnum = 16;
	    } else if (hash == 9218183200400601097L) {
		opnum = 17;
	    } else if (hash == 8675934511394691948L) {
		opnum = 18;
	    } else if (hash == 5384326085225490919L) {
		opnum = 19;
	    } else if (hash == -3572430297723830754L) {
		opnum = 20;
	    } else if (hash == 4976945109811650840L) {
		opnum = 21;
	    } else {
		// An unknown hash is refused before the cast or any stream access, so nothing is read or
		// invoked for it.
		throw new java.rmi.UnmarshalException("invalid method hash");
	    }
	} else {
	    // On this path opnum is used as given and only the interface hash is checked. A number
	    // outside 0 to 21 passes this test and is rejected later by the default case.
	    if (hash != interfaceHash)
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}
	
	// The cast runs only after the request has been validated. If obj is not a RemoteAccessorImpl,
	// a ClassCastException propagates before any argument is read.
	ucar.netcdf.RemoteAccessorImpl server = (ucar.netcdf.RemoteAccessorImpl) obj;
	switch (opnum) {
	case 0: {
	    int[] $param_int_1;
	    ucar.multiarray.MultiArray $param_MultiArray_2;
	    try {
		// Arguments are read in the same order the caller wrote them: the int array, then the
		// MultiArray. Swapping the reads would mis-cast or misread the stream.
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
		$param_MultiArray_2 = (ucar.multiarray.MultiArray) in.readObject();
	    } catch (java.io.IOException ex) {
		// Both kinds of read failure are wrapped the same way, keeping the original exception as
		// the cause.
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		// Runs whether or not the reads succeed, so the input stream is given back before the
		// server method runs or the exception leaves.
		call.releaseInputStream();
	    }
	    // Any exception from copyin propagates out of dispatch without a result stream being
	    // opened here.
	    server.copyin($param_int_1, $param_MultiArray_2);
	    try {
		// Even with no return value, the result stream is opened with true to signal a normal
		// return; nothing is written to it afterwards.
		call.getResultStream(true);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 1: {
	    int[] $param_int_1;
	    int[] $param_int_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
		// Both arguments are int arrays and are told apart only by their position in the stream.
		$param_int_2 = (int[]) in.readObject();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    // copyout has already completed by the time its result is serialised, so a
	    // MarshalException below does not undo any work it did.
	    ucar.multiarray.MultiArray $result = server.copyout($param_int_1, $param_int_2);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 2: {
	    int[] $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    // get returns a plain Object, so it goes through writeObject. The getX cases that follow
	    // instead write raw primitives.
	    java.lang.Object $result = server.get($param_int_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 3: {
	    int[] $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    // The boolean is written with writeBoolean rather than as a wrapped object, so the caller
	    // must read it back with the matching primitive read.
	    boolean $result = server.getBoolean($param_int_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 4: {
	    int[] $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    byte $result = server.getByte($param_int_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// A single byte goes on the stream, matching getByte's declared return type.
		out.writeByte($result);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 5: {
	    int[] $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    char $result = server.getChar($param_int_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// A char is written as its two-byte value with writeChar.
		out.writeChar($result);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 6: {
	    int[] $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    double $result = server.getDouble($param_int_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The double travels as a primitive, so there is no boxing on this side.
		out.writeDouble($result);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 7: {
	    int[] $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    float $result = server.getFloat($param_int_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The float is written with writeFloat, keeping the same pattern as the other primitive
		// getters.
		out.writeFloat($result);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 8: {
	    int[] $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    int $result = server.getInt($param_int_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The int result is written directly with writeInt.
		out.writeInt($result);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 9: {
	    int[] $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    long $result = server.getLong($param_int_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The long result is written with writeLong, eight bytes on the stream.
		out.writeLong($result);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 10: {
	    int[] $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    short $result = server.getShort($param_int_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The short result is written with writeShort, the last of the primitive getters.
		out.writeShort($result);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 11: {
	    int[] $param_int_1;
	    java.lang.Object $param_Object_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
		// The value is read as an untyped Object with no cast, so whatever class deserialises is
		// passed straight to set.
		$param_Object_2 = in.readObject();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    server.set($param_int_1, $param_Object_2);
	    try {
		// set returns nothing, so only a normal-return marker is produced, as in the copyin case.
		call.getResultStream(true);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 12: {
	    int[] $param_int_1;
	    boolean $param_boolean_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
		// After the index array, the value is read as a raw primitive with readBoolean. The caller
		// must therefore have written it with writeBoolean, not as an object.
		$param_boolean_2 = in.readBoolean();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setBoolean($param_int_1, $param_boolean_2);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 13: {
	    int[] $param_int_1;
	    byte $param_byte_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
		// The byte value is read with readByte, after the index array, mirroring how the caller
		// wrote it.
		$param_byte_2 = in.readByte();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setByte($param_int_1, $param_byte_2);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 14: {
	    int[] $param_int_1;
	    char $param_char_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
		// The char value is read with readChar; the same index-then-value order holds for every
		// primitive setter.
		$param_char_2 = in.readChar();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setChar($param_int_1, $param_char_2);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 15: {
	    int[] $param_int_1;
	    double $param_double_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
		// The double value is read with readDouble, straight after the index array.
		$param_double_2 = in.readDouble();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setDouble($param_int_1, $param_double_2);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 16: {
	    int[] $param_int_1;
	    float $param_float_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
		// The float value is read with readFloat, following the index array.
		$param_float_2 = in.readFloat();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setFloat($param_int_1, $param_float_2);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 17: {
	    int[] $param_int_1;
	    int $param_int_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
		// The int value is read with readInt; it is stored separately from the int array that
		// precedes it.
		$param_int_2 = in.readInt();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setInt($param_int_1, $param_int_2);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 18: {
	    int[] $param_int_1;
	    long $param_long_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
		// The long value is read with readLong, taking eight bytes from the stream.
		$param_long_2 = in.readLong();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setLong($param_int_1, $param_long_2);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 19: {
	    int[] $param_int_1;
	    short $param_short_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = (int[]) in.readObject();
		// The short value is read with readShort, the last of the primitive setters.
		$param_short_2 = in.readShort();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    // As with the other setters, an exception thrown here escapes dispatch before any return
	    // marker is written.
	    server.setShort($param_int_1, $param_short_2);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 20: {
	    // The no-argument toArray has nothing to read, so the input stream is released at once.
	    // The try and finally used by the other cases are not needed here.
	    call.releaseInputStream();
	    // The result is returned as a plain Object and is serialised with writeObject below.
	    java.lang.Object $result = server.toArray();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	case 21: {
	    java.lang.Object $param_Object_1;
	    int[] $param_int_2;
	    int[] $param_int_3;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// Unlike the other cases, the Object argument comes first here, followed by two int
		// arrays. The reads must keep this order to match the caller.
		$param_Object_1 = in.readObject();
		$param_int_2 = (int[]) in.readObject();
		$param_int_3 = (int[]) in.readObject();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } catch (java.lang.ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
	    } finally {
		call.releaseInputStream();
	    }
	    // Which int array plays which role is fixed only by stream order: the first is read into
	    // $param_int_2 and the second into $param_int_3.
	    java.lang.Object $result = server.toArray($param_Object_1, $param_int_2, $param_int_3);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling return", ex);
	    }
	    break;
	}
	default:
	    // Only reachable through the direct-opnum path, because the hash path can produce only the
	    // numbers 0 to 21.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }

    /**
     * Returns a copy of the array, so changing the returned array cannot reorder the table that
     * dispatch relies on. The Operation elements themselves are shared with that table.
     */
    public java.rmi.server.Operation[] getOperations()
    {
	return operations.clone();
    }
    
}
