/*
 * Tests CyEdgeUtils on networks built by the chain helper. chain puts its nodes into the stub's
 * static root graph, creates a network titled after the first node and links each pair of
 * consecutive nodes with a pp edge. The root graph outlives each test, and the stub's getCyEdge
 * hands back any existing edge with the same ends and interaction. Each test therefore uses node
 * names with its own prefix, so it never receives another test's edges.
 */
package tudelft.cytoscaperpc;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cytoscape.CyEdge;
import cytoscape.Cytoscape;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.Test;

public class CyEdgeUtilsTest {

	/** The network that chain made last. */
	private String network;

	/** Makes the nodes and a network with an edge from each node to the next; gives the edges. */
	private List<String> chain(String... nodes) throws XmlRpcException {
		// Nodes go into the root graph first, because createEdge throws for an endpoint it cannot
		// find (see createsOneEdge).
		for (String node: nodes) {
			Cytoscape.getCyNode(node, true);
		}
		// Each call creates a new network and overwrites this field, so select and hidden act on
		// the latest network.
		network = CyNetworkUtils.createNetwork(nodes[0]);
		List<String> edges = new ArrayList<String>();
		for (int i = 1; i < nodes.length; i++) {
			edges.add(CyEdgeUtils.createEdge(network, nodes[i - 1], nodes[i], "pp", true));
		}
		return edges;
	}

	private CyEdge edge(String edge) {
		return Cytoscape.getRootGraph().getEdge(edge);
	}

	private void select(String edge) {
		// In the stub, selectEdge ignores edges the network does not hold.
		Cytoscape.getNetwork(network).selectEdge(edge(edge));
	}

	private boolean hidden(String edge) {
		// An edge counts as hidden once the network no longer holds it. It stays in the root
		// graph, so edge() still finds it.
		return !Cytoscape.getNetwork(network).containsEdge(edge(edge));
	}

	@Test
	public void createsOneEdge() throws XmlRpcException {
		List<String> edges = chain("one-a", "one-b");
		assertEquals(edges, CyEdgeUtils.getAllEdges(network));
		// A missing node at either end is an error.
		assertThrows(XmlRpcException.class,
				() -> CyEdgeUtils.createEdge(network, "one-a", "one-missing", "pp", true));
		assertThrows(XmlRpcException.class,
				() -> CyEdgeUtils.createEdge(network, "one-missing", "one-a", "pp", true));
	}

	@Test
	public void createsEdgesInBulk() throws XmlRpcException {
		chain("bulk-a", "bulk-b");
		Cytoscape.getCyNode("bulk-c", true);
		List<String> edges = CyEdgeUtils.createEdges(network, asList("bulk-a", "bulk-c"),
				asList("bulk-c", "bulk-b"), asList("pp", "pd"), asList(true, false), false);
		assertEquals(asList("bulk-a", "bulk-c"), CyEdgeUtils.getAdjacentNodes(network, edges.get(0)));
		assertEquals(3, CyEdgeUtils.countEdges(network));
		// Lists of unequal length (one source, two targets) give code 1004.
		assertEquals(1004, assertThrows(XmlRpcException.class, () -> CyEdgeUtils.createEdges(network,
				asList("bulk-a"), asList("bulk-b", "bulk-c"), asList("pp"), asList(true), false)).code);
		List<String> from = asList("bulk-missing", "bulk-c");
		List<String> to = asList("bulk-b", "bulk-a");
		// With the last flag false, the missing node makes the call fail with 1001. With it true,
		// the bad pair is skipped and only bulk-c to bulk-a is made, so one identifier comes back
		// and the count goes from 3 to 4.
		assertEquals(1001, assertThrows(XmlRpcException.class, () -> CyEdgeUtils.createEdges(network,
				from, to, asList("pp", "pp"), asList(true, true), false)).code);
		List<String> forgiven = CyEdgeUtils.createEdges(network, from, to, asList("pp", "pp"),
				asList(true, true), true);
		assertEquals(1, forgiven.size());
		assertEquals(asList("bulk-c", "bulk-a"), CyEdgeUtils.getAdjacentNodes(network, forgiven.get(0)));
		assertEquals(4, CyEdgeUtils.countEdges(network));
	}

	@Test
	public void countsEdges() throws XmlRpcException {
		// countAllEdges counts the shared root graph, so it is measured as a difference: the two
		// chain edges raise it by exactly 2.
		int before = CyEdgeUtils.countAllEdges();
		List<String> edges = chain("count-a", "count-b", "count-c");
		// Selecting only the middle edge lets the selected count be checked as 1 out of the
		// network's 2 edges.
		select(edges.get(1));
		assertEquals(before + 2, CyEdgeUtils.countAllEdges());
		assertEquals(2, CyEdgeUtils.countEdges(network));
		assertEquals(1, CyEdgeUtils.countSelectedEdges(network));
	}

	@Test
	public void listsEdges() throws XmlRpcException {
		// The other network's edge is in the root graph but not in this network.
		String other = chain("list-x", "list-y").get(0);
		List<String> edges = chain("list-a", "list-b", "list-c");
		select(edges.get(1));
		assertEquals(edges, CyEdgeUtils.getAllEdges(network));
		assertEquals(asList(edges.get(1)), CyEdgeUtils.getSelectedEdges(network));
		// These are the root graph indices of the network's edges, in the order the edges were
		// added.
		int[] indices = Cytoscape.getNetwork(network).getEdgeIndicesArray();
		assertEquals(edges, CyEdgeUtils.convertEdgeIdentifiers(indices));
		// getEdges keeps the order of the indices asked for and leaves out the other network's
		// edge. Asking for [1, other, 0] gives edges 1 and 0.
		List<CyEdge> found = CyEdgeUtils.getEdges(Cytoscape.getNetwork(network),
				new int[] {indices[1], edge(other).getRootGraphIndex(), indices[0]});
		assertEquals(asList(edge(edges.get(1)), edge(edges.get(0))), found);
	}

	@Test
	public void clearsTheEdgeSelection() throws XmlRpcException {
		List<String> edges = chain("clear-a", "clear-b", "clear-c");
		select(edges.get(0));
		select(edges.get(1));
		assertTrue(CyEdgeUtils.clearEdgeSelection(network));
		assertEquals(0, CyEdgeUtils.countSelectedEdges(network));
	}

	@Test
	public void hidesEdges() throws XmlRpcException {
		String other = chain("hide-x", "hide-y").get(0);
		List<String> edges = chain("hide-a", "hide-b", "hide-c", "hide-d");
		// hideEdge returns true for an edge of this network.
		assertTrue(CyEdgeUtils.hideEdge(network, edges.get(0)));
		select(edges.get(1));
		// Only the selected edge is hidden: edges 0 and 1 end up hidden while edge 2 stays.
		assertTrue(CyEdgeUtils.hideSelectedEdges(network));
		assertEquals(asList(true, true, false), asList(hidden(edges.get(0)), hidden(edges.get(1)),
				hidden(edges.get(2))));
		assertTrue(CyEdgeUtils.hideAllEdges(network));
		assertTrue(hidden(edges.get(2)));
		// An edge of another network and a name with no edge both throw.
		assertThrows(XmlRpcException.class, () -> CyEdgeUtils.hideEdge(network, other));
		assertThrows(XmlRpcException.class, () -> CyEdgeUtils.hideEdge(network, "hide-no-such-edge"));
	}

	@Test
	public void unhidesEdges() throws XmlRpcException {
		List<String> edges = chain("unhide-a", "unhide-b", "unhide-c");
		CyEdgeUtils.hideAllEdges(network);
		// Unhiding one edge restores only that edge; the rest stay hidden until unhideAllEdges.
		assertTrue(CyEdgeUtils.unhideEdge(network, edges.get(0)));
		assertFalse(hidden(edges.get(0)));
		assertTrue(hidden(edges.get(1)));
		assertTrue(CyEdgeUtils.unhideAllEdges(network));
		assertFalse(hidden(edges.get(1)));
	}

	@Test
	public void givesTheNodesOfAnEdge() throws XmlRpcException {
		List<String> edges = chain("adjacent-a", "adjacent-b", "adjacent-c");
		// The result lists the edge's source, then its target.
		assertEquals(asList("adjacent-b", "adjacent-c"), CyEdgeUtils.getAdjacentNodes(network, edges.get(1)));
	}

	@Test
	public void removesAnEdge() throws XmlRpcException {
		List<String> edges = chain("remove-a", "remove-b", "remove-c");
		assertTrue(CyEdgeUtils.removeEdge(network, edges.get(0)));
		// Only the second edge remains, as a one-element sublist.
		assertEquals(edges.subList(1, 2), CyEdgeUtils.getAllEdges(network));
	}
}
