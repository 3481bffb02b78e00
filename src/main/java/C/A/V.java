package C.A;

import java.util.List;

/**
 * A cursor over edges.
 */
public class V extends Cursor {

  public V(List edges) {
    super(edges);
  }

  public J ċ() {
    // Casts each item, so the list must hold only J items.
    return (J)current();
  }

}
