package C.I;

import java.util.ArrayList;
import java.util.List;

/**
 * What node and edge realizers share: the selection state and the labels.
 */
public class Realizer {

  private boolean selected;
  /**
   * Holds __ labels for nodes and j labels for edges; each getLabel casts to its kind.
   */
  final List labels = new ArrayList();

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public int labelCount() {
    return labels.size();
  }

}
