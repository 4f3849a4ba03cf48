/*
 * Checks the attribute adders handed out by CyAttributeAdderImpl. Each of the four scalar kinds is
 * reached by enum, by type name and by its own getter, and must store a value that reads back
 * equal and carries the matching CyAttributes type. List, map and unknown names must be refused
 * with IllegalArgumentException. An adder given a value of another Java class must throw
 * ClassCastException.
 */
package tudelft.cytoscaperpc;

import static cytoscape.data.CyAttributes.TYPE_BOOLEAN;
import static cytoscape.data.CyAttributes.TYPE_FLOATING;
import static cytoscape.data.CyAttributes.TYPE_INTEGER;
import static cytoscape.data.CyAttributes.TYPE_STRING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static tudelft.cytoscaperpc.CyAttributeAdderImpl.*;

import cytoscape.data.CyAttributes;

import org.junit.Test;

public class CyAttributeAdderImplTest {

	/**
	 * JUnit makes a new instance for each test method, so every test gets its own table and types
	 * fixed by earlier tests cannot clash.
	 */
	private final CyAttributes attrs = new CyAttributes();
	private int count = 0;

	/** Adds the value under a name of its own and gives the type it was stored as. */
	private byte store(CyAttributeAdder adder, Object value) {
		// A fresh name per call matters because the table fixes a name's type at its first value.
		// Storing an integer and then a float under one name would fail on the second call.
		String name = "attr" + count++;
		adder.addAttribute(attrs, "node", name, value);
		assertEquals(value, attrs.getAttribute("node", name));
		return attrs.getType(name);
	}

	@Test
	public void givesTypedAdders() {
		assertEquals(TYPE_STRING, store(getCyAttributeAdder(AdderType.STRING), "s"));
		assertEquals(TYPE_STRING, store(getCyAttributeAdder("STRING"), "s"));
		assertEquals(TYPE_STRING, store(getCyStringAttributeAdder(), "s"));
		assertEquals(TYPE_INTEGER, store(getCyAttributeAdder(AdderType.INTEGER), 1));
		assertEquals(TYPE_INTEGER, store(getCyAttributeAdder("INTEGER"), 1));
		assertEquals(TYPE_INTEGER, store(getCyIntegerAttributeAdder(), 1));
		assertEquals(TYPE_FLOATING, store(getCyAttributeAdder(AdderType.FLOATING), 1.5));
		assertEquals(TYPE_FLOATING, store(getCyAttributeAdder("FLOATING"), 1.5));
		assertEquals(TYPE_FLOATING, store(getCyFloatAttributeAdder(), 1.5));
		assertEquals(TYPE_BOOLEAN, store(getCyAttributeAdder(AdderType.BOOLEAN), true));
		assertEquals(TYPE_BOOLEAN, store(getCyAttributeAdder("BOOLEAN"), true));
		assertEquals(TYPE_BOOLEAN, store(getCyBooleanAttributeAdder(), true));
	}

	@Test
	public void refusesListsMapsUnknownNamesAndOtherValues() {
		assertThrows(IllegalArgumentException.class, () -> getCyAttributeAdder(AdderType.LIST));
		assertThrows(IllegalArgumentException.class, () -> getCyAttributeAdder(AdderType.MAP));
		assertThrows(IllegalArgumentException.class, () -> getCyAttributeAdder("SIMPLE_LIST"));
		assertThrows(IllegalArgumentException.class, () -> getCyAttributeAdder("SIMPLE_MAP"));
		// Type names are matched case-sensitively, so lower-case integer is refused.
		assertThrows(IllegalArgumentException.class, () -> getCyAttributeAdder("integer"));
		// The adders do not convert values. An Integer 3 given to the float adder, or a Double 3.0
		// given to the integer adder, fails with ClassCastException instead of being stored.
		assertThrows(ClassCastException.class, () -> store(getCyFloatAttributeAdder(), 3));
		assertThrows(ClassCastException.class, () -> store(getCyIntegerAttributeAdder(), 3.0));
		assertThrows(ClassCastException.class, () -> store(getCyStringAttributeAdder(), 3));
		assertThrows(ClassCastException.class, () -> store(getCyBooleanAttributeAdder(), "true"));
	}
}
