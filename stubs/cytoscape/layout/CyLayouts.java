// Stand-in for Cytoscape 2's API: the registry of layouts, holding one layout, "grid".
package cytoscape.layout;

import cytoscape.CyNode;
import cytoscape.view.CyNetworkView;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CyLayouts {

	private static final Collection<CyLayoutAlgorithm> layouts =
			Collections.<CyLayoutAlgorithm>singletonList(new GridLayout());

	public static Collection<CyLayoutAlgorithm> getAllLayouts() {
		return layouts;
	}

	/** Places the nodes of the view's network row by row on a square grid, 100 apart. */
	private static class GridLayout implements CyLayoutAlgorithm {

		public String getName() {
			return "grid";
		}

		public void doLayout(CyNetworkView view) {
			List<CyNode> nodes = view.getNetwork().nodesList();
			int columns = (int) Math.ceil(Math.sqrt(nodes.size()));
			for (int i = 0; i < nodes.size(); i++) {
				view.setNodePosition(nodes.get(i), 100.0 * (i % columns), 100.0 * (i / columns));
			}
		}
	}
}
