/*
 * Builds its lookup tables once, when the class is loaded. Each forward map takes a Byte code to a
 * name, and each reverse map swaps a forward map's entries to take a name back to its Byte. The
 * nested classes expose these tables and lookups grouped by subject and direction, and the reverse
 * tables for label models and positions are built from the forward tables of L and Q.
 */
package C.H;

import C.I.i;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The names that GraphML holds for the codes of labels, line types and arrows: maps from Byte
 * code to name, and from name back to code.
 */
public class A {

  private static final Map ALIGNMENTS = names(new byte[] {0, 1, 2}, new String[] {"center", "left", "right"});
  private static final Map FONT_STYLES = names(new byte[] {0, 1, 2, 3},
      new String[] {"plain", "bold", "italic", "bolditalic"});
  private static final Map AUTO_SIZE_POLICIES = names(new byte[] {0, 1, 2},
      new String[] {"content", "node_width", "node_height"});
  private static final Map LINE_STYLES = names(new byte[] {0, 1, 2, 3},
      new String[] {"line", "dashed", "dotted", "dashdot"});
  /**
   * Filled in the static block below, which runs before ARROWS_BY_NAME is built from it; moving
   * that block after the reverse would leave the reverse map empty.
   */
  private static final Map ARROWS = new HashMap();
  static {
    ARROWS.put(i.Č, "none");
    ARROWS.put(i.STANDARD, "standard");
    ARROWS.put(i.DELTA, "delta");
    ARROWS.put(i.DIAMOND, "diamond");
  }
  private static final Map ALIGNMENT_CODES = reverse(ALIGNMENTS);
  private static final Map FONT_STYLE_CODES = reverse(FONT_STYLES);
  private static final Map AUTO_SIZE_POLICY_CODES = reverse(AUTO_SIZE_POLICIES);
  private static final Map LINE_STYLE_CODES = reverse(LINE_STYLES);
  private static final Map ARROWS_BY_NAME = reverse(ARROWS);

  /**
   * Pairs codes[k] with names[k]. The codes array sets the count, so a shorter names array throws
   * ArrayIndexOutOfBoundsException, and a repeated code keeps its last name.
   */
  private static Map names(byte[] codes, String[] names) {
    Map map = new HashMap();
    for (int k = 0; k < codes.length; k++) {
      map.put(Byte.valueOf(codes[k]), names[k]);
    }
    return map;
  }

  /**
   * If two keys share a value, the one iterated last wins, and HashMap fixes no iteration order.
   */
  private static Map reverse(Map map) {
    Map reverse = new HashMap();
    for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry)it.next();
      reverse.put(entry.getValue(), entry.getKey());
    }
    return reverse;
  }

  /**
   * A name that isn't in the map makes get return null, and unboxing that null throws
   * NullPointerException.
   */
  private static byte code(Map codes, String name) {
    return ((Byte)codes.get(name)).byteValue();
  }

  /** Node labels. */
  public static class L {

    public static final Map Ą = names(new byte[] {0, 1, 2, 3, 4},
        new String[] {"internal", "sides", "corners", "sandwich", "free"});
    public static final Map ă = names(
        new byte[] {108, 104, 105, 111, 110, 107, 109, 106, 100, 102, 117, 118, 116, 115, 119, 101, 120, 114},
        new String[] {"n", "nw", "ne", "w", "e", "sw", "s", "se", "c", "t", "tl", "tr", "r", "l", "bl", "b", "br", "anywhere"});

    public static String Ă(byte policy) {
      // Returns null for a code with no name.
      return (String)AUTO_SIZE_POLICIES.get(Byte.valueOf(policy));
    }

  }

  /** Edge labels. */
  public static class Q {

    public static final Map ć = names(new byte[] {0, 1, 2, 5, 6},
        new String[] {"centered", "two_pos", "six_pos", "free", "side_free"});
    public static final Map Ć = names(new byte[] {0, 1, 2, 3, 4, 5, 6},
        new String[] {"center", "head", "tail", "shead", "stail", "thead", "ttail"});
    public static final Map ą = names(new byte[] {0, 1, 2, 3},
        new String[] {"anywhere", "source", "target", "on_edge"});

  }

  /** Names back to codes. */
  public static class __ {

    public static final Map Ĩ = reverse(L.Ą);
    public static final Map ħ = reverse(Q.ć);
    public static final Map Ĥ = reverse(Q.ą);
    public static final Map Ħ = reverse(L.ă);
    static {
      // The node and edge position names don't overlap, so putAll keeps every entry of both tables
      // in one map.
      Ħ.putAll(reverse(Q.Ć));
    }

    public static byte ċ(String alignment) {
      return code(ALIGNMENT_CODES, alignment);
    }

    public static int č(String fontStyle) {
      return code(FONT_STYLE_CODES, fontStyle);
    }

    public static byte Č(String policy) {
      return code(AUTO_SIZE_POLICY_CODES, policy);
    }

  }

  /** Line styles and arrows to names. */
  public static class M {

    public static String ă(byte style) {
      return (String)LINE_STYLES.get(Byte.valueOf(style));
    }

    /**
     * Each of the four arrow constants is in the map, so only a null arrow gives null.
     */
    public static String ā(i arrow) {
      return (String)ARROWS.get(arrow);
    }

  }

  /** Names to line styles and arrows. */
  public static class J {

    public static byte ć(String style) {
      return code(LINE_STYLE_CODES, style);
    }

    /**
     * The arrow of that name, null when there is none.
     */
    public static i Ĉ(String name) {
      return (i)ARROWS_BY_NAME.get(name);
    }

  }

  /** Alignments and font styles to names. */
  public static class K {

    public static String ā(byte alignment) {
      return (String)ALIGNMENTS.get(Byte.valueOf(alignment));
    }

    /**
     * Casts to byte first: Font.BOLD | Font.ITALIC is 3 and gives "bolditalic", while 256 wraps to
     * 0 and reads as "plain".
     */
    public static String ā(int fontStyle) {
      return (String)FONT_STYLES.get(Byte.valueOf((byte)fontStyle));
    }

  }

}
