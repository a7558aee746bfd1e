package SelbeRex.cspTools;

import SelbeRex.graphToolKit.Point;

import java.util.Vector;

/**
 * A constraint over some variables of a graph.
 */
public abstract class Constraint{

  protected CSPgraph graph;
  protected Point point;
  protected Vector variables;
  protected int arity;
  protected int displayMode;

  private String label;

  /**
   * RelationChooser builds an empty one through Class.newInstance() to read its type.
   */
  public Constraint(){}

  /**
   * The variables vector is stored as given, not copied, and arity is not set here.
   */
  public Constraint(CSPgraph graph,Point point,Vector variables,int displayMode){
    this.graph = graph;
    this.point = point;
    this.variables = variables;
    this.displayMode = displayMode;
  }

  public void setLabel(String label){
    this.label = label;
  }

  public String getLabel(){
    return label;
  }

  public abstract String getType();
  public abstract AffirmPanel getPanel();
  /**
   * ConstraintDialog calls this after OK, once the panel has stored its edits.
   */
  public abstract void resetLabel();
}
