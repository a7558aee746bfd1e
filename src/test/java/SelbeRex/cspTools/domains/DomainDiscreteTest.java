/*
 * Tests the edit panels of discrete domains, pressing their buttons through DialogDriver as a user
 * would. Each check compares the panel's action with the domain's element list and the panel's
 * field text. It also calls the split selectors of DomainString directly.
 */
package SelbeRex.cspTools.domains;

import static SelbeRex.cspTools.DialogDriver.*;
import static org.junit.Assert.*;

import SelbeRex.cspTools.AffirmPanel;

import java.awt.TextArea;
import java.awt.TextField;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class DomainDiscreteTest {

  /**
   * The first TextField of an edit panel is the one values are typed into.
   */
  private static TextField field(AffirmPanel panel) {
    return find(panel, TextField.class).get(0);
  }

  @Test
  public void panelRefusesWhatTheDomainRefuses() {
    DomainInteger ints = new DomainInteger();
    AffirmPanel panel = ints.getEditPanel();
    // "x" is not an integer and the second "4" is a duplicate, so only one 4 is kept. The refused
    // add leaves "4" in the field.
    for (String text : new String[] {"x", "4", "4"}) {
      field(panel).setText(text);
      press(panel, "Add");
    }
    assertEquals(Arrays.asList(4), ints.getElements());
    assertEquals("4", field(panel).getText());

    DomainBoolean bools = new DomainBoolean();
    AffirmPanel boolPanel = bools.getEditPanel();
    field(boolPanel).setText("maybe");
    press(boolPanel, "Add");
    field(boolPanel).setText("true");
    press(boolPanel, "Remove");
    // A Boolean domain starts as [true, false]. Adding "maybe" and removing "true" are both
    // refused here.
    assertEquals(Arrays.asList(true, false), bools.getElements());
  }

  @Test
  public void enterInTheFieldAdds() {
    DomainString strings = new DomainString();
    AffirmPanel panel = strings.getEditPanel();
    enter(field(panel), "red");
    assertEquals(Arrays.asList("red"), strings.getElements());
    // An accepted add clears the field, unlike the refused one above.
    assertEquals("", field(panel).getText());
  }

  @Test
  public void integerPanelRemovesAndShowsWhatCancelLeaves() {
    DomainInteger ints = new DomainInteger();
    ints.addElement("1");
    AffirmPanel panel = ints.getEditPanel();
    enter(field(panel), "2");
    field(panel).setText("1");
    press(panel, "Remove");
    assertEquals(Arrays.asList(2), ints.getElements());
    // Cancel empties the list, even of the 1 added before the panel existed, and the text area
    // shows "{ }".
    panel.cancel();
    assertTrue(ints.getElements().isEmpty());
    assertEquals("{ }", find(panel, TextArea.class).get(0).getText());
  }

  @Test
  public void splitCalls() {
    DomainString strings = new DomainString();
    for (String s : new String[] {"a", "b", "c"}) strings.addElement(s);
    // Indices {2, 0, 2} give [c, a]: the repeated 2 is dropped and the order of the others is
    // kept.
    assertTrue(strings.set(new int[] {2, 0, 2}));
    assertEquals(Arrays.asList("c", "a"), strings.getSplitElements());
    assertTrue(strings.setRand(2));
    assertEquals(2, new HashSet<>(strings.getSplitElements()).size());
    // Four random picks cannot be made from three elements.
    assertFalse(strings.setRand(4));
  }
}
