package tudelft.cytoscaperpc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cytoscape.CyNetwork;
import cytoscape.Cytoscape;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.Test;

public class CyEdgeUtilsTest {

	/** Creates a network and, in the root graph, the named nodes. */
	static String network(String... nodes) {
		for (String node: nodes) {
			Cytoscape.getCyNode(node, true);
		}
		return CyNetworkUtils.createNetwork(nodes[0]);
	}

	static boolean hidden(String network, String edge) {
		CyNetwork cn = Cytoscape.getNetwork(network);
		return cn.isEdgeHidden(Cytoscape.getRootGraph().getEdge(edge));
	}

	@Test
	public void unhidesOneEdge() throws XmlRpcException {
		String network = network("unhide-a", "unhide-b");
		String edge = CyEdgeUtils.createEdge(network, "unhide-a", "unhide-b", "pp", true);
		CyEdgeUtils.hideEdge(network, edge);
		assertTrue(hidden(network, edge));
		assertTrue(CyEdgeUtils.unhideEdge(network, edge));
		assertFalse(hidden(network, edge));
	}
}
