/*
 * Modal AWT dialog that edits a Variable together with its Domain: the variable's panel sits west,
 * the domain's edit panel east, a DomainChooser in the centre and OK/Cancel buttons south. When
 * the chooser switches type it calls setDomain, which swaps the east panel for the new domain's.
 * OK commits both panels and installs the current domain on the variable, while Cancel rolls the
 * panels back and reinstalls the domain passed in. Callers read cancelled after the constructor
 * returns.
 */
package SelbeRex.cspTools;

import SelbeRex.cspTools.domains.DomainBoolean;
import SelbeRex.cspTools.domains.DomainChooser;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class VariableDialog extends Dialog
    implements WindowListener,ActionListener {

  private Variable var;
  /**
   * original keeps the domain passed in, possibly null, so Cancel can put it back after the
   * chooser has replaced dom.
   */
  private Domain dom,original;
  private AffirmPanel varPanel;
  private AffirmPanel domPanel;

  private DomainChooser domainChooser;

  public boolean cancelled = false;

  public VariableDialog(Frame parent,Variable var,Domain dom){
    super(parent,"New Variable",true);
    addWindowListener(this);
    setSize(200,200);

    // With a null variable the constructor returns before any panel is added and before the dialog
    // is shown.
    if (var==null)
      return;
    else
      this.var = var;

    original = dom;
    varPanel = var.getPanel();
    add(varPanel,"West");

    // A variable without a domain starts as Boolean, the class the chooser then preselects.
    if (dom == null)
      dom = new DomainBoolean();
    this.dom = dom;

    domPanel = dom.getEditPanel();
    add(domPanel,"East");

    domainChooser = new DomainChooser(dom);
    domainChooser.setVarDialog(this);
    add(domainChooser,"Center");


    Panel p = new Panel();
    Button ok = new Button("OK");
    Button cancel = new Button("Cancel");
    ok.addActionListener(this);
    cancel.addActionListener(this);
    p.add(ok);
    p.add(cancel);
    add(p,"South");

    pack();
    // The dialog is modal, so show() blocks until OK, Cancel or closing the window hides it;
    // cancelled is settled by then.
    show();
    System.out.println("Dialog shown");
  }


  public void setDomain(Domain d){
    remove(domPanel);
    dom = d;
    domPanel =dom.getEditPanel();
    add(domPanel,"East");
    validate();
  }

  public void actionPerformed(ActionEvent e) {
    // events coming from the domain chooser are ignored here
    if (e.getSource().equals(domainChooser)) {
      return;
    }
    if (e.getActionCommand() == "OK"){
      varPanel.ok();
      domPanel.ok();
      var.setDomain(dom);
      var.resetLabel();
      cancelled = false;
      setVisible(false);
    } else if (e.getActionCommand() == "Cancel") {
      varPanel.cancel();
      domPanel.cancel();
      // Edits made before a switch in the chooser live in the original domain's panel.
      if (original != null) original.getEditPanel().cancel();
      var.setDomain(original);
      cancelled = true;
      setVisible(false);
    }
  }

  public void windowActivated(WindowEvent e) {}
  public void windowClosed(WindowEvent e) {}
  /**
   * Closing the window only hides it, running neither panel's ok nor cancel and leaving cancelled
   * as it was.
   */
  public void windowClosing(WindowEvent e) {setVisible(false);}
  public void windowDeactivated(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowOpened(WindowEvent e) {}
}
