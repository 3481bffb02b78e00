package C.J;

/**
 * A point of the plane; y grows downward.
 */
public class R {

  private final double x;
  private final double y;

  public R(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public double ā() {
    return x;
  }

  public double Ă() {
    return y;
  }

}
