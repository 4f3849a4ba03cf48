// Stand-in for Cytoscape 2's API: an edge of the root graph, from a source node to a target node.
package cytoscape;

public class CyEdge {

	private final String identifier;
	private final int rootGraphIndex;
	private final CyNode source;
	private final CyNode target;

	public CyEdge(String identifier, int rootGraphIndex, CyNode source, CyNode target) {
		this.identifier = identifier;
		this.rootGraphIndex = rootGraphIndex;
		this.source = source;
		this.target = target;
	}

	public String getIdentifier() {
		return identifier;
	}

	public int getRootGraphIndex() {
		return rootGraphIndex;
	}

	public CyNode getSource() {
		return source;
	}

	public CyNode getTarget() {
		return target;
	}
}
