// Stand-in for Cytoscape 2's API: the host program's static entry point, reduced to an in-memory
// root graph, its networks and their views, and the node, edge and network attribute tables.
// It draws nothing and loads no plugins.
package cytoscape;

import cytoscape.data.CyAttributes;
import cytoscape.view.CyNetworkView;

import giny.model.RootGraph;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Cytoscape {

	private static final RootGraph rootGraph = new RootGraph();
	private static final CyNetwork nullNetwork = new CyNetwork("0", "");
	private static final CyNetworkView nullNetworkView = new CyNetworkView(nullNetwork);
	private static final Map<String, CyNetwork> networks = new LinkedHashMap<String, CyNetwork>();
	private static final Map<String, CyNetworkView> views = new HashMap<String, CyNetworkView>();
	private static final CyAttributes nodeAttributes = new CyAttributes();
	private static final CyAttributes edgeAttributes = new CyAttributes();
	private static final CyAttributes networkAttributes = new CyAttributes();
	private static CyNetwork currentNetwork = nullNetwork;
	private static int networkCount = 0;

	public static RootGraph getRootGraph() {
		return rootGraph;
	}

	public static CyNode getCyNode(String identifier, boolean create) {
		CyNode node = rootGraph.getNode(identifier);
		if (node == null && create) {
			node = rootGraph.createNode(identifier);
		}
		return node;
	}

	/**
	 * Finds the edge from source to target whose edge attribute attrName is attrValue, or makes it
	 * when create is true. The stand-in keeps no direction, so directed is not used.
	 */
	public static CyEdge getCyEdge(CyNode source, CyNode target, String attrName,
			String attrValue, boolean create, boolean directed) {
		for (CyEdge edge: rootGraph.edgesList()) {
			if (edge.getSource() == source && edge.getTarget() == target
					&& attrValue.equals(edgeAttributes.getAttribute(edge.getIdentifier(), attrName))) {
				return edge;
			}
		}
		if (!create) {
			return null;
		}
		CyEdge edge = rootGraph.createEdge(
				source.getIdentifier() + "_" + attrValue + "_" + target.getIdentifier(), source, target);
		edgeAttributes.setAttribute(edge.getIdentifier(), attrName, attrValue);
		return edge;
	}

	public static List<CyEdge> getCyEdgesList() {
		return rootGraph.edgesList();
	}

	public static CyNetwork createNetwork(String title) {
		networkCount++;
		CyNetwork network = new CyNetwork(String.valueOf(networkCount), title);
		networks.put(network.getIdentifier(), network);
		currentNetwork = network;
		return network;
	}

	public static CyNetwork getNetwork(String identifier) {
		CyNetwork network = networks.get(identifier);
		return network == null ? nullNetwork : network;
	}

	public static CyNetwork getNullNetwork() {
		return nullNetwork;
	}

	public static Set<CyNetwork> getNetworkSet() {
		return new LinkedHashSet<CyNetwork>(networks.values());
	}

	public static CyNetwork getCurrentNetwork() {
		return currentNetwork;
	}

	public static void destroyNetwork(String identifier) {
		CyNetwork network = networks.remove(identifier);
		views.remove(identifier);
		if (network == currentNetwork) {
			currentNetwork = nullNetwork;
		}
	}

	public static CyNetworkView createNetworkView(CyNetwork network) {
		CyNetworkView view = new CyNetworkView(network);
		views.put(network.getIdentifier(), view);
		return view;
	}

	public static CyNetworkView getNullNetworkView() {
		return nullNetworkView;
	}

	/** The view of the network, or a view of the empty null network where it has none. */
	public static CyNetworkView getNetworkView(String identifier) {
		CyNetworkView view = views.get(identifier);
		return view == null ? nullNetworkView : view;
	}

	public static CyAttributes getNodeAttributes() {
		return nodeAttributes;
	}

	public static CyAttributes getEdgeAttributes() {
		return edgeAttributes;
	}

	public static CyAttributes getNetworkAttributes() {
		return networkAttributes;
	}
}
