package SelbeRex.cspTools;

import java.awt.Label;
import java.awt.TextField;

/**
 * A CSP variable: a name, the label shown for it and its domain.
 */
public class Variable{

  private String name;
  private String label;
  private Domain domain;

  /**
   * Built by the first getPanel() call.
   */
  private VariablePanel panel;

  /**
   * The label starts as the name, and there is no domain yet.
   */
  public Variable(String name){
    this.name = name;
    label = name;
  }

  public Domain getDomain(){
    return domain;
  }

  public void setDomain(Domain d){
    domain = d;
  }

  public String getLabel(){
    return label;
  }

  /**
   * The label follows the name only when this is called.
   */
  public void resetLabel(){
    label = name;
  }

  /**
   * One panel per variable, reused across dialog openings.
   */
  public AffirmPanel getPanel(){
    if (panel==null)
      panel = new VariablePanel();
    return panel;
  }


  // Edits the variable's name.
  class VariablePanel extends AffirmPanel{

    private TextField nameField;

    VariablePanel(){
      super();
      add(new Label("Name"));
      nameField = new TextField(name,10);
      add(nameField);
    }

    public void ok(){
      // Only the name changes; the label keeps its old text until resetLabel.
      name = nameField.getText();
    }

    public void cancel(){
      // The panel is reused across openings, so the field must show the last accepted name again.
      nameField.setText(name);
    }
  }
}
