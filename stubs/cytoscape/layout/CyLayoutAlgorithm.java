// Stand-in for Cytoscape 2's API: a layout, which places the nodes of a view.
package cytoscape.layout;

import cytoscape.view.CyNetworkView;

public interface CyLayoutAlgorithm {

	public String getName();

	public void doLayout(CyNetworkView view);
}
