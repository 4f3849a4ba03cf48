/*
 * Static helpers over a CyAttributes table, where values are stored per object identifier and
 * attribute name. They cover existence and type checks, type names, reads, a numeric summary and
 * writes. Failed checks raise XmlRpcException with code 1001 for a missing attribute and 1003 for
 * a wrong type. Writes go through CyAttributeAdderImpl, which chooses a typed adder from a type
 * name string.
 */
package tudelft.cytoscaperpc;

import cytoscape.Cytoscape;
import cytoscape.data.CyAttributes;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;

/**
 * Utility class that provides access to CyAttributes.
 * CyAttributes allows the definition of specific types of attributes.
 * These include: String, Boolean, Integer, Double, Map & Collection.
 */
public class CyAttributeUtils {
	
	/**
	 * Maps each CyAttributes type code to its name, filled by the double-brace initialiser and
	 * then made unmodifiable. TYPE_UNDEFINED has no entry, so a lookup for it gives null.
	 */
	public static final Map<Byte,String> type2String 
		= Collections.unmodifiableMap(new HashMap<Byte,String>()
				{{
					put(CyAttributes.TYPE_BOOLEAN,"BOOLEAN");
					put(CyAttributes.TYPE_COMPLEX,"COMPLEX");
					put(CyAttributes.TYPE_FLOATING,"FLOATING");
					put(CyAttributes.TYPE_INTEGER,"INTEGER");
					put(CyAttributes.TYPE_SIMPLE_LIST,"SIMPLE_LIST");
					put(CyAttributes.TYPE_SIMPLE_MAP,"SIMPLE_MAP");
					put(CyAttributes.TYPE_STRING,"STRING");
				}});
	
	/**
	 * A fresh copy of the names, in HashMap order, which is not fixed.
	 */
	public static List<String> listAttributeTypes() {
		return new Vector<String>(type2String.values());
	}
	
	public static List<Double> getMinMeanMax(CyAttributes attrs,
											 String attrName,
											 List<String> ids)
		throws XmlRpcException {
		// A non-FLOATING attribute, including an undefined one, is rejected before any value is
		// read.
		Byte type = attrs.getType(attrName);
		if (type != CyAttributes.TYPE_FLOATING) {
			throw new XmlRpcException("Attribute does not have a FLOATING type.");
		}
		
		// The first ID seeds min, mean and max, so ids must hold at least one element; later IDs
		// with no value are skipped and not counted.
		String id = ids.get(0);
		Double min = attrs.getDoubleAttribute(id,attrName);
		Double mean = attrs.getDoubleAttribute(id,attrName);
		Double max = attrs.getDoubleAttribute(id,attrName);
		Double curValue = 0.;
		// the first value is already part of mean
		int counter = 1;
		
		for (int i=1;i < ids.size(); i++) {
			id = ids.get(i);
			curValue = attrs.getDoubleAttribute(id, attrName);
			if (curValue != null) {
				counter++;
				if (curValue < min) { min = curValue; }
				else if (curValue > max) { max = curValue; }
				mean += curValue;
			}
		}
		List<Double> out = new Vector<Double>(3);
		out.add(min);
		// Example: the values 2.0, 5.0, none and 1.0 give min 1.0 and max 5.0, and a sum of 8.0
		// over counter 3 gives a mean of 8.0/3 ≈ 2.67.
		out.add(mean/counter);
		out.add(max);
		return out;
	}
	
	public static Boolean checkAttrExists(CyAttributes attrs, String attrName)
					throws XmlRpcException {
		// TYPE_UNDEFINED is taken to mean the attribute is not defined; error code 1001 marks
		// "not found" in every class here.
		if (attrs.getType(attrName) == CyAttributes.TYPE_UNDEFINED) {
			throw new XmlRpcException(1001,"Attribute "+attrName+" could not be found.");
		}
		return true;
	}
	
	public static Boolean checkAttrType(CyAttributes attrs, 
								String attrName, Byte attrType)
				throws XmlRpcException {
		if (attrs.getType(attrName) != attrType) {
			throw new XmlRpcException(1003,"Attribute: "+attrName+" is not of type "
					+ type2String.get(attrType)+".");
		}
		return true;
	}
	
	public static String getAttributeType(CyAttributes attrs, String attrName)
		throws XmlRpcException {
		// Runs first so that an undefined attribute raises 1001 instead of returning a null name.
		checkAttrExists(attrs,attrName);
		Byte type = attrs.getType(attrName);
		return type2String.get(type);
	}
	
	public static Collection getUniqueAttributes(CyAttributes attrs, 
			List<String> ids, String attrName) throws XmlRpcException {
		// Here existence is tested against the declared attribute names, not the type code.
		List<String> attrNames = Arrays.asList(attrs.getAttributeNames());
		
		if (!attrNames.contains(attrName)) 
			throw new XmlRpcException(1001,"Attribute with name: "+attrName+" does not exist.");
		
		// Values are deduplicated by equals, and IDs with no value are skipped, so an empty ids
		// list gives an empty set.
		Set uniq = new HashSet();
		for (String id: ids) {
			if (attrs.hasAttribute(id, attrName)) {
				uniq.add(attrs.getAttribute(id, attrName));
			}
		}
		return uniq;
	}
	
	public static boolean deleteEdgeAttribute(String attrName) {
		// Removes the attribute for every edge, unlike deleteAttribute below, which removes one
		// object's value.
		CyAttributes attrs = Cytoscape.getEdgeAttributes();
		attrs.deleteAttribute(attrName);
		return true;
	}
	
	public static boolean deleteNodeAttribute(String attrName) {
		CyAttributes attrs = Cytoscape.getNodeAttributes();
		attrs.deleteAttribute(attrName);
		return true;
	}
	
	protected static boolean addAttribute(String name, String type, String ID,
								Object value, CyAttributes attrs) {
		// type must be STRING, INTEGER, FLOATING or BOOLEAN; the list and map names, or any other
		// string, make the factory throw IllegalArgumentException, and a value of the wrong class
		// fails the adder's cast.
		CyAttributeAdder adder = CyAttributeAdderImpl.getCyAttributeAdder(type);
		adder.addAttribute(attrs, ID, name, value);
		return true;
	}
	
	protected static boolean addAttributes(String name, String type, 
											Map<String,Object> values,CyAttributes attrs) {
		// One adder serves all entries, written in map iteration order; if one entry fails, the
		// entries already written stay in place.
		CyAttributeAdder adder = CyAttributeAdderImpl.getCyAttributeAdder(type);
		for (Map.Entry<String, Object> entry: values.entrySet()) {
			adder.addAttribute(attrs, entry.getKey(), name, entry.getValue());
		}
		return true;
	}
	
	protected static boolean deleteAttribute(String ID, String name, CyAttributes attrs) {
		attrs.deleteAttribute(ID, name);
		return true;
	}

	public static Object getAttribute(String ID, String name, CyAttributes attrs)
		throws XmlRpcException {
			return attrs.getAttribute(ID, name); 
	}

	public static Map<String, Object> getAttributes(String id, CyAttributes attrs) {
		Map<String,Object> out = new HashMap<String,Object>();
		// Only attributes set for this ID are included, so an object with none gives an empty map.
		for (String name: attrs.getAttributeNames()) {
			if (attrs.hasAttribute(id, name)) 
				out.put(name, attrs.getAttribute(id, name));
		}
		return out;
	}

	public static Vector<Object> getAttributes(String name, 
							  Vector<String> IDs, 
							  CyAttributes attrs) throws XmlRpcException {
		// Results line up with IDs by position, and the first ID that lacks the attribute aborts
		// the whole call.
		Vector<Object> out = new Vector<Object>(IDs.size());
		for (String id: IDs) {
			if (attrs.hasAttribute(id,name)) {
				out.add(attrs.getAttribute(id, name));
			}
			else {
				throw new XmlRpcException("Attribute "+name+"not found for: "+id);
			}
		}
		return out;
	}

	

}
