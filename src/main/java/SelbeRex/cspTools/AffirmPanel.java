package SelbeRex.cspTools;

import java.awt.Panel;

/**
 * A panel that a dialog commits with ok() or rolls back with cancel().
 */
public abstract class AffirmPanel extends Panel{
  /**
   * ok() stores the panel's fields into its owner; cancel() refills the fields from it.
   */
  public abstract void ok();
  public abstract void cancel();
}
