/*
 * Keeps nodes and edges in creation-ordered lists and their realizers in hash maps; U and J don't
 * override equals, so each realizer is found by identity. The cursors over all items wrap the live
 * lists, so an item created during a walk is still reached, whereas the cursors over selected
 * items wrap a list copied at call time. Bends are found through each edge's realizer, in edge
 * order and then in append order.
 */
package C.I;

import C.A.F;
import C.A.J;
import C.A.U;
import C.A.V;
import C.J.R;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A graph whose nodes and edges have realizers; nodes, edges and bends are walked in creation
 * order.
 */
public class E {

  private final List nodes = new ArrayList();
  private final List edges = new ArrayList();
  private final Map nodeRealizers = new HashMap();
  private final Map edgeRealizers = new HashMap();
  private URL url;

  public U createNode() {
    U v = new U();
    nodes.add(v);
    nodeRealizers.put(v, new x());
    return v;
  }

  /**
   * Both ends must come from this graph's createNode, since their realizers are looked up here and
   * handed to the edge realizer.
   */
  public J createEdge(U source, U target) {
    J e = new J(source, target);
    // J's constructor has already linked the edge into both nodes' edge chains; this list keeps
    // creation order for Ĝ().
    edges.add(e);
    edgeRealizers.put(e, new EA(e, ě(source), ě(target)));
    return e;
  }

  public void setURL(URL url) {
    this.url = url;
  }

  public URL Ņ() {
    return url;
  }

  public F Ĥ() {
    return new F(nodes);
  }

  public V Ĝ() {
    return new V(edges);
  }

  public LA Ł() {
    return new LA(bends(false));
  }

  public F ŕ() {
    List selected = new ArrayList();
    for (Iterator it = nodes.iterator(); it.hasNext();) {
      U v = (U)it.next();
      if (ě(v).isSelected()) {
        selected.add(v);
      }
    }
    return new F(selected);
  }

  public V ŏ() {
    List selected = new ArrayList();
    for (Iterator it = edges.iterator(); it.hasNext();) {
      J e = (J)it.next();
      if (Ę(e)) {
        selected.add(e);
      }
    }
    return new V(selected);
  }

  public LA œ() {
    return new LA(bends(true));
  }

  private List bends(boolean selectedOnly) {
    List result = new ArrayList();
    for (Iterator it = edges.iterator(); it.hasNext();) {
      for (Iterator bit = Ė((J)it.next()).bends.iterator(); bit.hasNext();) {
        L b = (L)bit.next();
        if (!selectedOnly || b.isSelected()) {
          result.add(b);
        }
      }
    }
    return result;
  }

  public int ĭ() {
    return nodes.size();
  }

  public x ě(U v) {
    return (x)nodeRealizers.get(v);
  }

  public EA Ė(J e) {
    return (EA)edgeRealizers.get(e);
  }

  public boolean Ę(J e) {
    return Ė(e).isSelected();
  }

  public void Ă(J e, boolean selected) {
    Ė(e).setSelected(selected);
  }

  /**
   * Clears nodes, then edges, then bends; the three kinds are independent, so the order makes no
   * difference.
   */
  public void ņ() {
    Ň();
    for (Iterator it = edges.iterator(); it.hasNext();) {
      Ă((J)it.next(), false);
    }
    Ń();
  }

  public void Ň() {
    for (Iterator it = nodes.iterator(); it.hasNext();) {
      ě((U)it.next()).setSelected(false);
    }
  }

  public void Ń() {
    // bends(true) builds a new list, so clearing the flags cannot disturb this loop.
    for (Iterator it = bends(true).iterator(); it.hasNext();) {
      ((L)it.next()).ā(false);
    }
  }

  public R Ď(U v) {
    return new R(ě(v).getCenterX(), ě(v).getCenterY());
  }

  // The editor that listens for changes, undo backups and view updates is not part of this
  // project, so these four do nothing.
  public void Ĳ() {
  }

  public void ģ() {
  }

  public void ŀ() {
  }

  public void Ŕ() {
  }

}
