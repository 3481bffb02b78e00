package C.A;

/**
 * A list of edges.
 */
public class A_2 extends Z {

  public A_2() {
  }

  public A_2(V it) {
    // Takes the edges from the cursor's current place to its end.
    super(it);
  }

  public V Đ() {
    // The cursor walks this list itself, so later adds show in it.
    return new V(this);
  }

}
