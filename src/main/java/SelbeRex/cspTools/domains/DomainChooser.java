/*
 * Panel with a Choice listing each domain type; picking a different type builds a fresh domain and
 * hands it to the owning VariableDialog through setDomain. The classes are found by name once and
 * cached in a static array. Item i of the Choice always stands for DOMAIN_CLASSES[i], since one
 * item is added per class even when the instance cannot be made.
 */
package SelbeRex.cspTools.domains;

import SelbeRex.cspTools.Domain;
import SelbeRex.cspTools.VariableDialog;

import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class DomainChooser extends Panel implements ItemListener{
  private final static String[] DOMAIN_NAMES =
    {"DomainInteger","DomainString","DomainBoolean"};
  private final static String DOMAIN_PATH = "SelbeRex.cspTools.domains.";
  private static Class[] DOMAIN_CLASSES;

  private Choice domainChooser;
  private Domain current;

  private VariableDialog varDialog;

  public DomainChooser(Domain current){
    super();
    setLayout(new GridLayout(4,1));
    add(new Label("Choose Domain Type..."));
    this.current = current;
    domainChooser = new Choice();
    domainChooser.addItemListener(this);

    loadClasses();
    // Each class is instantiated only to read its type label, and the entry matching the current
    // domain's class is preselected; a DomainBoolean selects item 2.
    for (int i = 0; i < DOMAIN_CLASSES.length; i++){
      Domain cur = newObject(i);
      domainChooser.add((cur == null) ? "" : cur.getType());
      if (DOMAIN_CLASSES[i].isInstance(current))
	domainChooser.select(i);
    }
    add(domainChooser);
  }


  public static final void loadClasses(){
    // The lookup runs only once per JVM; a class that cannot be found ends the process.
    if (DOMAIN_CLASSES != null) return;
    DOMAIN_CLASSES = new Class [DOMAIN_NAMES.length];
    for(int i = 0; i < DOMAIN_CLASSES.length; i++){
      try {
        DOMAIN_CLASSES[i] = Class.forName(DOMAIN_PATH+DOMAIN_NAMES[i]);
      } catch (ClassNotFoundException e){
        System.err.println("Class Not Found: "+DOMAIN_NAMES[i]+" exiting");
        System.exit(0);
      }
    }
  }


  /**
   * Needs loadClasses to have run and a non-negative index; returns null past the end or when the
   * no-argument constructor fails.
   */
  public static final Domain newObject(int i) {
    if (i >= DOMAIN_CLASSES.length) return null;
    try {
      Object o = DOMAIN_CLASSES[i].newInstance();
      if (o instanceof Domain)
	return (Domain)o;
      return null;
    } catch (Exception e) {
      System.err.println("Error requested class could not be created "
			 +"due to instantiation or access error");
      return null;
    }
  }


  public void setVarDialog(VariableDialog dialog){varDialog = dialog;}


  public void itemStateChanged(ItemEvent e){
    if (e.getSource().equals(domainChooser)){
      Class newDomainType = DOMAIN_CLASSES[domainChooser.getSelectedIndex()];
      // Reselecting the current type keeps the existing domain and the edits made to it.
      if (newDomainType.isInstance(current)) return;
      current = newObject(domainChooser.getSelectedIndex());
      System.out.println("DOMAIN CHANGED 1");

      // Without setVarDialog the new domain is kept here but reaches no dialog.
      if (varDialog!=null){
	  varDialog.setDomain(current);
        System.out.println("DOMAIN CHANGED 2");
      }
    }
  }
}
