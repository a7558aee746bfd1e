/*
 * Discrete domain of Integer values that also accepts decimal text from the edit panel: "12"
 * becomes 12 while "abc" is refused.
 */
package SelbeRex.cspTools.domains;

public class DomainInteger extends DomainDiscrete{


  public boolean addElement(Object o){
    if (o instanceof Integer){
       super.elements.add(o);
       return true;
     } else if (o instanceof String){
       try {
         Integer value = new Integer((String)o);
         // Parsed text whose value is already present is refused, so adding "12" twice keeps one
         // 12.
         if (super.elements.contains(value))
  	 return false;
         super.elements.addElement(value);
         return true;
       } catch (NumberFormatException e){
         return false;
       }
     } else return false;
  }


  /**
   * Text is converted as on add, so the edit panel can remove what it added.
   */
  public boolean removeElement(Object o){
    try {
      if (o instanceof String) o = new Integer((String)o);
    } catch (NumberFormatException e){
      return false;
    }
    return super.removeElement(o);
  }


  public String getType(){
    return "Integer";
  }
}
