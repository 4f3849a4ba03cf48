// Stand-in for Cytoscape 2's API: a node of the root graph, known by its identifier.
package cytoscape;

public class CyNode {

	private final String identifier;

	public CyNode(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}
}
