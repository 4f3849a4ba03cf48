/*
 * Checks that the layout names come from the stub's registry, which holds only grid. It also
 * checks that performLayout gives every node of a network a position once a view exists.
 */
package tudelft.cytoscaperpc;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cytoscape.Cytoscape;
import cytoscape.layout.CyLayoutAlgorithm;
import cytoscape.layout.CyLayouts;
import cytoscape.view.CyNetworkView;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.Test;

public class CyLayoutUtilsTest {

	@Test
	public void listsTheLayouts() {
		assertEquals(asList("grid"), CyLayoutUtils.getLayoutNames());
	}

	@Test
	public void laysOutANetworksView() throws XmlRpcException {
		String network = CyNetworkUtils.createNetwork("layout");
		for (String node: asList("layout-a", "layout-b", "layout-c")) {
			Cytoscape.getCyNode(node, true);
		}
		CyEdgeUtils.createEdges(network, asList("layout-a", "layout-b"), asList("layout-b", "layout-c"),
				asList("pp", "pp"), asList(true, true), false);
		CyLayoutAlgorithm grid = CyLayouts.getAllLayouts().iterator().next();
		// Before a view exists, the call fails with 1001, the same code it gives for an unknown
		// network.
		assertEquals(1001, assertThrows(XmlRpcException.class,
				() -> CyLayoutUtils.performLayout(network, grid)).code);
		CyNetworkUtils.createNetworkView(network);
		// With three nodes the grid uses ceil(sqrt 3) = 2 columns; the test only checks that each
		// node received a position.
		assertTrue(CyLayoutUtils.performLayout(network, grid));
		CyNetworkView view = Cytoscape.getNetworkView(network);
		for (String node: asList("layout-a", "layout-b", "layout-c")) {
			assertNotNull(view.getNodePosition(Cytoscape.getCyNode(node, false)));
		}
	}
}
