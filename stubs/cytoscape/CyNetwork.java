// Stand-in for Cytoscape 2's API: a network, the part of the root graph made of the edges put into
// it and their nodes. Hidden and selected edges stay in the network, marked.
package cytoscape;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CyNetwork {

	private final String identifier;
	private final String title;
	private final Set<CyNode> nodes = new LinkedHashSet<CyNode>();
	private final Map<Integer, CyEdge> edges = new LinkedHashMap<Integer, CyEdge>();
	private final Set<CyEdge> hiddenEdges = new HashSet<CyEdge>();
	private final Set<CyEdge> selectedEdges = new LinkedHashSet<CyEdge>();

	public CyNetwork(String identifier, String title) {
		this.identifier = identifier;
		this.title = title;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getTitle() {
		return title;
	}

	public List<CyNode> nodesList() {
		return new ArrayList<CyNode>(nodes);
	}

	public void addEdge(CyEdge edge) {
		nodes.add(edge.getSource());
		nodes.add(edge.getTarget());
		edges.put(edge.getRootGraphIndex(), edge);
	}

	public void addEdge(int rootGraphIndex) {
		addEdge(Cytoscape.getRootGraph().getEdge(rootGraphIndex));
	}

	public int[] getEdgeIndicesArray() {
		int[] indices = new int[edges.size()];
		int i = 0;
		for (int index: edges.keySet()) {
			indices[i++] = index;
		}
		return indices;
	}

	public int getEdgeCount() {
		return edges.size();
	}

	public CyEdge getEdge(int rootGraphIndex) {
		return edges.get(rootGraphIndex);
	}

	public boolean containsEdge(CyEdge edge) {
		return edges.containsValue(edge);
	}

	public void hideEdge(CyEdge edge) {
		hiddenEdges.add(edge);
	}

	public void hideEdges(int[] rootGraphIndices) {
		for (int index: rootGraphIndices) {
			hideEdge(getEdge(index));
		}
	}

	public void restoreEdge(CyEdge edge) {
		hiddenEdges.remove(edge);
	}

	public void restoreEdges(int[] rootGraphIndices) {
		for (int index: rootGraphIndices) {
			restoreEdge(getEdge(index));
		}
	}

	public boolean isEdgeHidden(CyEdge edge) {
		return hiddenEdges.contains(edge);
	}

	public void removeEdge(int rootGraphIndex, boolean force) {
		CyEdge edge = edges.remove(rootGraphIndex);
		hiddenEdges.remove(edge);
		selectedEdges.remove(edge);
	}

	public void selectEdge(CyEdge edge) {
		if (containsEdge(edge)) {
			selectedEdges.add(edge);
		}
	}

	public Set<CyEdge> getSelectedEdges() {
		return new LinkedHashSet<CyEdge>(selectedEdges);
	}

	public void unselectAllEdges() {
		selectedEdges.clear();
	}
}
