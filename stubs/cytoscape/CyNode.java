// Stand-in for Cytoscape 2's API: a node of the root graph, known by its identifier and its index.
package cytoscape;

public class CyNode {

	private final String identifier;
	private final int rootGraphIndex;

	public CyNode(String identifier, int rootGraphIndex) {
		this.identifier = identifier;
		this.rootGraphIndex = rootGraphIndex;
	}

	public String getIdentifier() {
		return identifier;
	}

	public int getRootGraphIndex() {
		return rootGraphIndex;
	}
}
