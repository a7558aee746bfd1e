/*
 * Panel with a Choice listing each constraint type; choosing a different type builds a fresh
 * constraint through its no-argument constructor and passes it to the ConstraintDialog given by
 * setCnsDialog. Classes are looked up by name once and cached in a static array. Each panel also
 * keeps them in currentClasses, in the order of the Choice items, and maps a selected index back
 * to its class through it.
 */
package SelbeRex.cspTools.relations;

import SelbeRex.cspTools.Constraint;
import SelbeRex.cspTools.ConstraintDialog;

import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

public class RelationChooser extends Panel implements ItemListener {
    private static final String[] CONSTRAINT_NAMES =
        {"RelationTable"};
    private static final String CONSTRAINT_PATH = "SelbeRex.cspTools.relations.";
    private static Class[] CONSTRAINT_CLASSES;
    private Vector currentClasses;

    private Choice constraintChooser;
    private Constraint current;

    private ConstraintDialog consDialog;

    public RelationChooser(Constraint current) {
        super();
        setLayout(new GridLayout(4,1));
        add(new Label("Choose Constraint Type..."));
        this.current = current;
        constraintChooser = new Choice();
        constraintChooser.addItemListener(this);

        loadClasses();
        currentClasses = new Vector();
        // One Choice item and one currentClasses entry are added per class, even when the instance
        // cannot be made, so index i means the same class in both. The instance only supplies the
        // label, "Table" for RelationTable.
        for (int i = 0; i < CONSTRAINT_CLASSES.length; i++) {
            Constraint cur = newObject(i);
            constraintChooser.add((cur == null) ? "" : cur.getType());
            currentClasses.addElement(CONSTRAINT_CLASSES[i]);
            if (CONSTRAINT_CLASSES[i].isInstance(current))
                constraintChooser.select(i);
        }
        add(constraintChooser);
    }


    public static final void loadClasses(){
        // Repeated calls do nothing; a class that cannot be found ends the process.
        if (CONSTRAINT_CLASSES != null) return;
        CONSTRAINT_CLASSES = new Class [CONSTRAINT_NAMES.length];
        for(int i = 0; i < CONSTRAINT_CLASSES.length; i++){
            try {
                CONSTRAINT_CLASSES[i] = Class.forName(CONSTRAINT_PATH+CONSTRAINT_NAMES[i]);
            } catch (ClassNotFoundException e){
                System.err.println("Class Not Found: "+CONSTRAINT_NAMES[i]+" exiting");
                System.exit(0);
            }
        }
    }


    public static final Constraint newObject(int i) {
        // Needs loadClasses to have run; returns null past the end of the list or when the class
        // cannot be instantiated.
        if (i >= CONSTRAINT_CLASSES.length) return null;
        try {
            Object o = CONSTRAINT_CLASSES[i].newInstance();
            if (o instanceof Constraint)
                return (Constraint)o;
            return null;
        } catch (Exception e) {
            System.err.println("Error requested class could not be created "
                    +"due to instantiation or access error");
            return null;
        }
    }


    public void setCnsDialog(ConstraintDialog dialog){consDialog = dialog;}


    public void itemStateChanged(ItemEvent e){
        if (e.getSource().equals(constraintChooser)){
            Class newConstraintType = (Class)currentClasses.elementAt(constraintChooser.getSelectedIndex());
            // Reselecting the current type keeps the existing constraint and its settings.
            if (newConstraintType.isInstance(current)) return;
            current = newObject(constraintChooser.getSelectedIndex());
            System.out.println("CONSTRAINT CHANGED 1");

            // Without setCnsDialog the new constraint is kept here but reaches no dialog.
            if (consDialog!=null){
                consDialog.setConstraint(current);
                System.out.println("CONSTRAINT CHANGED 2");
            }
        }
    }

}
