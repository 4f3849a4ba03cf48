package tudelft.cytoscaperpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cytoscape.Cytoscape;

import java.util.List;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.Test;

public class CyNetworkUtilsTest {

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
		assertEquals(1001, assertThrows(XmlRpcException.class,
				() -> CyNetworkUtils.getNetwork("no-such-network")).code);
	}

	@Test
	public void givesNetworkProperties() throws XmlRpcException {
		String network = CyNetworkUtils.createNetwork("properties");
		Cytoscape.getNetworkAttributes().setAttribute(network, "species", "yeast");
		Cytoscape.getNetworkAttributes().setAttribute(network, "size", 12);
		Map<String, Object> properties = CyNetworkUtils.getNetworkProperties(network);
		assertEquals(2, properties.size());
		assertEquals("yeast", properties.get("species"));
		assertEquals(12, properties.get("size"));
		assertEquals(1001, assertThrows(XmlRpcException.class,
				() -> CyNetworkUtils.getNetworkProperties("no-such-network")).code);
	}
}
