package C.I;

/**
 * A node label. Its auto-size policy is a code that C.H.A names.
 */
public class __ extends C_2 {

  private byte autoSizePolicy;

  public __(String text) {
    super(text);
    // Starts at position code 100 from C.H.A.L.ă, not at 0.
    setPosition((byte)100);
  }

  public byte getAutoSizePolicy() {
    return autoSizePolicy;
  }

  public void setAutoSizePolicy(byte autoSizePolicy) {
    this.autoSizePolicy = autoSizePolicy;
  }

}
