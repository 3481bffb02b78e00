/*
 * Checks the edge selector Q on nodes a and b joined by one edge each way plus a self loop on b,
 * passing options as section, name, value triples with a null section, and compares the selected
 * labels, each led by a space.
 */
package B.C;

import static example.SelectionExample.edge;
import static example.SelectionExample.node;
import static example.SelectionExample.run;
import static example.SelectionExample.selected;
import static org.junit.Assert.assertEquals;

import C.A.J;
import C.A.U;
import C.I.E;

import java.awt.Color;

import org.junit.Test;

public class SelectEdgesTest {

  private E graph;
  private U a;
  private J ab;

  private void build() {
    graph = new E();
    a = node(graph, "a", Color.red, 0, 0);
    U b = node(graph, "b", Color.red, 100, 0);
    ab = edge(graph, a, b, "ab", Color.black);
    edge(graph, b, b, "bb", Color.black);
    edge(graph, b, a, "ba", Color.black);
  }

  @Test
  public void selectsSelfLoops() {
    build();
    // ab starts selected, yet the result holds only bb, so choosing self loops drops the earlier
    // edge selection.
    graph.Ă(ab, true);
    run(graph, new Q(), new Object[] {null, "Selection Type", "Self Loops"});
    assertEquals(" bb", selected(graph));
  }

  @Test
  public void reversesTheEdgeSelection() {
    build();
    graph.Ă(ab, true);
    graph.ě(a).setSelected(true);
    Object[] keep = {null, "Selection Type", "Reverse Edge Selection", null, "Clear Current Selection", Boolean.FALSE};
    // Each run flips which edges are selected while node a, kept by the false Clear Current
    // Selection, survives; the last run clears a but still reverses from ab.
    run(graph, new Q(), keep);
    assertEquals(" a bb ba", selected(graph));
    run(graph, new Q(), keep);
    assertEquals(" a ab", selected(graph));
    run(graph, new Q(), new Object[] {null, "Selection Type", "Reverse Edge Selection"});
    assertEquals(" bb ba", selected(graph));
  }

  @Test
  public void reversingNoSelectionClearsTheNodesToo() {
    build();
    graph.ě(a).setSelected(true);
    // With no edge selected, all three edges get picked and node a drops out, even though clearing
    // was turned off.
    run(graph, new Q(), new Object[] {null, "Selection Type", "Reverse Edge Selection",
        null, "Clear Current Selection", Boolean.FALSE});
    assertEquals(" ab bb ba", selected(graph));
  }

}
