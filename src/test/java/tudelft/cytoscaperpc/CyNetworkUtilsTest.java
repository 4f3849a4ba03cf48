package tudelft.cytoscaperpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.Test;

public class CyNetworkUtilsTest {

	/** Runs the call and checks that it fails with the given XmlRpcException code. */
	static void assertCode(int code, Call call) {
		try {
			call.run();
			fail("no XmlRpcException " + code);
		}
		catch (XmlRpcException e) {
			assertEquals(code, e.code);
		}
	}

	interface Call {
		void run() throws XmlRpcException;
	}

	@Test
	public void createsAndListsNetworks() throws XmlRpcException {
		String first = CyNetworkUtils.createNetwork("list-first");
		String second = CyNetworkUtils.createNetwork("list-second");
		Map<String, String> firstMap = CyNetworkUtils.networkToMap(CyNetworkUtils.getNetwork(first));
		assertEquals("list-first", firstMap.get(CyNetworkUtils.NETWORKTITLE));
		assertEquals(first, firstMap.get(CyNetworkUtils.NETWORKID));
		List<Map<String, String>> all = CyNetworkUtils.getAllNetworks();
		assertTrue(all.contains(firstMap));
		assertTrue(all.contains(CyNetworkUtils.networkToMap(CyNetworkUtils.getNetwork(second))));
		assertEquals(all, CyNetworkUtils.getNetworkList());
		assertCode(1001, () -> CyNetworkUtils.getNetwork("no-such-network"));
	}
}
