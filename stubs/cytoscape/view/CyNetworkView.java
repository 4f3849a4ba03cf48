// Stand-in for Cytoscape 2's API: a network's view, reduced to the network it shows and a position
// for each node that a layout placed. It draws nothing.
package cytoscape.view;

import cytoscape.CyNetwork;
import cytoscape.CyNode;

import java.util.HashMap;
import java.util.Map;

public class CyNetworkView {

	private final CyNetwork network;
	private final Map<CyNode, double[]> positions = new HashMap<CyNode, double[]>();

	public CyNetworkView(CyNetwork network) {
		this.network = network;
	}

	public CyNetwork getNetwork() {
		return network;
	}

	public void setNodePosition(CyNode node, double x, double y) {
		positions.put(node, new double[] {x, y});
	}

	/** The node's x and y, or null where no layout placed it. */
	public double[] getNodePosition(CyNode node) {
		return positions.get(node);
	}
}
