/*
 * Base for domains whose values are an explicit list in the elements Vector, with splitElements
 * holding a chosen subset of those values. setRand and set fill that subset at random or from
 * positions, and removeElement keeps a removed value out of it. Each domain builds one DomainPanel
 * on first request and hands out the same one afterwards; the panel edits the list directly and
 * logs its adds so cancel can undo them.
 */
package SelbeRex.cspTools.domains;

import SelbeRex.cspTools.AffirmPanel;
import SelbeRex.cspTools.Domain;

import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

// Domain Discrete
// Functions common to all Discrete Domains
public abstract class DomainDiscrete extends Domain{

  protected Vector elements;
  /**
   * Subset of elements, filled by setRand or set without repeats, or replaced whole by
   * setSplitElements.
   */
  protected Vector splitElements;
  
  /**
   * Created lazily by getEditPanel and reused, so the panel's record of adds outlives a single
   * dialog.
   */
  protected DomainPanel panel;


  public DomainDiscrete(){
    elements = new Vector();
    splitElements = new Vector();
  }


  public Vector getElements(){
    return elements;
  }

  public String getElementString(int i){
    return elements.elementAt(i).toString();
  }

  public int getSize(){
    return elements.size();
  }


  public final Vector getSplitElements(){
    return splitElements;
  }


  public final boolean setSplitElements(Vector v){
    splitElements = v;
    return true;
  }


  public boolean removeElement(Object o){
    // A removed value is also dropped from the split subset so the subset does not keep it.
    if (elements.contains(o)) {
      splitElements.removeElement(o);
      return elements.removeElement(o);
    } 
    else 
      return false;
  }


  public final AffirmPanel getEditPanel(){
    if (panel==null)
      panel = new DomainPanel(this,this);
    return panel;
  }

  public String getRep(){
    String rep = "";
    if(elements == null) return "";
    for (Enumeration e = elements.elements(); e.hasMoreElements();)
      rep += e.nextElement()+" ";
    return rep;
  }

  public final void resetSplit(){
    splitElements.clear();
  }


  public boolean setRand(int j){
    // A negative j picks a random count from 0 to size-1, and j equal to size takes every value.
    // Positions are drawn at random and redrawn until j distinct values are in the subset; for 3
    // values and j=2 two different values are kept.
    if (j<0) j = (int) Math.floor(Math.random()*elements.size());
    if (j > elements.size()) return false;
    resetSplit();
    for (int i=0;i<j;){
      int element = (int)Math.floor((Math.random() * elements.size()));
      // make sure it has not been added before.
      if(!splitElements.contains(elements.elementAt(element))){
	splitElements.addElement(elements.elementAt(element));
	i++;
      }
    }
    return true;
  }


  public boolean set(Object o){
    if (!(o instanceof int[]))
      return false;
    int[] els = (int[])o;

    // Entries of els are positions in elements, and a repeated position is kept once, so {0,2,0}
    // gives the first and third values.
    resetSplit();
    for (int i=0;i<els.length;i++){
      // make sure it has not been added before.
      if(!splitElements.contains(elements.elementAt(els[i])))
	splitElements.addElement(elements.elementAt(els[i]));
    }
    return true;
  }


  public abstract boolean addElement(Object o);



  // **********************************************//
  // class DomainPanel
  //
  // A panel which allows the user to edit the contents of a discrete domain.
  // Gracefully handles canceling.
  static class DomainPanel extends AffirmPanel implements ActionListener{

    private DomainDiscrete domain;
    private TextField value;
    private Label title;
    private Button addButton,removeButton;

    private TextArea domainValues;

    private Vector addedValues;

    protected String name = "discrete";

    private final DomainDiscrete owner;

    DomainPanel(DomainDiscrete owner,DomainDiscrete dd){
      super();
      this.owner = owner;
      this.domain = dd;
      setLayout(new GridLayout(4,1));
      
      addButton = new Button("Add");
      addButton.addActionListener(this);
      removeButton = new Button("Remove");
      removeButton.addActionListener(this);
      Panel p = new Panel(new GridLayout(1,2));
      p.add(addButton);
      p.add(removeButton);

      value = new TextField("",10);
      value.addActionListener(this);

      title = new Label("Edit Values...");

      domainValues = new TextArea("{ "+dd.getRep()+"}",1,15,TextArea.SCROLLBARS_HORIZONTAL_ONLY);
      domainValues.setEditable(false);

      add(title);
      add(value);
      add(p);
      add(domainValues);

      addedValues = new Vector();
    }


    public void actionPerformed(ActionEvent e){
      // Pressing Enter in the text field counts as Add. The text goes in as typed; the subclass
      // decides whether it parses and whether it is a duplicate.
      if ((e.getActionCommand() == "Add") || e.getSource().equals(value)){
	if (domain.addElement(value.getText())){
	  domainValues.setText("{ "+domain.getRep()+"}");
	  // Only successful adds are logged, so cancel removes exactly those values.
	  addedValues.addElement(value.getText());
	  value.setText("");
	}
      } else if ((e.getActionCommand() == "Remove")){
	if (domain.removeElement(value.getText())){
	  domainValues.setText("{ "+domain.getRep()+"}");
	  // A removed value is dropped from the log too, so cancel does not try to remove it a second
	  // time.
	  addedValues.removeElement(value.getText());
	  value.setText("");
	}
      }
    }
    
    
    /**
     * Changes are applied as they are made, so only the record of adds is dropped.
     */
    public void ok(){
      addedValues.clear();
    }
    
    /**
     * Undoes only adds made since the last ok() or cancel(). Removes are not restored.
     */
    public void cancel(){
      Enumeration v = addedValues.elements();
      while(v.hasMoreElements()) domain.removeElement(v.nextElement());
      addedValues.clear();
      domainValues.setText("{ "+domain.getRep()+"}");
    }
  }
}
