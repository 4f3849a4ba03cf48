package tudelft.cytoscaperpc;

import cytoscape.data.CyAttributes;

import java.util.List;
import java.util.Vector;

/**
 * Helper class that maps user supplied input to a CyAttributeAdder instance.
 * This class also defines all available CyAttribute types that are possible in a
 * single enum.
 */
public class CyAttributeAdderImpl {
	
	/** Enum class that defines the possible
	 * CyAttributeAdders and their string representations 
 	*/
	public enum AdderType {STRING("STRING"), INTEGER("INTEGER"), FLOATING("FLOATING"), BOOLEAN("BOOLEAN"),
		/**
		 * LIST and MAP carry the names "SIMPLE_LIST" and "SIMPLE_MAP", matching the names in
		 * CyAttributeUtils.type2String, so type strings stay the same across both classes.
		 */
		LIST("SIMPLE_LIST"), MAP("SIMPLE_MAP");
		private String name = null;
		AdderType(String name) {
			this.name = name;
		}
		
		public String toString() {
			return this.name;
		}
	};
	
	/**
	 * Returns the enum's string names in declaration order, including the two list and map types
	 * that no adder exists for.
	 */
	public static List<String> getTypeNames() {
		AdderType[] values = AdderType.values();
		Vector<String> out = new Vector<String>(values.length);
		for (AdderType type: values) {
			out.add(type.toString());
		}
		return out;
	}
	
	/**
	 * Factory method that returns the appropriate CyAttributeAdder based on input type.
	 * @param type
	 * @return
	 */
	public static CyAttributeAdder getCyAttributeAdder(AdderType type) {
		// Only the four scalar types have adders; LIST and MAP throw, and a null type throws a
		// NullPointerException from the switch.
		switch (type) {
			case STRING : return new CyStringAttributeAdder();
			case INTEGER: return new CyIntegerAttributeAdder();
			case FLOATING: return new CyFloatingAttributeAdder();
			case BOOLEAN: return new CyBooleanAttributeAdder();
			case LIST: throw new IllegalArgumentException();
			case MAP: throw new IllegalArgumentException();
			default: throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Factory method that returns the appropriate CyAttributeAdder based on input type.
	 * @param type
	 * @return
	 */
	public static CyAttributeAdder getCyAttributeAdder(String type) {
		// Matching is exact and case-sensitive against the enum names, so "integer" or
		// "SIMPLE_LIST" end in IllegalArgumentException, and a null type throws a
		// NullPointerException.
		if (type.equals(AdderType.INTEGER.toString())){ 
			return new CyIntegerAttributeAdder();
		}
		else if (type.equals(AdderType.BOOLEAN.toString()))
			return new CyBooleanAttributeAdder();
		else if (type.equals(AdderType.FLOATING.toString()))
			return new CyFloatingAttributeAdder();
		else if (type.equals(AdderType.LIST.toString()))
			throw new IllegalArgumentException();
		else if (type.equals(AdderType.STRING.toString()))
			return new CyStringAttributeAdder();
		else if (type.equals(AdderType.MAP.toString()))
			throw new IllegalArgumentException();
		else throw new IllegalArgumentException();
		
	}
	
	public static CyAttributeAdder getCyBooleanAttributeAdder() {
		return new CyBooleanAttributeAdder();
	}
	
	public static CyAttributeAdder getCyIntegerAttributeAdder() {
		return new CyIntegerAttributeAdder();
	}
	
	public static CyAttributeAdder getCyFloatAttributeAdder() {
		return new CyFloatingAttributeAdder();
	}
	
	public static CyAttributeAdder getCyStringAttributeAdder() {
		return new CyStringAttributeAdder();
	}
	
	/**
	 * Collection of simple, non-generic, CyAttributeAdders 
	 */
	public static class CyBooleanAttributeAdder implements CyAttributeAdder {
		public void addAttribute(CyAttributes attrs,
				 String ID,
				 String attrName,
				 Object value) {
			// The cast does no conversion, so a value of any other type throws ClassCastException
			// before anything is written.
			attrs.setAttribute(ID,attrName,(Boolean) value);
		}
	}
	public static class CyIntegerAttributeAdder implements CyAttributeAdder {
		public void addAttribute(CyAttributes attrs,
				 String ID,
				 String attrName,
				 Object value) {
			attrs.setAttribute(ID,attrName,(Integer) value);
		}
	}
	public static class CyFloatingAttributeAdder implements CyAttributeAdder {
		public void addAttribute(CyAttributes attrs,
				 String ID,
				 String attrName,
				 Object value) {
			// The value must already be a Double; an Integer 3 throws ClassCastException here,
			// while 3.0 is stored.
			attrs.setAttribute(ID,attrName,(Double) value);
		}
	}
	public static class CyStringAttributeAdder implements CyAttributeAdder {
		public void addAttribute(CyAttributes attrs,
				 String ID,
				 String attrName,
				 Object value) {
			attrs.setAttribute(ID,attrName,(String) value);
		}
	}
}
