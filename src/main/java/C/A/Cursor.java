package C.A;

import java.util.List;

/**
 * Walks a list of graph items in order; the node, edge and bend cursors name the current item.
 */
public class Cursor {

  private final List items;
  /**
   * Starts at 0; current() is only valid while ă() is true.
   */
  private int index;

  public Cursor(List items) {
    // The list is held, not copied, so changes to it show during the walk.
    this.items = items;
  }

  public boolean ă() {
    return index < items.size();
  }

  public void Ă() {
    index++;
  }

  protected Object current() {
    return items.get(index);
  }

}
