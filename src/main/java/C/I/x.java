/*
 * A node realizer whose centre is derived from the corner and size of its box rather than stored.
 */
package C.I;

import java.awt.Color;

/**
 * How a node is drawn: its box, fill colour, selection state and labels.
 */
public class x extends Realizer {

  /**
   * Package-private so that EA can read the size of the source node's box.
   */
  final C.G.N box = new C.G.N();
  private Color fillColor = Color.white;

  public Color getFillColor() {
    return fillColor;
  }

  public void setFillColor(Color fillColor) {
    this.fillColor = fillColor;
  }

  public __ getLabel(int index) {
    return (__)labels.get(index);
  }

  public void addLabel(__ label) {
    labels.add(label);
  }

  public double getCenterX() {
    return box.getX() + box.getWidth() / 2;
  }

  public double getCenterY() {
    return box.getY() + box.getHeight() / 2;
  }

  public void setCenter(double x, double y) {
    // Uses the current size: with width 30, setCenter(100, 100) puts the corner at 85, so resizing
    // later moves the centre.
    box.setLocation(x - box.getWidth() / 2, y - box.getHeight() / 2);
  }

}
