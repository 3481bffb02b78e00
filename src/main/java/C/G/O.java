package C.G;

import C.J.R;

/**
 * The layout of an edge: its end points and the points in between.
 */
public interface O {

  R getSourcePoint();

  R getTargetPoint();

  void setSourcePoint(R p);

  void setTargetPoint(R p);

  int pointCount();

  /**
   * index runs from 0 to pointCount() - 1; the end points are not counted.
   */
  R getPoint(int index);

  void clearPoints();

  void addPoint(double x, double y);

}
