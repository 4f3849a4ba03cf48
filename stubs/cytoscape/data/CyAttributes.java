// Stand-in for Cytoscape 2's API: an attribute table in memory. Each attribute name has one type,
// fixed by the first value set under it, and at most one value per object identifier.
package cytoscape.data;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cytoscape 2 declares CyAttributes as an interface, which cannot be instantiated; this stub is a
 * plain class that the tests create with new.
 */
public class CyAttributes {

	public static final byte TYPE_UNDEFINED = -1;
	public static final byte TYPE_BOOLEAN = 1;
	public static final byte TYPE_FLOATING = 2;
	public static final byte TYPE_INTEGER = 3;
	public static final byte TYPE_STRING = 4;
	public static final byte TYPE_SIMPLE_LIST = 5;
	public static final byte TYPE_SIMPLE_MAP = 6;
	public static final byte TYPE_COMPLEX = 7;

	private final Map<String, Byte> types = new LinkedHashMap<String, Byte>();
	private final Map<String, Map<String, Object>> values = new HashMap<String, Map<String, Object>>();

	public void setAttribute(String id, String name, Boolean value) {
		set(id, name, TYPE_BOOLEAN, value);
	}

	public void setAttribute(String id, String name, Integer value) {
		set(id, name, TYPE_INTEGER, value);
	}

	public void setAttribute(String id, String name, Double value) {
		set(id, name, TYPE_FLOATING, value);
	}

	public void setAttribute(String id, String name, String value) {
		set(id, name, TYPE_STRING, value);
	}

	private void set(String id, String name, byte type, Object value) {
		if (!types.containsKey(name)) {
			types.put(name, type);
			values.put(name, new HashMap<String, Object>());
		}
		else if (types.get(name) != type) {
			throw new IllegalArgumentException("Attribute " + name + " has another type.");
		}
		values.get(name).put(id, value);
	}

	public byte getType(String name) {
		Byte type = types.get(name);
		return type == null ? TYPE_UNDEFINED : type;
	}

	public String[] getAttributeNames() {
		return types.keySet().toArray(new String[types.size()]);
	}

	public boolean hasAttribute(String id, String name) {
		return values.containsKey(name) && values.get(name).containsKey(id);
	}

	public Object getAttribute(String id, String name) {
		return hasAttribute(id, name) ? values.get(name).get(id) : null;
	}

	public Double getDoubleAttribute(String id, String name) {
		return (Double) getAttribute(id, name);
	}

	public boolean deleteAttribute(String name) {
		values.remove(name);
		return types.remove(name) != null;
	}

	public boolean deleteAttribute(String id, String name) {
		return hasAttribute(id, name) && values.get(name).remove(id) != null;
	}
}
