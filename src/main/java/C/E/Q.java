package C.E;

/**
 * An enumeration item: its value is one of its values.
 */
public class Q extends __.Item {

  private Object[] values;
  int index;
  private S renderer;

  Q(String section, String name, Object[] values, int index) {
    super(section, name, null);
    this.values = values;
    // index is not checked here; Ą throws when it lies outside values.
    this.index = index;
  }

  /**
   * The value; throws while there are no values.
   */
  public Object Ą() {
    return values[index];
  }

  Object value() {
    return Ą();
  }

  /**
   * Gives new values; the value becomes initial when that is one of them, else the first.
   */
  public void ā(Object[] values, Object initial) {
    this.values = values;
    // An initial value that is not found gives -1, which becomes 0.
    index = Math.max(indexOf(initial), 0);
  }

  public void ā(S renderer) {
    this.renderer = renderer;
  }

  void set(Object newValue) {
    int found = indexOf(newValue);
    if (found < 0) {
      throw new IllegalArgumentException(name + " does not take " + newValue);
    }
    index = found;
  }

  private int indexOf(Object value) {
    for (int i = 0; i < values.length; i++) {
      // A null element throws here, and a null value never matches; on duplicates the first match
      // wins.
      if (values[i].equals(value)) {
        return i;
      }
    }
    return -1;
  }

}
