/*
 * Tests RelationTable as a two-variable table constraint, both through a ConstraintDialog and by
 * direct calls. Each test builds a fresh table over A in {1, 2} and B in {true, false}. The first
 * test unticks checkboxes and presses OK or Cancel. The second sets entries by value index and
 * checks viability. Outcomes are read back with getAllowed on value pairs given in variable order.
 */
package SelbeRex.cspTools.relations;

import static SelbeRex.cspTools.DialogDriver.*;
import static org.junit.Assert.*;

import SelbeRex.cspTools.CSPgraph;
import SelbeRex.cspTools.ConstraintDialog;
import SelbeRex.cspTools.Variable;
import SelbeRex.cspTools.domains.DomainBoolean;
import SelbeRex.cspTools.domains.DomainInteger;
import SelbeRex.graphToolKit.Point;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Frame;
import java.util.Arrays;
import java.util.Vector;
import org.junit.Test;

public class RelationTableTest {

  /** A in {1, 2}, B in {true, false}. */
  private static RelationTable table() {
    Variable a = new Variable("A");
    DomainInteger ints = new DomainInteger();
    ints.addElement("1");
    ints.addElement("2");
    a.setDomain(ints);
    Variable b = new Variable("B");
    b.setDomain(new DomainBoolean());
    // The Vector fixes the order A, B, which getAllowed pairs follow. The final 0 is the display
    // mode.
    return new RelationTable(new CSPgraph(), new Point(0, 0), new Vector<>(Arrays.asList(a, b)), 0);
  }

  private static boolean allowed(RelationTable t, int a, boolean b) {
    return t.getAllowed(new Vector<>(Arrays.asList(a, b)));
  }

  @Test(timeout = 20000)
  public void dialogUntickedPairIsRefusedAndCancelKeepsTheTable() {
    Frame frame = new Frame();
    RelationTable t = table();
    whenShown(d -> {
      // Checkbox 1 stands for the pair (1, false), going by the assertions below. So A's values
      // form the outer loop and B's the inner: box 0 is (1, true).
      find(d, Checkbox.class).get(1).setState(false);
      press(d, "OK");
    });
    ConstraintDialog dialog = new ConstraintDialog(frame, t);
    Choice chooser = find(dialog, Choice.class).get(0);
    assertEquals("Table", chooser.getSelectedItem());
    // The relation chooser offers a single type, Table.
    assertEquals(1, chooser.getItemCount());
    assertFalse(allowed(t, 1, false));
    assertTrue(allowed(t, 1, true) && allowed(t, 2, true) && allowed(t, 2, false));

    whenShown(d -> {
      find(d, Checkbox.class).get(0).setState(false);
      // Unticking box 0, the pair (1, true), is undone by Cancel. So the checks below match those
      // after the first OK.
      press(d, "Cancel");
    });
    assertTrue(new ConstraintDialog(frame, t).cancelled);
    assertFalse(allowed(t, 1, false));
    assertTrue(allowed(t, 1, true) && allowed(t, 2, true) && allowed(t, 2, false));
  }

  @Test
  public void tableRules() {
    RelationTable t = table();
    t.setFalseConstraint();
    // setFalseConstraint refuses every pair, and setAllowed(1, 0) then allows A's value index 1
    // (2) with B's value index 0 (true). In the next lines viable holds just for (0, 1) and (1,
    // 0), the two halves of that one allowed pair, taken as (variable, value index).
    t.setAllowed(1, 0);
    assertTrue(allowed(t, 2, true));
    assertTrue(t.viable(0, 1) && t.viable(1, 0));
    assertFalse(t.viable(0, 0) || t.viable(1, 1));
    t.setNotAllowed(1, 0);
    assertFalse(t.viable(0, 1) || t.viable(1, 0));
    // Clearing allows every pair again, so every viable call holds.
    t.clearAllConstraints();
    assertTrue(t.viable(0, 0) && t.viable(1, 1) && allowed(t, 1, false));

    assertEquals(12, t.getIntFromString("12"));
    // Text that is not a number gives -1.
    assertEquals(-1, t.getIntFromString("twelve"));
  }
}
