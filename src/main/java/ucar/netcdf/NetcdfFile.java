/*
 * Parses a netCDF classic (version byte 1) or 64-bit-offset (version byte 2) header in the
 * constructor, keeping only what locating values needs: each variable's name, type, dimension
 * lengths and begin offset, plus the record stride shared by record variables. Attributes are read
 * past and dropped. One Variable per variable then seeks and reads or writes single values in the
 * one RandomAccessFile. Each of those transfers, and close, locks the enclosing NetcdfFile, so a
 * seek and its transfer are not split by another thread.
 */
package ucar.netcdf;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A netCDF classic or 64-bit-offset file, opened in place: its header is
 * read into a Schema, and the values of its variables are read and written
 * one at a time, straight to the file.  Calls may come from several threads.
 */
public class NetcdfFile
{
    /* Indexed by nc_type: 1 byte, 2 char, 3 short, 4 int, 5 float, 6 double. */
    private static final Class<?>[] TYPES = {
	null, byte.class, char.class, short.class, int.class, float.class, double.class
    };
    /**
     * Bytes per value of each nc_type, indexed like TYPES; slot 0 is unused.
     */
    private static final int[] SIZES = {0, 1, 1, 2, 4, 4, 8};
    
    private final RandomAccessFile raf;
    private final Variable[] variables;
    private final Schema schema;
    /**
     * Bytes from one record of a record variable to the next: the sum of the record variables'
     * vsize values, or the unpadded size of one record when there is a single record variable; set
     * only in the constructor.
     */
    private long recsize;
    
    public NetcdfFile(File file, boolean writable)
	throws IOException
    {
	raf = new RandomAccessFile(file, writable ? "rw" : "r");
	// The file stays open for the life of the object, so any failure while parsing closes it
	// before rethrowing.
	try {
	    byte[] magic = new byte[4];
	    raf.readFully(magic);
	    // The magic is 'C','D','F' and a version byte: 1 means 4-byte begin offsets, 2 means
	    // 8-byte ones.
	    if (magic[0] != 'C' || magic[1] != 'D' || magic[2] != 'F'
		|| (magic[3] != 1 && magic[3] != 2))
		throw new IOException(file + " is not a netCDF classic file");
	    // numrecs is the current length of the record dimension.
	    int numrecs = raf.readInt();
	    // Tag word of the dimension list, not checked.
	    raf.readInt();
	    int[] dimLengths = new int[raf.readInt()];
	    int recordDim = -1;
	    for (int i = 0; i < dimLengths.length; i++) {
		readName();
		dimLengths[i] = raf.readInt();
		// A declared length of 0 marks the record dimension; it takes numrecs as its length, so
		// record indexes are bounded by the header's count.
		if (dimLengths[i] == 0) {
		    recordDim = i;
		    dimLengths[i] = numrecs;
		}
	    }
	    skipAttributes();
	    // Tag word of the variable list, not checked.
	    raf.readInt();
	    variables = new Variable[raf.readInt()];
	    ProtoVariable[] protos = new ProtoVariable[variables.length];
	    int records = 0;
	    long slice = 0;
	    for (int i = 0; i < variables.length; i++) {
		String name = readName();
		int[] dimids = new int[raf.readInt()];
		int[] lengths = new int[dimids.length];
		for (int d = 0; d < dimids.length; d++) {
		    dimids[d] = raf.readInt();
		    // Dimension ids index dimLengths directly; an id out of range throws, and the catch
		    // below closes the file.
		    lengths[d] = dimLengths[dimids[d]];
		}
		skipAttributes();
		int type = raf.readInt();
		int vsize = raf.readInt();
		// Version 1 stores begin in 4 bytes, version 2 in 8.
		long begin = magic[3] == 1 ? raf.readInt() : raf.readLong();
		protos[i] = new ProtoVariable(name, TYPES[type], lengths);
		// A record variable has the record dimension first; its values sit in one slice per
		// record, recsize bytes apart.
		boolean record = dimids.length > 0 && dimids[0] == recordDim;
		variables[i] = new Variable(protos[i], type, begin, record);
		if (record) {
		    records++;
		    recsize += vsize;
		    // Bytes of one record of this variable: the type size times every non-record length,
		    // e.g. a short over [rec, 3, 5] gives 2*3*5 = 30.
		    slice = SIZES[type];
		    for (int d = 1; d < lengths.length; d++)
			slice *= lengths[d];
		}
	    }
	    // A lone record variable's records are not padded
	    if (records == 1)
		recsize = slice;
	    schema = new Schema(protos);
	} catch (IOException | RuntimeException e) {
	    // RuntimeException is caught too, since a bad type or dimension id fails by indexing a
	    // table out of range.
	    raf.close();
	    throw e;
	}
    }
    
    public Schema getSchema()
    {
	return schema;
    }
    
    /** The variable of that name, or null where there is none. */
    public Variable getVariable(String name)
    {
	// Linear search in file order; with duplicate names the first one wins.
	for (Variable variable : variables)
	    if (variable.proto.getName().equals(name))
		return variable;
	return null;
    }
    
    /**
     * Same monitor as the Variable accessors, so it waits for any seek and transfer in progress.
     */
    public synchronized void close()
	throws IOException
    {
	raf.close();
    }
    
    private String readName()
	throws IOException
    {
	// A name is a 4-byte length, its bytes, then padding to a multiple of 4.
	byte[] name = new byte[raf.readInt()];
	raf.readFully(name);
	// -length & 3 is that padding: length 5 gives 3, length 8 gives 0.
	raf.skipBytes(-name.length & 3);
	return new String(name, StandardCharsets.UTF_8);
    }
    
    private void skipAttributes()
	throws IOException
    {
	// Tag word of the attribute list, not checked.
	raf.readInt();
	for (int n = raf.readInt(); n > 0; n--) {
	    readName();
	    int type = raf.readInt();
	    // Values take count * size bytes rounded up to 4: three shorts give (6 + 3) & ~3 = 8.
	    raf.skipBytes((raf.readInt() * SIZES[type] + 3) & ~3);
	}
    }
    
    /**
     * One variable of the file: where its values stand, and their type.
     */
    public class Variable
    {
	private final ProtoVariable proto;
	private final int type;
	/**
	 * Byte offset of the first value; for a record variable, of its slice in record 0.
	 */
	private final long begin;
	private final boolean record;
	
	private Variable(ProtoVariable proto, int type, long begin, boolean record)
	{
	    this.proto = proto;
	    this.type = type;
	    this.begin = begin;
	    this.record = record;
	}
	
	public ProtoVariable getProtoVariable()
	{
	    return proto;
	}
	
	/** The value at index, boxed in the wrapper of its component type. */
	public Object get(int[] index)
	    throws IOException
	{
	    // The seek and the read must stay together, since every Variable shares the one file
	    // pointer.
	    synchronized (NetcdfFile.this) {
		raf.seek(offset(index));
		switch (type) {
		case 1:
		    return raf.readByte();
		case 2:
		    // char values are single bytes, read unsigned into 0..255.
		    return (char) raf.readUnsignedByte();
		case 3:
		    return raf.readShort();
		case 4:
		    return raf.readInt();
		case 5:
		    return raf.readFloat();
		default:
		    return raf.readDouble();
		}
	    }
	}
	
	/** Writes value, a wrapper of the component type, at index. */
	public void set(int[] index, Object value)
	    throws IOException
	{
	    // Same lock as get, for the same seek-then-transfer reason.
	    synchronized (NetcdfFile.this) {
		raf.seek(offset(index));
		switch (type) {
		case 1:
		    // Each cast needs exactly the wrapper of this type; RemoteAccessorImpl.set converts
		    // values to it first.
		    raf.writeByte((Byte) value);
		    break;
		case 2:
		    // Only the low byte of the char is written.
		    raf.writeByte((Character) value);
		    break;
		case 3:
		    raf.writeShort((Short) value);
		    break;
		case 4:
		    raf.writeInt((Integer) value);
		    break;
		case 5:
		    raf.writeFloat((Float) value);
		    break;
		default:
		    raf.writeDouble((Double) value);
		}
	    }
	}
	
	private long offset(int[] index)
	{
	    int[] lengths = proto.getLengths();
	    // Rank must match and every index lie in [0, length); for records the bound is numrecs.
	    boolean inside = index.length == lengths.length;
	    for (int d = 0; inside && d < lengths.length; d++)
		inside = index[d] >= 0 && index[d] < lengths[d];
	    if (!inside)
		throw new IndexOutOfBoundsException(Arrays.toString(index)
		    + " is outside " + proto.getName() + Arrays.toString(lengths));
	    long n = 0;
	    // Row-major element number over the dimensions within one record, or over all of them for
	    // a non-record variable.
	    for (int d = record ? 1 : 0; d < lengths.length; d++)
		n = n * lengths[d] + index[d];
	    // E.g. floats over [rec, 3, 4] at [2, 1, 3]: n = 1*4 + 3 = 7, so the value is at begin +
	    // 28 + 2*recsize.
	    return begin + n * SIZES[type] + (record ? index[0] * recsize : 0);
	}
    }
}
