/*
 * Static helpers for Cytoscape networks: listing, creating, destroying and reading their
 * properties. Lookups compare against Cytoscape's null network object rather than null. getNetwork
 * and getCurNet turn that case into XmlRpcException 1001 or 1002, and the other utility classes
 * call them for their network checks. Networks are reported as two-entry maps keyed by NETWORKID
 * and NETWORKTITLE.
 */
package tudelft.cytoscaperpc;

import cytoscape.CyNetwork;
import cytoscape.Cytoscape;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;

/**
 * Utility class that provides access to <code>CyNetwork</code> instances.
 * A <code>CyNetwork</code> is an Object that encapsulates a number of
 * connected <code>CyNode</code> instances via <code>CyEdge</code>
 * instances.
 * 
 *
 */
public class CyNetworkUtils {
	
	public static final String NETWORKID = "networkID";
	public static final String NETWORKTITLE = "networktitle";
	
	/**
	 * Returns a List of Map's with network properties.
	 * @return List<Map<String, String>>
	 */
	public static List<Map<String,String>> getAllNetworks() {
		// Builds the same list as getNetworkList.
		Set<CyNetwork> networks = Cytoscape.getNetworkSet();
		Vector<Map<String,String>> out = new Vector<Map<String,String>>(networks.size());
		for (CyNetwork net: networks) {
			out.add(networkToMap(net));
		}
		return out;
	}

	public static boolean hasCurrentNetwork() {
		CyNetwork cn = Cytoscape.getCurrentNetwork();
		// Compared by identity with Cytoscape's null network object, which is returned when no
		// network is current.
		if (cn == Cytoscape.getNullNetwork()) {
			return false;
		}
		return true;
	}

	public static List<Map<String, String>> getNetworkList() {
		Set<CyNetwork> s = Cytoscape.getNetworkSet();
		Vector<Map<String,String>> out = new Vector<Map<String,String>>(s.size());
		for (CyNetwork network: s) {
			out.add(networkToMap(network));
			}
		return out;
	}

	public static String createNetwork(String title) {
		CyNetwork cn = Cytoscape.createNetwork(title);
		return cn.getIdentifier();
	}
	
	public static boolean createNetworkView(String networkID) throws XmlRpcException {
		// An unknown ID raises 1001 before any view is made.
		CyNetwork cn = getNetwork(networkID);
		Cytoscape.createNetworkView(cn);
				
		return true;
	}

	public static boolean destroyNetwork(String networkID) throws XmlRpcException {
		getNetwork(networkID);//Check if the network can be found
		Cytoscape.destroyNetwork(networkID);
		return true;
	}
	
	public static Map<String, Object> getNetworkProperties(String networkid) 
	throws XmlRpcException {
		getNetwork(networkid);
		// Network attributes are stored under the network's identifier, so networkid serves
		// directly as the object ID.
		return CyAttributeUtils.getAttributes(networkid, Cytoscape.getNetworkAttributes());
	}
	
	public static Map<String,String> networkToMap(CyNetwork n) {
		Map<String,String> data = new HashMap<String,String>();
		data.put(NETWORKID, n.getIdentifier());
		data.put(NETWORKTITLE, n.getTitle());
		return data;
	}
	
	public static Map<String,String> networkToMap() throws XmlRpcException {
		// Raises error 1002 when there is no current network.
		return networkToMap(getCurNet());
	}
	
	public static CyNetwork getCurNet() throws XmlRpcException {
		//Check if a current network is selected
		CyNetwork cn = Cytoscape.getCurrentNetwork();
		if (cn == Cytoscape.getNullNetwork()) {
			throw new XmlRpcException(1002,"No current network available");
		}
		return cn;
	}
	
	public static CyNetwork getNetwork(String networkID) throws XmlRpcException {
		CyNetwork cn = Cytoscape.getNetwork(networkID);
		if (cn == Cytoscape.getNullNetwork()) {
			throw new XmlRpcException(1001,"Network "+networkID+" not found");
		}
		return cn;
	}
	
}
