/*
 * Stores an edge path in fields: both end points start at the origin, and the inner points keep
 * the order they were added in.
 */
package C.G;

import C.J.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An edge layout that holds its points.
 */
public class w implements O {

  private R sourcePoint = new R(0, 0);
  private R targetPoint = new R(0, 0);
  private final List points = new ArrayList();

  public R getSourcePoint() {
    return sourcePoint;
  }

  public R getTargetPoint() {
    return targetPoint;
  }

  public void setSourcePoint(R p) {
    sourcePoint = p;
  }

  public void setTargetPoint(R p) {
    targetPoint = p;
  }

  public int pointCount() {
    return points.size();
  }

  /**
   * Throws IndexOutOfBoundsException when index is not below pointCount().
   */
  public R getPoint(int index) {
    return (R)points.get(index);
  }

  public void clearPoints() {
    points.clear();
  }

  public void addPoint(double x, double y) {
    // Each call makes a new R, so callers don't share the stored points.
    points.add(new R(x, y));
  }

}
