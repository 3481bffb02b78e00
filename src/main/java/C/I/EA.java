package C.I;

import C.A.J;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * How an edge is drawn: its line colour, selection state, labels and bends.
 */
public class EA extends Realizer {

  private final J edge;
  private final x source;
  private final x target;
  private Color lineColor = Color.black;
  /**
   * E reads this list directly.
   */
  final List bends = new ArrayList();

  EA(J edge, x source, x target) {
    this.edge = edge;
    this.source = source;
    this.target = target;
  }

  public Color getLineColor() {
    return lineColor;
  }

  public void setLineColor(Color lineColor) {
    this.lineColor = lineColor;
  }

  public j getLabel(int index) {
    return (j)labels.get(index);
  }

  public void addLabel(j label) {
    // This must happen before getBestModelParameterForLocation is called, because that method
    // reads owner.
    label.owner = this;
    labels.add(label);
  }

  public L appendBend(double x, double y) {
    L bend = new L(edge, x, y);
    bends.add(bend);
    return bend;
  }

  /**
   * Where the first segment, from the source node's centre toward the first bend or else the
   * target node's centre, leaves the source node's box.
   */
  public Point2D getSourceIntersection() {
    double cx = source.getCenterX();
    double cy = source.getCenterY();
    double dx = target.getCenterX() - cx;
    double dy = target.getCenterY() - cy;
    if (!bends.isEmpty()) {
      L first = (L)bends.get(0);
      dx = first.getX() - cx;
      dy = first.getY() - cy;
    }
    // Coincident points give no direction, so the centre is returned.
    if (dx == 0 && dy == 0) {
      return new Point2D.Double(cx, cy);
    }
    // For a 30 by 30 box centred at (100, 100) and a first bend at (20, 150): dx is -80, dy is 50,
    // t = min(0.1875, 0.3), giving (85, 109.375). A zero dx or dy makes its term infinite, so the
    // other term wins.
    double t = Math.min(Math.abs(source.box.getWidth() / 2 / dx), Math.abs(source.box.getHeight() / 2 / dy));
    return new Point2D.Double(cx + t * dx, cy + t * dy);
  }

}
