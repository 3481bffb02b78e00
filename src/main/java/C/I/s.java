package C.I;

/**
 * A line type: a width and a style code that C.H.A names.
 */
public class s {

  private final int width;
  private final byte style;

  private s(int width, byte style) {
    this.width = width;
    this.style = style;
  }

  /**
   * Makes a new line type on every call.
   */
  public static s ā(int width, byte style) {
    return new s(width, style);
  }

  public byte Ă() {
    return style;
  }

  public int getLineWidth() {
    return width;
  }

}
