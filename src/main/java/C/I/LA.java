package C.I;

import java.util.List;

/**
 * A cursor over bends.
 */
public class LA extends C.A.Cursor {

  public LA(List bends) {
    super(bends);
  }

  public L Č() {
    // Casts each item, so the list must hold only bends.
    return (L)current();
  }

}
