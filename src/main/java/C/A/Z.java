package C.A;

import java.util.ArrayList;

/**
 * A list of graph items: nodes, edges, bends or a mix of them.
 */
public class Z extends ArrayList {

  public Z() {
  }

  /**
   * Holds the items that the cursor passes over, in order.
   */
  protected Z(Cursor it) {
    // This uses up the cursor: it is left past its last item.
    while (it.ă()) {
      add(it.current());
      it.Ă();
    }
  }

}
