package SelbeRex.graphToolKit;

/**
 * A position on the graph.
 */
public class Point{
  /**
   * Public and mutable; no range is checked.
   */
  public int x,y;

  public Point(int x,int y){
    this.x = x;
    this.y = y;
  }
}
