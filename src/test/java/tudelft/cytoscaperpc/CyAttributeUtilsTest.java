/*
 * Exercises CyAttributeUtils against a private attribute table and against the stub's shared node
 * and edge tables. It covers listing type names, adding one value or a map of values under a named
 * type, deleting values, and reading single values and ordered lists. It also covers type checks
 * that fail with XmlRpcException code 1001 for a missing attribute and 1003 for a wrong type,
 * min/mean/max over numbers, distinct values, and deleting a whole attribute from one table only.
 */
package tudelft.cytoscaperpc;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cytoscape.Cytoscape;
import cytoscape.data.CyAttributes;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.Test;

public class CyAttributeUtilsTest {

	private final CyAttributes attrs = new CyAttributes();

	@Test
	public void namesTheTypes() {
		// Seven type names are listed, one more than the six from getTypeNames, and those six must
		// all be among them.
		assertEquals(7, CyAttributeUtils.listAttributeTypes().size());
		assertEquals(asList("STRING", "INTEGER", "FLOATING", "BOOLEAN", "SIMPLE_LIST", "SIMPLE_MAP"),
				CyAttributeAdderImpl.getTypeNames());
		assertTrue(CyAttributeUtils.listAttributeTypes().containsAll(CyAttributeAdderImpl.getTypeNames()));
	}

	@Test
	public void addsAndDeletesValues() {
		CyAttributeUtils.addAttribute("score", "INTEGER", "a", 1, attrs);
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("b", 2);
		values.put("c", 3);
		// addAttributes takes a map from object identifier to value, so b and c each get their own
		// score.
		CyAttributeUtils.addAttributes("score", "INTEGER", values, attrs);
		assertEquals(asList(1, 2, 3), asList(attrs.getAttribute("a", "score"),
				attrs.getAttribute("b", "score"), attrs.getAttribute("c", "score")));
		CyAttributeUtils.deleteAttribute("b", "score", attrs);
		assertFalse(attrs.hasAttribute("b", "score"));
		assertTrue(attrs.hasAttribute("c", "score"));
		// A type name the library does not know, such as DOUBLE, is refused with
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class,
				() -> CyAttributeUtils.addAttributes("other", "DOUBLE", values, attrs));
	}

	@Test
	public void readsValues() throws XmlRpcException {
		attrs.setAttribute("a", "name", "alpha");
		attrs.setAttribute("a", "size", 2);
		attrs.setAttribute("b", "name", "beta");
		assertEquals("alpha", CyAttributeUtils.getAttribute("a", "name", attrs));
		assertEquals(Collections.singletonMap("name", "beta"), CyAttributeUtils.getAttributes("b", attrs));
		// The list follows the order of the identifiers asked for (b, then a), not the order the
		// values were set.
		assertEquals(asList("beta", "alpha"),
				CyAttributeUtils.getAttributes("name", new Vector<String>(asList("b", "a")), attrs));
		// Here a has a size but b has none, and the call is expected to throw.
		assertThrows(XmlRpcException.class,
				() -> CyAttributeUtils.getAttributes("size", new Vector<String>(asList("a", "b")), attrs));
	}

	@Test
	public void checksAnAttribute() throws XmlRpcException {
		attrs.setAttribute("a", "weight", 1.0);
		assertTrue(CyAttributeUtils.checkAttrExists(attrs, "weight"));
		assertTrue(CyAttributeUtils.checkAttrType(attrs, "weight", CyAttributes.TYPE_FLOATING));
		assertEquals("FLOATING", CyAttributeUtils.getAttributeType(attrs, "weight"));
		// A missing attribute gives code 1001, both from the existence check and from
		// getAttributeType.
		assertEquals(1001, assertThrows(XmlRpcException.class,
				() -> CyAttributeUtils.checkAttrExists(attrs, "none")).code);
		assertEquals(1001, assertThrows(XmlRpcException.class,
				() -> CyAttributeUtils.getAttributeType(attrs, "none")).code);
		// An attribute that exists but has another type gives 1003: weight is FLOATING, not
		// INTEGER.
		assertEquals(1003, assertThrows(XmlRpcException.class,
				() -> CyAttributeUtils.checkAttrType(attrs, "weight", CyAttributes.TYPE_INTEGER)).code);
	}

	@Test
	public void givesMinMeanMax() throws XmlRpcException {
		// Worked out: the weights 2, 7 and 0 give min 0.0, max 7.0 and mean 9 / 3 = 3.0.
		attrs.setAttribute("a", "weight", 2.0);
		attrs.setAttribute("b", "weight", 7.0);
		attrs.setAttribute("c", "weight", 0.0);
		attrs.setAttribute("d", "count", 1);
		// "x" has no value, so the mean is over three values
		assertEquals(asList(0.0, 3.0, 7.0),
				CyAttributeUtils.getMinMeanMax(attrs, "weight", asList("a", "x", "b", "c")));
		// An INTEGER attribute is refused here even though its values are numbers.
		assertThrows(XmlRpcException.class,
				() -> CyAttributeUtils.getMinMeanMax(attrs, "count", asList("d")));
	}

	@Test
	public void givesUniqueValues() throws XmlRpcException {
		attrs.setAttribute("a", "kind", "x");
		attrs.setAttribute("b", "kind", "y");
		attrs.setAttribute("c", "kind", "x");
		// Duplicates collapse, since a and c both hold x; d has no kind and adds nothing.
		assertEquals(new HashSet<Object>(asList("x", "y")),
				CyAttributeUtils.getUniqueAttributes(attrs, asList("a", "b", "c", "d"), "kind"));
		assertEquals(1001, assertThrows(XmlRpcException.class,
				() -> CyAttributeUtils.getUniqueAttributes(attrs, asList("a"), "none")).code);
	}

	@Test
	public void deletesWholeNodeAndEdgeAttributes() {
		// These tables are static in the stub and shared by every test in the run, so this uses a
		// name no other test here sets.
		Cytoscape.getNodeAttributes().setAttribute("n", "delete-me", 1);
		Cytoscape.getEdgeAttributes().setAttribute("e", "delete-me", 1);
		assertTrue(CyAttributeUtils.deleteNodeAttribute("delete-me"));
		assertEquals(CyAttributes.TYPE_UNDEFINED, Cytoscape.getNodeAttributes().getType("delete-me"));
		// Deleting from the node table leaves the edge table's attribute of the same name in
		// place.
		assertEquals(CyAttributes.TYPE_INTEGER, Cytoscape.getEdgeAttributes().getType("delete-me"));
		assertTrue(CyAttributeUtils.deleteEdgeAttribute("delete-me"));
		assertEquals(CyAttributes.TYPE_UNDEFINED, Cytoscape.getEdgeAttributes().getType("delete-me"));
	}
}
