package C.I;

/**
 * An arrow at an end of an edge; C.H.A names each one.
 */
public class i {

  /** The plain end, with no arrow. */
  public static final i Č = new i();
  public static final i STANDARD = new i();
  public static final i DELTA = new i();
  public static final i DIAMOND = new i();

  /**
   * The constructor is private, so these four are the only arrows and they compare by identity.
   */
  private i() {
  }

}
