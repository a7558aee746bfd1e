package SelbeRex.cspTools;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Paints one line of text and asks for the size that fits it.
 */
public class LabelCanvas extends Canvas{

  private String text;

  public LabelCanvas(String text){
    this.text = text;
  }

  public Dimension getPreferredSize(){
    FontMetrics fm = getFontMetrics(getFont());
    // Two pixels of margin on each side: text 50 wide and 12 high asks for 54 by 16.
    return new Dimension(fm.stringWidth(text)+4,fm.getHeight()+4);
  }

  public void paint(Graphics g){
    // drawString takes the baseline, so the ascent puts the top of the text at the 2-pixel margin.
    g.drawString(text,2,2+g.getFontMetrics().getAscent());
  }
}
