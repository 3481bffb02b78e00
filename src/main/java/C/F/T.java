package C.F;

import C.A.A_2;
import C.A.J;
import C.A.U;
import C.A.V;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Transitive edges: those that a graph's transitive reduction drops.
 */
public class T {

  /**
   * Adds to result each edge u→v whose target can also be reached from u through another
   * successor of u, neither u nor v itself. The graph is not changed.
   */
  public static void ă(C.I.E graph, A_2 result) {
    // For edges ab, bc, ac, cc and bd, only ac is added, because a's other successor b reaches c.
    V it = graph.Ĝ();
    while (it.ă()) {
      U source = it.ċ().ć();
      U target = it.ċ().ą();
      for (J e = source.ė(); e != null; e = e.Ć()) {
        U successor = e.ą();
        // Without the target check every edge would mark itself, since v reaches v.
        if (successor != source && successor != target && reaches(successor, target)) {
          result.add(it.ċ());
          // Each edge is added at most once.
          break;
        }
      }
      it.Ă();
    }
  }

  private static boolean reaches(U from, U to) {
    Set seen = new HashSet();
    LinkedList open = new LinkedList();
    open.add(from);
    while (!open.isEmpty()) {
      U v = (U)open.removeFirst();
      if (v == to) {
        return true;
      }
      // A node may be queued more than once but is expanded only once, so cycles end.
      if (seen.add(v)) {
        for (J e = v.ė(); e != null; e = e.Ć()) {
          open.add(e.ą());
        }
      }
    }
    return false;
  }

}
