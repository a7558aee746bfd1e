package SelbeRex.cspTools;

/**
 * The set of values a variable may take.
 */
public abstract class Domain{
  public abstract String getType();
  /**
   * Edits this domain's values, committed or rolled back like any AffirmPanel.
   */
  public abstract AffirmPanel getEditPanel();
}
