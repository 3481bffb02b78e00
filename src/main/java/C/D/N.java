package C.D;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Values stored under ordered pairs of objects.
 */
public class N {

  private final Map values;

  public N(int initialCapacity) {
    values = new HashMap(initialCapacity);
  }

  public void ā(Object a, Object b, Object value) {
    // The key is a two-item list, so (a, b) and (b, a) are different pairs.
    values.put(Arrays.asList(new Object[] {a, b}), value);
  }

  /**
   * The pair's value as a boolean; false when the pair has none.
   */
  public boolean Ă(Object a, Object b) {
    // A stored value that is not a Boolean also reads as false.
    return Boolean.TRUE.equals(values.get(Arrays.asList(new Object[] {a, b})));
  }

}
