package C.D;

/**
 * The version of these classes.
 */
public class U {

  public static String ā() {
    // The same fixed text is returned on every call.
    return "2.2.1.0";
  }

}
