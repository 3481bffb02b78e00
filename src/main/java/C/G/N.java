/*
 * A mutable node box whose corner starts at 0,0 and whose size is 30 by 30 until set.
 */
package C.G;

/**
 * A node layout that holds its box.
 */
public class N implements h {

  private double x;
  private double y;
  private double width = 30;
  private double height = 30;

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public void setSize(double width, double height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Moves the upper-left corner and keeps the size.
   */
  public void setLocation(double x, double y) {
    this.x = x;
    this.y = y;
  }

}
