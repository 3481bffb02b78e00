package C.A;

/**
 * A list of nodes.
 */
public class T extends Z {

  public T() {
  }

  public T(F it) {
    // Copies the nodes the cursor has not yet passed.
    super(it);
  }

  public F ē() {
    return new F(this);
  }

}
