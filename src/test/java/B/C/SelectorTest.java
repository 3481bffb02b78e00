/*
 * Exercises the selector P on a three-node, six-edge graph. Each test rebuilds the graph, sets a
 * starting selection, runs P with options as section, name, value triples and compares the labels
 * selected afterward. Node criteria, edge choices, bend choices and the general options are
 * checked in turn. One test also reads the objects P returns, and another feeds values P does not
 * offer straight into its option set.
 */
package B.C;

import static example.SelectionExample.edge;
import static example.SelectionExample.node;
import static example.SelectionExample.run;
import static example.SelectionExample.selected;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import C.A.J;
import C.A.U;
import C.I.E;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SelectorTest {

  private E graph;
  private U ab, abc, bc;
  private J e1, e2, e4;

  /**
   * Degrees: ab 3 (out 3), abc 4 (in 3), bc 5 (in 3). e3 is transitive through abc, e5 repeats e1,
   * e6 reverses e2, e4 is a self loop; e1 and e2 have a bend each.
   */
  private void build() {
    graph = new E();
    ab = node(graph, "ab", Color.red, 0, 0);
    abc = node(graph, "abc", Color.red, 100, 100);
    bc = node(graph, "bc", Color.blue, 200, 0);
    e1 = edge(graph, ab, abc, "e1", Color.black);
    e2 = edge(graph, abc, bc, "e2", Color.black);
    edge(graph, ab, bc, "e3", Color.green);
    e4 = edge(graph, bc, bc, "e4", Color.green);
    edge(graph, ab, abc, "e5", Color.black);
    edge(graph, bc, abc, "e6", Color.black);
    graph.Ė(e1).appendBend(0, 100);
    graph.Ė(e2).appendBend(200, 100);
  }

  /**
   * A fresh P is used for every call, and the selection comes back as labels each led by a space.
   */
  private String select(Object[] options) {
    run(graph, new P(), options);
    return selected(graph);
  }

  private String selectNodes(String criteria, Object[] options) {
    // The criterion triple goes first, then the caller's triples, all flattened into one Object
    // array.
    List all = new ArrayList(Arrays.asList(new Object[] {"NODES", "CRITERIA", criteria}));
    all.addAll(Arrays.asList(options));
    return select(all.toArray());
  }

  @Test
  public void selectsNodesByEachCriterion() {
    String[] matchTypes = {"COMPLETE_MATCH", "PREFIX_MATCH", "SUFFIX_MATCH", "INFIX_MATCH"};
    String[] labels = {"ab", "ab", "bc", "b"};
    String[] matched = {" ab", " ab abc", " abc bc", " ab abc bc"};
    for (int k = 0; k < matchTypes.length; k++) {
      build();
      assertEquals(matchTypes[k], matched[k], selectNodes("LABEL",
          new Object[] {"NODES", "MATCH_TYPE", matchTypes[k], "NODES", "LABEL", labels[k]}));
    }
    String[] criteria = {"ALL", "FILL_COLOR", "DEGREE", "INDEGREE", "OUTDEGREE",
        "SOURCE_CRITERIA", "TARGET_CRITERIA", "ADJACENCY_CRITERIA"};
    // With degree bounds 3 to 4, DEGREE keeps ab (3) and abc (4) but not bc (5, the loop e4
    // counting twice); INDEGREE keeps abc and bc (3 each), OUTDEGREE only ab (3).
    matched = new String[] {" ab abc bc", " bc", " ab abc", " abc bc", " ab", " abc", " bc", " abc bc"};
    for (int k = 0; k < criteria.length; k++) {
      build();
      // e2 drives the source, target and adjacency criteria (abc, bc, both), yet e2 is absent from
      // every result, so its selection is read before it is cleared.
      graph.Ă(e2, true);
      assertEquals(criteria[k], matched[k], selectNodes(criteria[k], new Object[] {"NODES", "FILL_COLOR", Color.blue,
          "NODES", "MINIMAL_DEGREE", Integer.valueOf(3), "NODES", "MAXIMAL_DEGREE", Integer.valueOf(4)}));
    }
  }

  @Test
  public void generalOptionsNarrowInvertAndKeepTheSelection() {
    build();
    graph.ě(ab).setSelected(true);
    graph.ě(bc).setSelected(true);
    // Only already selected nodes are candidates, so ALL yields ab and bc alone; the next cases
    // show SELECT_INVERSE picking the non-blue nodes and a false CLEAR_SELECTION_FIRST keeping bc
    // beside the matched ab.
    assertEquals(" ab bc", selectNodes("ALL", new Object[] {"GENERAL", "ACT_ON_CURRENT_SELECTION_ONLY", Boolean.TRUE}));
    build();
    assertEquals(" ab abc", selectNodes("FILL_COLOR",
        new Object[] {"NODES", "FILL_COLOR", Color.blue, "GENERAL", "SELECT_INVERSE", Boolean.TRUE}));
    build();
    graph.ě(bc).setSelected(true);
    assertEquals(" ab bc", selectNodes("LABEL", new Object[] {"NODES", "MATCH_TYPE", "COMPLETE_MATCH",
        "NODES", "LABEL", "ab", "GENERAL", "CLEAR_SELECTION_FIRST", Boolean.FALSE}));
  }

  @Test
  public void selectsEdgesByEachChoice() {
    String[] choices = {"ALL", "LABEL", "ALL_SELFLOOPS", "SELECTED_NODES_SELFLOOPS", "SELECTED_NODES",
        "SELECTED_NODES_INEDGES", "SELECTED_NODES_OUTEDGES", "DUPLICATE_EDGES", "DUPLICATE_UNDIRECTED_EDGES",
        "DOWNWARD_EDGES", "TRANSITIVE_REDUCTION", "LINE_COLOR"};
    // Against bc: its edges are e2 e3 e4 e6, in-edges e2 e3 e4, out-edges e4 e6; DUPLICATE_EDGES
    // leaves e1 and takes e5, and the undirected variant adds e6 as the reverse of e2.
    String[] matched = {" e1 e2 e3 e4 e5 e6", " e1", " e4", " e4", " e2 e3 e4 e6", " e2 e3 e4", " e4 e6", " e5",
        " e5 e6", " e1 e3 e5 e6", " e1 e3 e4 e5", " e3 e4"};
    for (int k = 0; k < choices.length; k++) {
      build();
      graph.ě(bc).setSelected(true);
      assertEquals(choices[k], matched[k], select(new Object[] {"NODES", "USE_THESE_CRITERIA", Boolean.FALSE,
          "EDGES", "USE_THESE_CRITERIA", Boolean.TRUE, "EDGES", "SELECT", choices[k], "EDGES", "LABEL", "e1",
          "EDGES", "MATCH_TYPE", "COMPLETE_MATCH", "EDGES", "LINE_COLOR", Color.green}));
    }
  }

  @Test
  public void inverseOfTheTransitiveEdgesIsTheReduction() {
    build();
    // Because e2 and e6 form a cycle between abc and bc, e1 and e5 are also implied through e3
    // then e6, so the reduction is just e2 and e6, the complement of e1 e3 e4 e5.
    assertEquals(" e2 e6", select(new Object[] {"NODES", "USE_THESE_CRITERIA", Boolean.FALSE,
        "EDGES", "USE_THESE_CRITERIA", Boolean.TRUE, "EDGES", "SELECT", "TRANSITIVE_REDUCTION",
        "GENERAL", "SELECT_INVERSE", Boolean.TRUE}));
  }

  @Test
  public void matchedEdgesLeaveMatchedNodesUnselectedButReturned() {
    build();
    P selector = new P();
    run(graph, selector, new Object[] {"NODES", "CRITERIA", "ALL",
        "EDGES", "USE_THESE_CRITERIA", Boolean.TRUE, "EDGES", "SELECT", "ALL_SELFLOOPS"});
    assertEquals(" e4", selected(graph));
    // Only the matched edge is selected, but ĕ returns the matched nodes too, ab, abc, bc first,
    // then e4.
    assertEquals(Arrays.asList(new Object[] {ab, abc, bc, e4}), selector.ĕ());
  }

  @Test
  public void selectsBendsOfAllOrOfSelectedEdges() {
    build();
    assertEquals(" bend(0.0,100.0) bend(200.0,100.0)", select(new Object[] {"NODES", "USE_THESE_CRITERIA", Boolean.FALSE,
        "BENDS", "USE_THESE_CRITERIA", Boolean.TRUE, "BENDS", "SELECT", "ALL"}));
    build();
    graph.Ă(e1, true);
    // With e1 selected, SELECTED_EDGES takes only e1's bend at (0,100).
    assertEquals(" bend(0.0,100.0)", select(new Object[] {"NODES", "USE_THESE_CRITERIA", Boolean.FALSE,
        "BENDS", "USE_THESE_CRITERIA", Boolean.TRUE, "BENDS", "SELECT", "SELECTED_EDGES"}));
  }

  @Test
  public void optionsRefuseValuesTheyDoNotOffer() {
    build();
    P selector = new P();
    selector.setGraph(graph);
    // The option set is fetched after setGraph; each set below must throw
    // IllegalArgumentException: a choice not offered, a minimal degree of 51, and a String where a
    // Boolean is taken.
    C.E.__ options = selector.ă();
    Object[][] refused = {{"EDGES", "SELECT", "NONE"}, {"NODES", "MINIMAL_DEGREE", Integer.valueOf(51)},
        {"GENERAL", "SELECT_INVERSE", "yes"}};
    for (int k = 0; k < refused.length; k++) {
      try {
        options.set((String)refused[k][0], (String)refused[k][1], refused[k][2]);
        fail("took " + refused[k][2]);
      } catch (IllegalArgumentException expected) {
      }
    }
  }

}
