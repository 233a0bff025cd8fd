/*
 * Starts one server for the whole class over a temporary directory holding two copies of
 * example.nc and a text file, then fetches its service stub from the RMI registry, as a client
 * would. Every test shares that stub. Each test looks up a dataset by file name, gets accessors by
 * variable name, reads or writes through them and releases the dataset. Only written.nc is ever
 * changed, so the tests that read example.nc can rely on its original values in any test order.
 */
package ucar.netcdf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ucar.multiarray.MultiArray;
import ucar.multiarray.MultiArrayImpl;
import ucar.multiarray.RemoteAccessor;

/**
 * Starts the server on copies of example.nc, as its main does, and calls it
 * as a client does, through the registry.
 */
class NetcdfServerTest
{
    /**
     * Being static, the directory is created once, before start runs, and is shared by every test.
     */
    @TempDir
    static Path dir;
    
    static NetcdfService service;
    
    @BeforeAll
    static void start()
	throws Exception
    {
	Path example = Path.of(NetcdfServerTest.class.getResource("/example.nc").toURI());
	Files.copy(example, dir.resolve("written.nc"));
	Files.copy(example, dir.resolve("example.nc"));
	// pingAndList expects only the two copies, so this file shows that a file that is not a
	// dataset is left out of the listing.
	Files.writeString(dir.resolve("notes.txt"), "not a dataset");
	int port;
	// Binding port 0 lets the system pick a free port; the socket is closed so the server can take
	// that number.
	try (ServerSocket socket = new ServerSocket(0)) {
	    port = socket.getLocalPort();
	}
	// The lookup just after relies on main having bound the service by the time it returns.
	NetcdfServer.main(new String[] {"-p", String.valueOf(port), dir.toString()});
	service = (NetcdfService) LocateRegistry.getRegistry("localhost", port)
	    .lookup(NetcdfService.SVC_NAME);
    }
    
    @Test
    void pingAndList()
	throws Exception
    {
	assertEquals(NetcdfServer_Stub.class, service.getClass());
	assertEquals(0, service.ping());
	// The copies were made written.nc first, so this expects the names in alphabetical order, not
	// creation order.
	assertArrayEquals(new String[] {"example.nc", "written.nc"}, service.list());
    }
    
    @Test
    void lookupAndSchema()
	throws Exception
    {
	NetcdfRemoteProxy dataset = service.lookup("example.nc");
	assertEquals(NetcdfRemoteProxyImpl_Stub.class, dataset.getClass());
	StringBuilder schema = new StringBuilder();
	for (ProtoVariableIterator it = dataset.getSchema().iterator(); it.hasNext(); ) {
	    ProtoVariable v = it.next();
	    schema.append(v.getName() + " " + v.getComponentType()
			  + Arrays.toString(v.getLengths()) + "; ");
	}
	// Variables appear in file order; each type prints bare, as char or double, because all six
	// are primitive classes.
	assertEquals("label char[5]; level double[3]; flags byte[3]; grid int[2, 3]; "
		     + "temp float[2, 3]; count short[2]; ", schema.toString());
	RemoteException e = assertThrows(RemoteException.class, () -> dataset.getAccessor("nothing"));
	assertTrue(e.getMessage().contains("nothing"), e.getMessage());
	dataset.release();
	e = assertThrows(RemoteException.class, () -> service.lookup("missing.nc"));
	assertTrue(e.getMessage().contains("missing.nc"), e.getMessage());
    }
    
    @Test
    void reads()
	throws Exception
    {
	NetcdfRemoteProxy dataset = service.lookup("example.nc");
	RemoteAccessor grid = dataset.getAccessor("grid");
	assertEquals(RemoteAccessorImpl_Stub.class, grid.getClass());
	// The expected values fit grid[i][j] = 3i + j + 1 in row-major order: {1, 2} gives 3 + 2 + 1 =
	// 6.
	assertEquals(6, grid.get(new int[] {1, 2}));
	assertEquals(6.0, grid.getDouble(new int[] {1, 2}));
	MultiArray section = grid.copyout(new int[] {0, 1}, new int[] {2, 2});
	assertArrayEquals(new int[] {2, 2}, section.getLengths());
	// The section starts at {0, 1}, so its {0, 1} is grid {0, 2} = 3 and its {1, 0} is grid {1, 1}
	// = 5.
	assertEquals(3, section.get(new int[] {0, 1}));
	assertEquals(5, section.get(new int[] {1, 0}));
	assertArrayEquals(new double[] {0.5, 1.5, 2.5}, (double[]) dataset.getAccessor("level").toArray());
	assertEquals("hello", new String((char[]) dataset.getAccessor("label").toArray()));
	assertEquals((byte) -2, dataset.getAccessor("flags").getByte(new int[] {1}));
	// two record variables: records interleave, each padded to four bytes
	assertArrayEquals(new float[] {20.5f, 21.5f, 22.5f}, (float[]) dataset.getAccessor("temp")
			  .toArray(null, new int[] {1, 0}, new int[] {1, 3}));
	assertArrayEquals(new short[] {7, 8}, (short[]) dataset.getAccessor("count").toArray());
	dataset.release();
    }
    
    @Test
    void writes()
	throws Exception
    {
	NetcdfRemoteProxy dataset = service.lookup("written.nc");
	dataset.getAccessor("grid").setInt(new int[] {0, 0}, 42);
	// An int written to a double variable is widened, and reads back as 7.0.
	dataset.getAccessor("level").set(new int[] {1}, 7);
	// The 1 by 2 block lands at temp {1, 1} and {1, 2}, leaving {1, 0} at 20.5.
	dataset.getAccessor("temp").copyin(new int[] {1, 1},
					   new MultiArrayImpl(new int[] {1, 2}, new float[] {-1, -2}));
	dataset.getAccessor("count").setShort(new int[] {1}, (short) 9);
	dataset.release();
	
	// Looking the file up again after release shows the writes reach the dataset rather than
	// staying with the released proxy.
	dataset = service.lookup("written.nc");
	assertEquals(42, dataset.getAccessor("grid").getInt(new int[] {0, 0}));
	assertEquals(7.0, dataset.getAccessor("level").get(new int[] {1}));
	assertArrayEquals(new float[] {20.5f, -1, -2}, (float[]) dataset.getAccessor("temp")
			  .toArray(null, new int[] {1, 0}, new int[] {1, 3}));
	assertArrayEquals(new short[] {7, 9}, (short[]) dataset.getAccessor("count").toArray());
	dataset.release();
    }
    
    @Test
    void release()
	throws Exception
    {
	NetcdfRemoteProxy dataset = service.lookup("example.nc");
	RemoteAccessor grid = dataset.getAccessor("grid");
	dataset.release();
	// Release unexports the dataset and its accessors, so later calls on their stubs fail with
	// NoSuchObjectException.
	assertThrows(NoSuchObjectException.class, () -> grid.getInt(new int[] {0, 0}));
	assertThrows(NoSuchObjectException.class, dataset::getSchema);
    }
    
    @Test
    void narrowingIsRefused()
	throws Exception
    {
	NetcdfRemoteProxy dataset = service.lookup("written.nc");
	RemoteAccessor count = dataset.getAccessor("count");
	// Reading double as int, short as boolean, or writing int into short would lose information,
	// so each is refused.
	assertThrows(IllegalArgumentException.class, () -> dataset.getAccessor("level").getInt(new int[] {0}));
	assertThrows(IllegalArgumentException.class, () -> count.getBoolean(new int[] {0}));
	assertThrows(IllegalArgumentException.class, () -> count.setInt(new int[] {0}, 1));
	dataset.release();
    }
    
    @Test
    void indexOutOfRangeIsRefused()
	throws Exception
    {
	NetcdfRemoteProxy dataset = service.lookup("example.nc");
	RemoteAccessor grid = dataset.getAccessor("grid");
	// count has length 2, grid rows have length 3, negative indices are invalid, and too few
	// indices for a rank-two variable are also refused.
	assertThrows(IndexOutOfBoundsException.class, () -> dataset.getAccessor("count").get(new int[] {2}));
	assertThrows(IndexOutOfBoundsException.class, () -> grid.get(new int[] {0, 3}));
	assertThrows(IndexOutOfBoundsException.class, () -> grid.get(new int[] {-1, 0}));
	assertThrows(IndexOutOfBoundsException.class, () -> grid.get(new int[] {0}));
	dataset.release();
    }
}
