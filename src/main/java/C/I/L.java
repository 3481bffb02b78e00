/*
 * A bend's place and edge are fixed when EA.appendBend makes it, and only its selection flag can
 * change afterwards.
 */
package C.I;

import C.A.J;

/**
 * A bend of an edge.
 */
public class L {

  private final J edge;
  private final double x;
  private final double y;
  private boolean selected;

  L(J edge, double x, double y) {
    this.edge = edge;
    this.x = x;
    this.y = y;
  }

  public J Ă() {
    return edge;
  }

  public void ā(boolean selected) {
    this.selected = selected;
  }

  public boolean isSelected() {
    return selected;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

}
