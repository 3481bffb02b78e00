package C.G;

/**
 * The layout of a node: a box given by its upper-left corner and its size.
 */
public interface h {

  double getX();

  double getY();

  double getWidth();

  double getHeight();

  void setSize(double width, double height);

  /**
   * Moves the corner only; the size stays.
   */
  void setLocation(double x, double y);

}
