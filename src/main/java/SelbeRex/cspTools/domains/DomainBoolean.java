/*
 * Fixed two-valued domain holding Boolean true then false; addElement and removeElement always
 * refuse, so these calls never change its contents.
 */
package SelbeRex.cspTools.domains;

import java.util.Vector;

public class DomainBoolean extends DomainDiscrete{

  public DomainBoolean(){
    super.elements = new Vector();
    super.splitElements = new Vector();
    super.elements.add(0,new Boolean(true));
    super.elements.add(1,new Boolean(false));
  }

  public boolean addElement(Object o){return false;}
  public boolean removeElement(Object o){return false;}
  public String getType(){
    return "Boolean";
  }
}
