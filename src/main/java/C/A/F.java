package C.A;

import java.util.List;

/**
 * A cursor over nodes.
 */
public class F extends Cursor {

  public F(List nodes) {
    super(nodes);
  }

  public U ĉ() {
    // Casts each item, so the list must hold only U items.
    return (U)current();
  }

}
