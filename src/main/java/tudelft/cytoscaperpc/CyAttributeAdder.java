package tudelft.cytoscaperpc;

import cytoscape.data.CyAttributes;

/**
 * Simple interface that defines an adder for CyAttributes.
 * Different implementations for the different CyAttributes types
 * are expected.
 */
public interface CyAttributeAdder {

	
	/**
	 * Adds the value to the attrs of object ID,
	 * with attribute name attrName (no checks).
	 * @param attrs
	 * @param ID
	 * @param attrName
	 * @param value Should be a String, Integer, Double or Boolean
	 */
	public void addAttribute(CyAttributes attrs,
						 String ID,
						 String attrName,
						 Object value);
	
}
