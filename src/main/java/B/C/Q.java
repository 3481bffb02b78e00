/*
 * Edge selection command with two modes chosen by the "Selection Type" option: setting selected
 * every edge whose Ĉ() holds, or flipping each edge's state. Đ declares that option and "Clear
 * Current Selection", and Ď reads them, clears when asked, applies the mode and ends with Ċ().Ŕ().
 */
package B.C;

import C.A.V;
import C.E.__;

public class Q extends C.B.G {

  public Q() {
    super("Select Edges","Chris Example", "Selects specified edges");
  }

  public __ Đ() {
    __ params = new __(ĉ());
    params.ā("Selection Type", new String[] { "Self Loops", "Reverse Edge Selection" }, 0);
    params.ā("Clear Current Selection", true);
    return params;
  }

  public void Ĉ() {
  }

  public void Ć() {
  }

  public void Ď() {
    C.I.E graph = Ċ();
    __ params = ă();
    // Clearing also happens when graph.ŏ().ă() is false, even with the option off.
    if (params.ć("Clear Current Selection") || !graph.ŏ().ă()) {
      if (params.ā("Selection Type").equals("Reverse Edge Selection")) {
        // The edge selection is kept, as it is reversed below.
        graph.Ň();
        graph.Ń();
      } else {
        graph.ņ();
      }
    }
    if (params.ā("Selection Type").equals("Self Loops")) {
      V eit = graph.Ĝ();
      while (eit.ă()) {
        if (eit.ċ().Ĉ()) {
          graph.Ă(eit.ċ(), true);
        }
        eit.Ă();
      }
    } else if (params.ā("Selection Type").equals("Reverse Edge Selection")) {
      V eit = graph.Ĝ();
      while (eit.ă()) {
        // Each edge is set through graph.Ă to the negation of graph.Ę for that edge.
        graph.Ă(eit.ċ(), !graph.Ę(eit.ċ()));
        eit.Ă();
      }
    }
    
    Ċ().Ŕ();
  }

}
