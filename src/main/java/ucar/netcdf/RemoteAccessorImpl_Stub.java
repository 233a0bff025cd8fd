/*
 * Client-side RMI stub for RemoteAccessor. Each method packs its arguments into an Object array,
 * autoboxing primitives, sends them with the matching Method and a fixed method hash through the
 * RemoteRef, then casts the reply, unboxing it where the result is primitive. Unlike the other
 * stubs its invoke lets IOException through, since every RemoteAccessor method declares it, so
 * file errors thrown by the server reach the caller as themselves.
 */
package ucar.netcdf;

import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import ucar.multiarray.MultiArray;
import ucar.multiarray.RemoteAccessor;

public final class RemoteAccessorImpl_Stub
    extends RemoteStub
    implements RemoteAccessor
{
    /**
     * Fixed so a stub serialized by one side deserializes on the other.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One Method per interface method, in the order the interface declares them.
     */
    private static final Method $method_copyin_0;
    private static final Method $method_copyout_1;
    private static final Method $method_get_2;
    private static final Method $method_getBoolean_3;
    private static final Method $method_getByte_4;
    private static final Method $method_getChar_5;
    private static final Method $method_getDouble_6;
    private static final Method $method_getFloat_7;
    private static final Method $method_getInt_8;
    private static final Method $method_getLong_9;
    private static final Method $method_getShort_10;
    private static final Method $method_set_11;
    private static final Method $method_setBoolean_12;
    private static final Method $method_setByte_13;
    private static final Method $method_setChar_14;
    private static final Method $method_setDouble_15;
    private static final Method $method_setFloat_16;
    private static final Method $method_setInt_17;
    private static final Method $method_setLong_18;
    private static final Method $method_setShort_19;
    /**
     * The two toArray overloads are told apart by their parameter lists in the lookups below.
     */
    private static final Method $method_toArray_20;
    private static final Method $method_toArray_21;
    
    static {
	try {
	    // Lookups use the exact parameter types, primitives included; a signature that differs
	    // from RemoteAccessor's fails here.
	    $method_copyin_0 = RemoteAccessor.class.getMethod("copyin", int[].class, MultiArray.class);
	    $method_copyout_1 = RemoteAccessor.class.getMethod("copyout", int[].class, int[].class);
	    $method_get_2 = RemoteAccessor.class.getMethod("get", int[].class);
	    $method_getBoolean_3 = RemoteAccessor.class.getMethod("getBoolean", int[].class);
	    $method_getByte_4 = RemoteAccessor.class.getMethod("getByte", int[].class);
	    $method_getChar_5 = RemoteAccessor.class.getMethod("getChar", int[].class);
	    $method_getDouble_6 = RemoteAccessor.class.getMethod("getDouble", int[].class);
	    $method_getFloat_7 = RemoteAccessor.class.getMethod("getFloat", int[].class);
	    $method_getInt_8 = RemoteAccessor.class.getMethod("getInt", int[].class);
	    $method_getLong_9 = RemoteAccessor.class.getMethod("getLong", int[].class);
	    $method_getShort_10 = RemoteAccessor.class.getMethod("getShort", int[].class);
	    $method_set_11 = RemoteAccessor.class.getMethod("set", int[].class, Object.class);
	    $method_setBoolean_12 = RemoteAccessor.class.getMethod("setBoolean", int[].class, boolean.class);
	    $method_setByte_13 = RemoteAccessor.class.getMethod("setByte", int[].class, byte.class);
	    $method_setChar_14 = RemoteAccessor.class.getMethod("setChar", int[].class, char.class);
	    $method_setDouble_15 = RemoteAccessor.class.getMethod("setDouble", int[].class, double.class);
	    $method_setFloat_16 = RemoteAccessor.class.getMethod("setFloat", int[].class, float.class);
	    $method_setInt_17 = RemoteAccessor.class.getMethod("setInt", int[].class, int.class);
	    $method_setLong_18 = RemoteAccessor.class.getMethod("setLong", int[].class, long.class);
	    $method_setShort_19 = RemoteAccessor.class.getMethod("setShort", int[].class, short.class);
	    $method_toArray_20 = RemoteAccessor.class.getMethod("toArray");
	    $method_toArray_21 = RemoteAccessor.class.getMethod("toArray", Object.class, int[].class, int[].class);
	} catch (NoSuchMethodException e) {
	    // A missing method fails class initialization instead of a later call.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    public RemoteAccessorImpl_Stub(RemoteRef ref)
    {
	// RemoteStub keeps ref, the remote reference every call below goes through.
	super(ref);
    }
    
    public void copyin(int[] $param_int_1, MultiArray $param_MultiArray_2)
	throws IOException
    {
	// data is marshalled with the call, so it must be serializable or remote; MultiArrayImpl is
	// Serializable, and the server then writes it one cell at a time.
	invoke($method_copyin_0, new Object[] {$param_int_1, $param_MultiArray_2}, 3711900551839716672L);
    }
    
    public MultiArray copyout(int[] $param_int_1, int[] $param_int_2)
	throws IOException
    {
	// The reply is a MultiArrayImpl copy of the block, not a view of the file, so later writes on
	// the server do not show in it.
	return (MultiArray) invoke($method_copyout_1, new Object[] {$param_int_1, $param_int_2}, 3344529487890250594L);
    }
    
    public Object get(int[] $param_int_1)
	throws IOException
    {
	// The value arrives boxed in the wrapper of the variable's component type.
	return (Object) invoke($method_get_2, new Object[] {$param_int_1}, -55457417382236557L);
    }
    
    public boolean getBoolean(int[] $param_int_1)
	throws IOException
    {
	// The server's primitive comes back boxed; the cast to the wrapper unboxes it, as in the other
	// getters.
	return (Boolean) invoke($method_getBoolean_3, new Object[] {$param_int_1}, -725026566571344314L);
    }
    
    public byte getByte(int[] $param_int_1)
	throws IOException
    {
	return (Byte) invoke($method_getByte_4, new Object[] {$param_int_1}, -2394780395303854579L);
    }
    
    public char getChar(int[] $param_int_1)
	throws IOException
    {
	return (Character) invoke($method_getChar_5, new Object[] {$param_int_1}, 2606317103286146122L);
    }
    
    public double getDouble(int[] $param_int_1)
	throws IOException
    {
	return (Double) invoke($method_getDouble_6, new Object[] {$param_int_1}, -7205139508011338803L);
    }
    
    public float getFloat(int[] $param_int_1)
	throws IOException
    {
	return (Float) invoke($method_getFloat_7, new Object[] {$param_int_1}, 548257768051671125L);
    }
    
    public int getInt(int[] $param_int_1)
	throws IOException
    {
	return (Integer) invoke($method_getInt_8, new Object[] {$param_int_1}, -1342201889845105737L);
    }
    
    public long getLong(int[] $param_int_1)
	throws IOException
    {
	return (Long) invoke($method_getLong_9, new Object[] {$param_int_1}, -8028186519369716667L);
    }
    
    public short getShort(int[] $param_int_1)
	throws IOException
    {
	return (Short) invoke($method_getShort_10, new Object[] {$param_int_1}, 4566204385043178664L);
    }
    
    public void set(int[] $param_int_1, Object $param_Object_2)
	throws IOException
    {
	// value travels serialized; the server converts it to the component type or throws
	// IllegalArgumentException.
	invoke($method_set_11, new Object[] {$param_int_1, $param_Object_2}, 60414640409349111L);
    }
    
    public void setBoolean(int[] $param_int_1, boolean $param_boolean_2)
	throws IOException
    {
	// The primitive is autoboxed into the argument array, and RemoteRef marshals it by the
	// Method's parameter type, as in the other setters.
	invoke($method_setBoolean_12, new Object[] {$param_int_1, $param_boolean_2}, -8502973623823501141L);
    }
    
    public void setByte(int[] $param_int_1, byte $param_byte_2)
	throws IOException
    {
	invoke($method_setByte_13, new Object[] {$param_int_1, $param_byte_2}, 6985872541674510774L);
    }
    
    public void setChar(int[] $param_int_1, char $param_char_2)
	throws IOException
    {
	invoke($method_setChar_14, new Object[] {$param_int_1, $param_char_2}, -3179256703904006465L);
    }
    
    public void setDouble(int[] $param_int_1, double $param_double_2)
	throws IOException
    {
	invoke($method_setDouble_15, new Object[] {$param_int_1, $param_double_2}, 935944597739508367L);
    }
    
    public void setFloat(int[] $param_int_1, float $param_float_2)
	throws IOException
    {
	invoke($method_setFloat_16, new Object[] {$param_int_1, $param_float_2}, -9043143183930430724L);
    }
    
    public void setInt(int[] $param_int_1, int $param_int_2)
	throws IOException
    {
	invoke($method_setInt_17, new Object[] {$param_int_1, $param_int_2}, 9218183200400601097L);
    }
    
    public void setLong(int[] $param_int_1, long $param_long_2)
	throws IOException
    {
	invoke($method_setLong_18, new Object[] {$param_int_1, $param_long_2}, 8675934511394691948L);
    }
    
    public void setShort(int[] $param_int_1, short $param_short_2)
	throws IOException
    {
	invoke($method_setShort_19, new Object[] {$param_int_1, $param_short_2}, 5384326085225490919L);
    }
    
    public Object toArray()
	throws IOException
    {
	// Returns the whole variable as a flat array of its component type.
	return (Object) invoke($method_toArray_20, null, -3572430297723830754L);
    }
    
    public Object toArray(Object $param_Object_1, int[] $param_int_2, int[] $param_int_3)
	throws IOException
    {
	// dst goes out as a copy and the filled array is the one returned, so callers must use the
	// result rather than their own dst.
	return (Object) invoke($method_toArray_21, new Object[] {$param_Object_1, $param_int_2, $param_int_3}, 4976945109811650840L);
    }
    
    private Object invoke(Method method, Object[] params, long hash)
	throws IOException
    {
	try {
	    return ref.invoke(this, method, params, hash);
	} catch (RuntimeException | IOException e) {
	    throw e;
	} catch (Exception e) {
	    // Any other checked exception is undeclared by RemoteAccessor, so it is wrapped in
	    // UnexpectedException, which is still an IOException.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
