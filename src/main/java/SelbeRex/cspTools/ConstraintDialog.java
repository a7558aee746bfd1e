package SelbeRex.cspTools;

import SelbeRex.cspTools.relations.RelationChooser;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Modal dialog that edits a constraint. As in VariableDialog, show() in the constructor blocks
 * until OK, Cancel or closing the window hides it.
 */
public class ConstraintDialog extends Dialog implements ActionListener{

  private Constraint cns;
  private AffirmPanel cnsPanel;

  private RelationChooser relationChooser;

  /**
   * Read after the constructor returns: true only after Cancel, so closing the window leaves it
   * false.
   */
  public boolean cancelled = false;

  public ConstraintDialog(Frame parent,Constraint cns){
    super(parent,"New Constraint",true);
    // Closing the window only hides it.
    addWindowListener(new WindowAdapter(){
      public void windowClosing(WindowEvent e){setVisible(false);}
    });
    this.cns = cns;

    relationChooser = new RelationChooser(cns);
    relationChooser.setCnsDialog(this);
    add(relationChooser,"West");

    cnsPanel = cns.getPanel();
    add(cnsPanel,"Center");

    Panel p = new Panel();
    Button ok = new Button("OK");
    Button cancel = new Button("Cancel");
    ok.addActionListener(this);
    cancel.addActionListener(this);
    p.add(ok);
    p.add(cancel);
    add(p,"South");

    pack();
    // Blocks until the dialog is hidden, so all setup must come before this call.
    show();
  }


  /**
   * Replaces the centre panel with the panel of the new constraint.
   */
  public void setConstraint(Constraint c){
    // The RelationChooser calls this when another type is picked; the old panel gets neither ok()
    // nor cancel().
    remove(cnsPanel);
    cns = c;
    cnsPanel = cns.getPanel();
    add(cnsPanel,"Center");
    validate();
  }

  public void actionPerformed(ActionEvent e){
    if (e.getActionCommand() == "OK"){
      // The panel stores its edits before resetLabel, so the label can be built from the new
      // values.
      cnsPanel.ok();
      cns.resetLabel();
      cancelled = false;
      setVisible(false);
    } else if (e.getActionCommand() == "Cancel"){
      cnsPanel.cancel();
      cancelled = true;
      setVisible(false);
    }
  }
}
