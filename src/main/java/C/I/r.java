package C.I;

/**
 * A list of bends.
 */
public class r extends C.A.Z {

  public r() {
  }

  public r(LA it) {
    super(it);
  }

  public LA Ţ() {
    return new LA(this);
  }

}
