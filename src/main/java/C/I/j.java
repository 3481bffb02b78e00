package C.I;

import C.J.R;

import java.awt.geom.Point2D;

/**
 * An edge label. Its preferred placement is a code that C.H.A names; under the models 5 and 6
 * it stands at an offset from its owner's source intersection.
 */
public class j extends C_2 {

  private byte preferredPlacement;
  private double distance = 2;
  private double ratio = 0.5;
  /**
   * Set by EA.addLabel; null until the label is added to an edge.
   */
  EA owner;

  public j(String text) {
    super(text);
  }

  public byte getPreferredPlacement() {
    return preferredPlacement;
  }

  public void setPreferredPlacement(byte preferredPlacement) {
    this.preferredPlacement = preferredPlacement;
  }

  public double getDistance() {
    return distance;
  }

  public void setDistance(double distance) {
    this.distance = distance;
  }

  public double getRatio() {
    return ratio;
  }

  public void setRatio(double ratio) {
    this.ratio = ratio;
  }

  public EA getOwner() {
    return owner;
  }

  /**
   * The offset of (x, y) from the owner's source intersection.
   */
  public Object getBestModelParameterForLocation(double x, double y) {
    // With a source intersection at (85, 109.375), the point (95, 120) gives (10, 10.625).
    Point2D p = owner.getSourceIntersection();
    return new R(x - p.getX(), y - p.getY());
  }

  public void setModelParameter(Object parameter) {
    // Takes only an R, the kind the method above returns.
    R offset = (R)parameter;
    setOffset(offset.ā(), offset.Ă());
  }

}
