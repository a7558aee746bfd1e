/*
 * Checks that a VariableDialog saves edits on OK and undoes them on Cancel. Two DialogDriver
 * scripts type, pick and press buttons in the modal dialog as a user would. The first opening
 * stores a label, the Integer type and two values with OK. The second opening edits the name, adds
 * a value, switches the type to String and presses Cancel. The assertions then expect the first
 * opening's state to be unchanged.
 */
package SelbeRex.cspTools;

import static SelbeRex.cspTools.DialogDriver.*;
import static org.junit.Assert.*;

import SelbeRex.cspTools.domains.DomainDiscrete;

import java.awt.Choice;
import java.awt.Frame;
import java.awt.TextField;
import java.util.Arrays;
import org.junit.Test;

public class VariableDialogTest {

  @Test(timeout = 20000)
  public void okKeepsTheEditsAndCancelAfterATypeSwitchOnAnotherOpeningUndoesThem() {
    Frame frame = new Frame();
    Variable var = new Variable("A");
    // The script is armed before the constructor call below, because that call blocks until OK or
    // Cancel hides the dialog.
    whenShown(d -> {
      find(d, TextField.class).get(0).setText("Speed");
      pick(find(d, Choice.class).get(0), "Integer");
      TextField value = find(d, TextField.class).get(1);
      // The values are typed as text, yet the check below expects the Integer objects 3 and 7.
      value.setText("3");
      press(d, "Add");
      value.setText("7");
      press(d, "Add");
      press(d, "OK");
    });
    new VariableDialog(frame, var, var.getDomain());
    assertEquals("Speed", var.getLabel());
    Domain dom = var.getDomain();
    assertEquals("Integer", dom.getType());
    assertEquals(Arrays.asList(3, 7), ((DomainDiscrete) dom).getElements());

    whenShown(d -> {
      find(d, TextField.class).get(0).setText("Other");
      find(d, TextField.class).get(1).setText("9");
      press(d, "Add");
      pick(find(d, Choice.class).get(0), "String");
      press(d, "Cancel");
    });
    // Reopens on the domain stored by the first OK, so Cancel must restore that state.
    VariableDialog again = new VariableDialog(frame, var, var.getDomain());
    assertTrue(again.cancelled);
    assertEquals("Speed", find(again, TextField.class).get(0).getText());
    assertEquals("Speed", var.getLabel());
    // The same domain object must survive the switch to String, without the 9 added before it.
    assertSame(dom, var.getDomain());
    assertEquals(Arrays.asList(3, 7), ((DomainDiscrete) dom).getElements());
  }
}
