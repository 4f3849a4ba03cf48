package tudelft.cytoscaperpc;

import cytoscape.Cytoscape;
import cytoscape.layout.CyLayoutAlgorithm;
import cytoscape.layout.CyLayouts;
import cytoscape.view.CyNetworkView;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;

public class CyLayoutUtils {

	public static List<String> getLayoutNames() {
		Collection<CyLayoutAlgorithm> algs = CyLayouts.getAllLayouts();
		Vector<String> out = new Vector<String>(algs.size());
		for (CyLayoutAlgorithm alg: algs) {
			out.add(alg.getName());
		}
		return out;
	}

	public static boolean performLayout(String networkID, CyLayoutAlgorithm layout)
	throws XmlRpcException {
		// Called first so an unknown network yields error 1001; the view is then looked up by the
		// same ID, and a network without a view yields 1001 too.
		CyNetworkUtils.getNetwork(networkID);
		CyNetworkView cnv = Cytoscape.getNetworkView(networkID);
		if (cnv == Cytoscape.getNullNetworkView())
			throw new XmlRpcException(1001,"Network view "+networkID+" not found");
		layout.doLayout(cnv);
		return true;
	}

}
