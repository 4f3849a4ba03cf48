// Stand-in for Cytoscape 2's API: the root graph, which holds every node and edge that any network
// uses. A node's or edge's root graph index is the order in which it was made.
package giny.model;

import cytoscape.CyEdge;
import cytoscape.CyNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RootGraph {

	private final Map<String, CyNode> nodes = new HashMap<String, CyNode>();
	private final List<CyEdge> edges = new ArrayList<CyEdge>();

	public CyNode getNode(String identifier) {
		return nodes.get(identifier);
	}

	public CyNode createNode(String identifier) {
		CyNode node = new CyNode(identifier, nodes.size());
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

	/** The indices of the edges whose source and target are both among the given nodes. */
	public int[] getConnectingEdgeIndicesArray(int[] nodeIndices) {
		Set<Integer> nodeSet = new HashSet<Integer>();
		for (int index: nodeIndices) {
			nodeSet.add(index);
		}
		List<Integer> found = new ArrayList<Integer>();
		for (CyEdge edge: edges) {
			if (nodeSet.contains(edge.getSource().getRootGraphIndex())
					&& nodeSet.contains(edge.getTarget().getRootGraphIndex())) {
				found.add(edge.getRootGraphIndex());
			}
		}
		int[] indices = new int[found.size()];
		for (int i = 0; i < indices.length; i++) {
			indices[i] = found.get(i);
		}
		return indices;
	}
}
