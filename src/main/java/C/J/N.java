/*
 * An immutable pair of a width and a height, set once in the constructor.
 */
package C.J;

/**
 * A width and a height.
 */
public class N {

  private final double width;
  private final double height;

  public N(double width, double height) {
    this.width = width;
    this.height = height;
  }

  public double Ě() {
    return width;
  }

  public double ě() {
    return height;
  }

}
