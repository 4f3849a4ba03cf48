/*
 * Static helpers for the edges of one network, which is named by its ID string. Each
 * network-scoped method first resolves that ID through CyNetworkUtils.getNetwork, which throws
 * error 1001 for an unknown ID. Edges live in Cytoscape's shared root graph and each network holds
 * a subset of them, so the code converts between edge identifier strings, CyEdge objects and root
 * graph indices. Hiding removes an edge from a network while it stays in the root graph, which is
 * why restoring finds edges again through the root graph.
 */
package tudelft.cytoscaperpc;

import cytoscape.CyEdge;
import cytoscape.CyNetwork;
import cytoscape.CyNode;
import cytoscape.Cytoscape;

import giny.model.RootGraph;

import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;

/**
 * Utility class that provides access to <code>CyEdge</code> instances.
 * In Cytoscape, a <code>CyEdge</code> represents an edge that connects
 * two <code>CyNode</code> instances and contains a link type and 
 * directionality.
 * 
 *
 */
public class CyEdgeUtils {
	
	/** Private constructor */
	private CyEdgeUtils() {}
	
	
	public static int countAllEdges() {
		// Counts edges across all of Cytoscape, not within one network.
		return Cytoscape.getCyEdgesList().size();
	}

	public static int countEdges(String networkID) throws XmlRpcException {
		CyNetwork cn = CyNetworkUtils.getNetwork(networkID);
		return cn.getEdgeCount();
	}

	public static int countSelectedEdges(String networkID) throws XmlRpcException {
		CyNetwork cn = CyNetworkUtils.getNetwork(networkID);
		// Counts only the edges currently selected in that network.
		return cn.getSelectedEdges().size();
	}

	public static boolean clearEdgeSelection(String networkID) throws XmlRpcException {
		CyNetwork cn = CyNetworkUtils.getNetwork(networkID);
		cn.unselectAllEdges();
		return true;
	}

	public static String createEdge(String networkID, String from, String to,
			String type, boolean directed) throws XmlRpcException {
		CyNetwork cn = CyNetworkUtils.getNetwork(networkID);
		// The false flag looks nodes up without creating them, so both endpoints must already
		// exist; the lookup is not limited to this network.
		CyNode nFrom = Cytoscape.getCyNode(from, false);
		CyNode nTo = Cytoscape.getCyNode(to, false);
		CyEdge edge = null;
		if (nFrom == null) throw new XmlRpcException("From node does not exist.");
		if (nTo == null) throw new XmlRpcException("To node does not exist.");
		
		// With the create flag true, this returns an edge between the two nodes whose interaction
		// attribute equals type, making a new one when none exists.
		edge = Cytoscape.getCyEdge(nFrom, nTo, 
				"interaction", type, true,//create if not present
				directed);
		cn.addEdge(edge);
		return edge.getIdentifier();
	}

	public static List<String> createEdges(String networkID, List<String> from,
			List<String> to, List<String> type, List<Boolean> directed, Boolean forgive) 
	throws XmlRpcException {
		CyNetwork cn = CyNetworkUtils.getNetwork(networkID);
		
		// directed is read at the same index as the other lists.
		if (from.size() != to.size() || from.size() != type.size())
			throw new XmlRpcException(1004,"Not all input lists have the same number of elements.");
		
		String edgeName = ""; 
		Vector<String> edgeNames = new Vector<String>(from.size());
		CyNode fromNode = null;
		CyNode toNode = null;
		
		for (int i=0; i < from.size();i++) {
			fromNode = Cytoscape.getCyNode(from.get(i), false);
			toNode = Cytoscape.getCyNode(to.get(i), false);
			// With forgive true, a pair with a missing node is skipped, so the result can be
			// shorter than the input and out of step with it. With forgive false, the call throws
			// 1001 at that pair, after the edges for earlier pairs have already been added.
			if (fromNode != null && toNode != null) {
				edgeName = from.get(i).toString()+"_"
						+type.get(i).toString()
						+"_"+to.get(i).toString();
				 //Create if not existing
				CyEdge edge = Cytoscape.getCyEdge(fromNode, toNode, 
						"interaction", type.get(i),
						true, directed.get(i));
				// Added by root graph index rather than as an object.
				cn.addEdge(edge.getRootGraphIndex());
				edgeNames.add(edge.getIdentifier());
			}
			else {
				if (!forgive) {
					throw new XmlRpcException(1001,"One or more nodes could not be found.");
				}
			}
		}
		return edgeNames;
	}

	public static List<String> getAllEdges(String networkID) throws XmlRpcException {
		CyNetwork cn = CyNetworkUtils.getNetwork(networkID);
		// These are root graph indices, so each one is resolved through the root graph to its
		// identifier.
		int[] edgeIdx = cn.getEdgeIndicesArray();
		Vector<String> edgeIDs = new Vector<String>(edgeIdx.length);
		for (int ind: edgeIdx) {
			edgeIDs.add(Cytoscape.getRootGraph().getEdge(ind).getIdentifier());
		}
		return edgeIDs;
	}

	public static List<String> getSelectedEdges(String networkID) throws XmlRpcException {
		CyNetwork cn = CyNetworkUtils.getNetwork(networkID);
		Set<CyEdge> edges = cn.getSelectedEdges();
		Vector<String> ids = new Vector<String>(edges.size());
		for (CyEdge edge: edges) {
			ids.add(edge.getIdentifier());
		}
		return ids;
	}

	public static boolean hideEdge(String networkID, String edgeID) throws XmlRpcException {
		CyNetwork cn = CyNetworkUtils.getNetwork(networkID);
		// The edge is found by identifier in the root graph and is hidden only if this network
		// contains it; otherwise an exception with no code is thrown.
		CyEdge edge = Cytoscape.getRootGraph().getEdge(edgeID);
		if (cn.containsEdge(edge)) {
			cn.hideEdge(edge);
			return true;
		}
		else {
			throw new XmlRpcException("Network does not contain that edge!");
		}
	}
	
	public static boolean unhideEdge(String networkId, String edgeID) 
	throws XmlRpcException {
		CyNetwork cn = CyNetworkUtils.getNetwork(networkId);
		// Unlike hideEdge, an unknown identifier gives 1001 here, and there is no check that the
		// edge belongs to this network.
		CyEdge edge = getEdge(edgeID);
		cn.restoreEdge(edge);
		return true;
	}

	public static boolean hideAllEdges(String networkID) throws XmlRpcException {
		CyNetwork cn = CyNetworkUtils.getNetwork(networkID);
		// Hides every edge the network currently holds.
		int[] ids = cn.getEdgeIndicesArray();
		cn.hideEdges(ids);
		return true;
	}

	public static boolean hideSelectedEdges(String networkID) throws XmlRpcException {
		CyNetwork cn = CyNetworkUtils.getNetwork(networkID);
		Set<CyEdge> edges = cn.getSelectedEdges();
		// Turns the selected edges into root graph indices for the array-based hideEdges call.
		Object[] tmpEdges = edges.toArray();
		int[] ids = new int[tmpEdges.length];
		CyEdge tmpEdge = null;
		for (int i=0; i < tmpEdges.length;i++) {
			tmpEdge = (CyEdge) tmpEdges[i];
			ids[i] = tmpEdge.getRootGraphIndex();
		}
		cn.hideEdges(ids);
		return true;
	}

	public static boolean unhideAllEdges(String networkId)
			throws XmlRpcException {
		CyNetwork cn = CyNetworkUtils.getNetwork(networkId);
		// Hidden edges are no longer in the network, so the root graph's edges between its nodes
		// are restored.
		int[] edgeIDs = Cytoscape.getRootGraph().getConnectingEdgeIndicesArray(cn.getNodeIndicesArray());
		cn.restoreEdges(edgeIDs);
		return true;
	}

	protected static List<CyEdge> getEdges(CyNetwork cn, int[] ids) {
		Vector<CyEdge> edges = new Vector<CyEdge>(ids.length);
		CyEdge edge = null;
		for (int i: ids) {
			// An index not present in the network gives null and is left out, so the result can be
			// shorter than ids.
			edge = (CyEdge) cn.getEdge(i);
			if (edge != null) {
				edges.add(edge);
			}
		}
		return edges;
	}

	/** The root graph's edge with this ID; error 1001 if there is none. */
	private static CyEdge getEdge(String edgeID) throws XmlRpcException {
		CyEdge edge = Cytoscape.getRootGraph().getEdge(edgeID);
		if (edge == null) throw new XmlRpcException(1001,"Edge "+edgeID+" not found");
		return edge;
	}

	/**
	 * Returns the adjacent nodes for a Edge.
	 * @param networkID String representation of the CyNetwork ID.
	 * @param edgeID String representation of the CyEdge ID. 
	 * @return List<String> of source and target IDs adjacent to the CyEdge.
	 */
	public static List<String> getAdjacentNodes(String networkID, String edgeID) 
	throws XmlRpcException {
		// The network is looked up only to validate its ID; the edge comes from the root graph and
		// need not belong to this network.
		CyNetwork cn = CyNetworkUtils.getNetwork(networkID);
		CyEdge edge = getEdge(edgeID);
		// The root graph returns general node types, hence the casts; the result is always source
		// first, then target.
		CyNode source = (CyNode) edge.getSource();
		CyNode target = (CyNode) edge.getTarget();
		Vector<String> out = new Vector<String>(2);
		out.add(source.getIdentifier());
		out.add(target.getIdentifier());
		return out;
	}
	
	/**
	 * Removes the CyEdge from the CyNetwork.
	 * @param networkID String representation of the network ID.
	 * @param edgeID String representation of the CyEdge ID.
	 * @return Boolean true.
	 */
	public static boolean removeEdge(String networkID, String edgeID) 
	throws XmlRpcException {
		// As in getAdjacentNodes, the network is only validated, and the edge is found in the root
		// graph and removed by its root graph index.
		CyNetwork cn = CyNetworkUtils.getNetwork(networkID);
		CyEdge edge = getEdge(edgeID);
		cn.removeEdge(edge.getRootGraphIndex(), false);
		return true;
	}

	public static List<String> convertEdgeIdentifiers(int[] rootIDs) {
		// The output keeps the order of rootIDs.
		Vector<String> edgeIDs = new Vector<String>(rootIDs.length);
		RootGraph rg = Cytoscape.getRootGraph();
		CyEdge edge = null;
		for (int i: rootIDs) {
			edge = (CyEdge) rg.getEdge(i);
			edgeIDs.add(edge.getIdentifier());
		}
		return edgeIDs;
	}
	
	
}
