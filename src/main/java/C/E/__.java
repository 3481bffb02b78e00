/*
 * Holds a module's options as items in one list, in the order they were added. The adders stamp
 * each item with the section last given to ą(section), so that call must come before the items of
 * its section. Lookups scan the list for the first item with the name, and also match the section
 * when asked. Typed getters cast the found value, and set checks the new value against the item
 * before storing it.
 */
package C.E;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * A module's options: named items in sections. One name may stand in several sections.
 */
public class __ {

  /**
   * An option item: a boolean, a String, an int from min to max, or (as Q) an enumeration.
   */
  static class Item {

    final String section;
    final String name;
    /**
     * Its class fixes which values set accepts.
     */
    private Object value;
    /**
     * Only int items get these bounds; other items never reach the range check, because an Integer
     * can't pass their class check.
     */
    private int min;
    private int max;

    Item(String section, String name, Object value) {
      this.section = section;
      this.name = name;
      this.value = value;
    }

    Object value() {
      return value;
    }

    void set(Object newValue) {
      // For an int item with min 1 and max 10, set(12) throws, and so does set(Boolean.TRUE)
      // because its class differs.
      if (!value.getClass().isInstance(newValue) || newValue instanceof Integer
          && (((Integer)newValue).intValue() < min || ((Integer)newValue).intValue() > max)) {
        throw new IllegalArgumentException(name + " does not take " + newValue);
      }
      value = newValue;
    }

  }

  private final String name;
  private final List items = new ArrayList();
  private String section;

  public __(String name) {
    this.name = name;
  }

  public void ą(String section) {
    this.section = section;
  }

  public void ā(String name, boolean value) {
    items.add(new Item(section, name, Boolean.valueOf(value)));
  }

  public void ā(String name, String value) {
    items.add(new Item(section, name, value));
  }

  public void ā(String name, int value, int min, int max) {
    Item item = new Item(section, name, Integer.valueOf(value));
    item.min = min;
    item.max = max;
    items.add(item);
  }

  public Q ā(String name, Object[] values, int index) {
    Q item = new Q(section, name, values, index);
    items.add(item);
    return item;
  }

  /**
   * Ignores sections and takes the first item of that name in add order.
   */
  public Object ā(String name) {
    return find(null, name, false).value();
  }

  public boolean ć(String name) {
    return ((Boolean)ā(name)).booleanValue();
  }

  public Object Č(String name) {
    return find(null, name, false);
  }

  public Object ą(String section, String name) {
    return find(section, name, true).value();
  }

  public boolean ă(String section, String name) {
    return ((Boolean)ą(section, name)).booleanValue();
  }

  public int Ă(String section, String name) {
    return ((Integer)ą(section, name)).intValue();
  }

  public String Ć(String section, String name) {
    return (String)ą(section, name);
  }

  public int Ą(String section, String name) {
    // Works only for enumeration items; any other item fails the cast to Q.
    return ((Q)find(section, name, true)).index;
  }

  /**
   * Sets an item's value; the section is null for an item added outside any section.
   */
  public void set(String section, String name, Object value) {
    find(section, name, true).set(value);
  }

  private Item find(String section, String name, boolean bySection) {
    for (Iterator it = items.iterator(); it.hasNext();) {
      Item item = (Item)it.next();
      if (item.name.equals(name) && (!bySection || Objects.equals(item.section, section))) {
        return item;
      }
    }
    throw new IllegalArgumentException(this.name + " has no option " + name);
  }

}
