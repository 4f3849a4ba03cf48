/*
 * Runs the library's static helpers one after another against the in-memory Cytoscape stub and
 * prints what each returns. It makes a network, puts nodes into the shared root graph and joins
 * them with edges. It then stores and reads a node attribute, hides and restores an edge, and
 * finally builds a view, lays it out and prints one node's position.
 */
import cytoscape.Cytoscape;
import cytoscape.layout.CyLayoutAlgorithm;
import cytoscape.layout.CyLayouts;

import java.util.Arrays;

import tudelft.cytoscaperpc.CyAttributeAdderImpl;
import tudelft.cytoscaperpc.CyAttributeUtils;
import tudelft.cytoscaperpc.CyEdgeUtils;
import tudelft.cytoscaperpc.CyLayoutUtils;
import tudelft.cytoscaperpc.CyNetworkUtils;

/** A caller of the library on the Cytoscape 2 stand-in in stubs/. */
public class Example {

	public static void main(String[] args) throws Exception {
		String net = CyNetworkUtils.createNetwork("example");
		System.out.println("createNetwork: " + net);
		System.out.println("getAllNetworks: " + CyNetworkUtils.getAllNetworks());

		// The host's part: the nodes live in Cytoscape's root graph.
		for (String node: Arrays.asList("a", "b", "c")) {
			// Nodes must already exist in the root graph before createEdge can join them;
			// CyEdgeUtilsTest expects an error for a missing end. Passing true creates each node
			// if it is absent.
			Cytoscape.getCyNode(node, true);
		}
		String edge = CyEdgeUtils.createEdge(net, "a", "b", "pp", true);
		System.out.println("createEdge: " + edge);
		System.out.println("createEdges: " + CyEdgeUtils.createEdges(net, Arrays.asList("b", "c"),
				Arrays.asList("c", "a"), Arrays.asList("pp", "pd"), Arrays.asList(true, false), false));
		System.out.println("countEdges: " + CyEdgeUtils.countEdges(net));

		CyAttributeAdderImpl.getCyAttributeAdder("FLOATING")
				.addAttribute(Cytoscape.getNodeAttributes(), "a", "weight", 1.5);
		System.out.println("getAttribute: "
				+ CyAttributeUtils.getAttribute("a", "weight", Cytoscape.getNodeAttributes()));
		System.out.println("getAttributeType: "
				+ CyAttributeUtils.getAttributeType(Cytoscape.getNodeAttributes(), "weight"));

		System.out.println("hideEdge: " + CyEdgeUtils.hideEdge(net, edge));
		System.out.println("unhideEdge: " + CyEdgeUtils.unhideEdge(net, edge));

		// performLayout needs a view: CyLayoutUtilsTest expects code 1001 when none exists.
		System.out.println("createNetworkView: " + CyNetworkUtils.createNetworkView(net));
		System.out.println("getLayoutNames: " + CyLayoutUtils.getLayoutNames());
		// The stub's layout registry holds only grid, so the first layout is grid.
		CyLayoutAlgorithm grid = CyLayouts.getAllLayouts().iterator().next();
		System.out.println("performLayout: " + CyLayoutUtils.performLayout(net, grid));
		// If the network's nodes are a, b and c in that order, the grid has ceil(sqrt 3) = 2
		// columns, so c (index 2) lands in column 0, row 1, at (0, 100).
		System.out.println("position of c: " + Arrays.toString(
				Cytoscape.getNetworkView(net).getNodePosition(Cytoscape.getCyNode("c", false))));
	}
}
