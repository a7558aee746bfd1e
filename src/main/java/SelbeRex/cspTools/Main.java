package SelbeRex.cspTools;

import SelbeRex.cspTools.domains.DomainDiscrete;
import SelbeRex.cspTools.relations.RelationTable;
import SelbeRex.graphToolKit.Point;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Does the larger program's part: opens a dialog for a variable A, one for a variable B, and, when
 * both have domains, one for a table constraint between them, printing what was entered.
 */
public class Main{

  public static void main(String[] args){
    Frame frame = new Frame("CSP Tools");
    Variable a = edit(frame,"A");
    Variable b = edit(frame,"B");
    // If either dialog ended without a domain, no table is built.
    if (a.getDomain() != null && b.getDomain() != null){
      Vector vars = new Vector();
      vars.addElement(a);
      vars.addElement(b);
      RelationTable table = new RelationTable(new CSPgraph(),new Point(0,0),vars,0);
      new ConstraintDialog(frame,table);
      // Both domains are cast to DomainDiscrete, and one line is printed per pair: two values by
      // three gives six lines.
      for (Enumeration x = ((DomainDiscrete)a.getDomain()).getElements().elements(); x.hasMoreElements();){
        Vector pair = new Vector();
        pair.addElement(x.nextElement());
        for (Enumeration y = ((DomainDiscrete)b.getDomain()).getElements().elements(); y.hasMoreElements();){
          // Cuts the pair back to its A value so the same vector serves each B value.
          pair.setSize(1);
          pair.addElement(y.nextElement());
          System.out.println(a.getLabel()+"="+pair.elementAt(0)+", "+b.getLabel()+"="+pair.elementAt(1)
                             +": "+(table.getAllowed(pair) ? "allowed" : "not allowed"));
        }
      }
    }
    // The dialogs started the AWT event thread, which would keep the JVM running without this.
    System.exit(0);
  }

  /**
   * A new variable has no domain, so the dialog starts it Boolean.
   */
  private static Variable edit(Frame frame,String name){
    Variable var = new Variable(name);
    // Passes the variable's current domain, which is null for a new variable.
    new VariableDialog(frame,var,var.getDomain());
    Domain dom = var.getDomain();
    if (dom == null)
      System.out.println(var.getLabel()+": no domain");
    else
      System.out.println(var.getLabel()+": "+dom.getType()+" { "+((DomainDiscrete)dom).getRep()+"}");
    return var;
  }
}
