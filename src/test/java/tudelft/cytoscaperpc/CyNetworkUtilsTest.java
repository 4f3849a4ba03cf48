/*
 * Tests CyNetworkUtils on the stub's static network registry. It covers creating networks and
 * reading them back as maps of identifier and title, and what happens to the current network when
 * it is destroyed. It also covers views and network attributes read as properties. Each call
 * listed in unknownNetworkGives1001 must answer an unknown identifier with XmlRpcException code
 * 1001.
 */
package tudelft.cytoscaperpc;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cytoscape.Cytoscape;
import cytoscape.layout.CyLayouts;

import java.util.List;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class CyNetworkUtilsTest {

	@Test
	public void createsAndListsNetworks() throws XmlRpcException {
		String first = CyNetworkUtils.createNetwork("list-first");
		String second = CyNetworkUtils.createNetwork("list-second");
		Map<String, String> firstMap = CyNetworkUtils.networkToMap(CyNetworkUtils.getNetwork(first));
		assertEquals("list-first", firstMap.get(CyNetworkUtils.NETWORKTITLE));
		assertEquals(first, firstMap.get(CyNetworkUtils.NETWORKID));
		// Networks made by other tests can be in the list too, since the registry is static, so
		// membership is checked instead of equality.
		List<Map<String, String>> all = CyNetworkUtils.getAllNetworks();
		assertTrue(all.contains(firstMap));
		assertTrue(all.contains(CyNetworkUtils.networkToMap(CyNetworkUtils.getNetwork(second))));
		// getNetworkList is expected to return the same list as getAllNetworks.
		assertEquals(all, CyNetworkUtils.getNetworkList());
	}

	@Test
	public void givesTheCurrentNetwork() throws XmlRpcException {
		// The stub makes each newly created network current, which the checks below rely on.
		String network = CyNetworkUtils.createNetwork("current");
		assertTrue(CyNetworkUtils.hasCurrentNetwork());
		assertEquals(network, CyNetworkUtils.getCurNet().getIdentifier());
		// The no-argument networkToMap reads the current network.
		assertEquals("current", CyNetworkUtils.networkToMap().get(CyNetworkUtils.NETWORKTITLE));
		// Destroying the current network leaves none current. getCurNet then throws 1002, a
		// different code from the 1001 for an unknown identifier.
		CyNetworkUtils.destroyNetwork(network);
		assertFalse(CyNetworkUtils.hasCurrentNetwork());
		assertEquals(1002, assertThrows(XmlRpcException.class, CyNetworkUtils::getCurNet).code);
	}

	@Test
	public void createsANetworkView() throws XmlRpcException {
		String network = CyNetworkUtils.createNetwork("view");
		assertTrue(CyNetworkUtils.createNetworkView(network));
		// The view wraps the very same network object.
		assertSame(Cytoscape.getNetwork(network), Cytoscape.getNetworkView(network).getNetwork());
	}

	@Test
	public void destroysANetwork() throws XmlRpcException {
		String kept = CyNetworkUtils.createNetwork("destroy-kept");
		String destroyed = CyNetworkUtils.createNetwork("destroy-gone");
		// The destroyed network's identifier then reads as unknown (1001), while the kept network
		// is untouched.
		assertTrue(CyNetworkUtils.destroyNetwork(destroyed));
		assertEquals(1001, assertThrows(XmlRpcException.class,
				() -> CyNetworkUtils.getNetwork(destroyed)).code);
		assertEquals(kept, CyNetworkUtils.getNetwork(kept).getIdentifier());
	}

	@Test
	public void givesNetworkProperties() throws XmlRpcException {
		String network = CyNetworkUtils.createNetwork("properties");
		Cytoscape.getNetworkAttributes().setAttribute(network, "species", "yeast");
		Cytoscape.getNetworkAttributes().setAttribute(network, "size", 12);
		Map<String, Object> properties = CyNetworkUtils.getNetworkProperties(network);
		// Exactly the two attributes set on this network come back, and each value keeps its type:
		// 12 stays an Integer.
		assertEquals(2, properties.size());
		assertEquals("yeast", properties.get("species"));
		assertEquals(12, properties.get("size"));
	}

	@Test
	public void unknownNetworkGives1001() {
		// No network has this identifier; the stub's getNetwork returns its empty null network for
		// it, not null.
		String none = "no-such-network";
		List<ThrowingRunnable> calls = asList(
				() -> CyNetworkUtils.getNetwork(none),
				() -> CyNetworkUtils.createNetworkView(none),
				() -> CyNetworkUtils.destroyNetwork(none),
				() -> CyNetworkUtils.getNetworkProperties(none),
				() -> CyEdgeUtils.createEdge(none, "a", "b", "pp", true),
				() -> CyEdgeUtils.createEdges(none, asList("a"), asList("b"), asList("pp"), asList(true), true),
				() -> CyEdgeUtils.countEdges(none),
				() -> CyEdgeUtils.countSelectedEdges(none),
				() -> CyEdgeUtils.getAllEdges(none),
				() -> CyEdgeUtils.getSelectedEdges(none),
				() -> CyEdgeUtils.clearEdgeSelection(none),
				() -> CyEdgeUtils.hideEdge(none, "e"),
				() -> CyEdgeUtils.hideAllEdges(none),
				() -> CyEdgeUtils.hideSelectedEdges(none),
				() -> CyEdgeUtils.unhideEdge(none, "e"),
				() -> CyEdgeUtils.unhideAllEdges(none),
				() -> CyEdgeUtils.getAdjacentNodes(none, "e"),
				() -> CyEdgeUtils.removeEdge(none, "e"),
				() -> CyLayoutUtils.performLayout(none, CyLayouts.getAllLayouts().iterator().next()));
		// Every call must throw; a call that returns normally fails the test.
		for (ThrowingRunnable call: calls) {
			assertEquals(1001, assertThrows(XmlRpcException.class, call).code);
		}
	}
}
