/*
 * Discrete domain storing each added value as its text; a value already present is refused.
 */
package SelbeRex.cspTools.domains;

public class DomainString extends DomainDiscrete{

  public boolean addElement(Object o){
    if (super.elements.contains(o))
      return false;
    super.elements.add(o.toString());
    return true;
  }

  public String getType(){
    return "String";
  }
}
