// Stand-in for Cytoscape 2's API: the root graph, which holds every node and edge that any network
// uses. An edge's root graph index is its place in the list of edges.
package giny.model;

import cytoscape.CyEdge;
import cytoscape.CyNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RootGraph {

	private final Map<String, CyNode> nodes = new HashMap<String, CyNode>();
	private final List<CyEdge> edges = new ArrayList<CyEdge>();

	public CyNode getNode(String identifier) {
		return nodes.get(identifier);
	}

	public CyNode createNode(String identifier) {
		CyNode node = new CyNode(identifier);
		nodes.put(identifier, node);
		return node;
	}

	public CyEdge createEdge(String identifier, CyNode source, CyNode target) {
		CyEdge edge = new CyEdge(identifier, edges.size(), source, target);
		edges.add(edge);
		return edge;
	}

	public List<CyEdge> edgesList() {
		return new ArrayList<CyEdge>(edges);
	}

	public CyEdge getEdge(int rootGraphIndex) {
		if (rootGraphIndex < 0 || rootGraphIndex >= edges.size()) {
			return null;
		}
		return edges.get(rootGraphIndex);
	}

	public CyEdge getEdge(String identifier) {
		for (CyEdge edge: edges) {
			if (edge.getIdentifier().equals(identifier)) {
				return edge;
			}
		}
		return null;
	}
}
