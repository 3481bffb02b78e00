/*
 * Builds a graph through the node and edge helpers, each of which attaches one label so that
 * selected() can print label 0. Each module run goes through show, which calls run and then prints
 * the selection that the run left in the graph's realizers. The second half writes a label and a
 * path with GraphMLUtils into a StringWriter, parses that text with DOM, and reads the label
 * element into a fresh label.
 */
package example;

import B.C.P;
import B.C.Q;
import B.E.F.GraphMLUtils;
import C.A.F;
import C.A.J;
import C.A.U;
import C.A.V;
import C.B.G;
import C.I.E;
import C.I.LA;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.graphdrawing.graphml.writer.IndentPrintWriter;
import org.w3c.dom.Document;

/**
 * Does a graph editor's part: builds a small graph, runs the selection modules on it with
 * options set as a user would, then writes a node label and an edge path as GraphML and reads
 * the label back.
 */
public class SelectionExample {

  public static void main(String[] args) throws Exception {
    E graph = new E();
    U a = node(graph, "A", Color.red, 0, 0);
    U b = node(graph, "B", Color.red, 100, 100);
    U c = node(graph, "C", Color.blue, 200, 0);
    U d = node(graph, "D", Color.blue, 100, 200);
    edge(graph, a, b, "ab", Color.black);
    edge(graph, b, c, "bc", Color.black);
    edge(graph, a, c, "ac", Color.green);
    edge(graph, c, c, "cc", Color.green);
    J bd = edge(graph, b, d, "bd", Color.black);
    // The only bend, which gives the bend cursors something to report.
    graph.Ė(bd).appendBend(20, 150);

    // Reused for the next run, so the options set here stay set there, because G.ă() makes its
    // options once and keeps them.
    P selector = new P();
    show(graph, selector, new Object[] {"NODES", "CRITERIA", "FILL_COLOR", "NODES", "FILL_COLOR", Color.blue});
    show(graph, selector, new Object[] {"NODES", "CRITERIA", "LABEL", "NODES", "MATCH_TYPE", "COMPLETE_MATCH",
        "NODES", "LABEL", "A"});
    // Triples of section, option name and value, which run passes to set in order.
    show(graph, new P(), new Object[] {"NODES", "USE_THESE_CRITERIA", Boolean.FALSE,
        "EDGES", "USE_THESE_CRITERIA", Boolean.TRUE, "EDGES", "SELECT", "TRANSITIVE_REDUCTION"});
    show(graph, new P(), new Object[] {"NODES", "USE_THESE_CRITERIA", Boolean.FALSE,
        "BENDS", "USE_THESE_CRITERIA", Boolean.TRUE});
    // A null section matches only items added outside any section.
    show(graph, new Q(), new Object[] {null, "Selection Type", "Self Loops"});
    show(graph, new Q(), new Object[] {null, "Selection Type", "Reverse Edge Selection",
        null, "Clear Current Selection", Boolean.FALSE});

    C.I.__ label = graph.ě(a).getLabel(0);
    label.setSize(20, 15);
    label.setOffset(5, -3);
    label.setPosition((byte)108);
    label.setBackgroundColor(new Color(255, 255, 0, 128));
    // A separate path that copies the centres of b and d and the bend's place.
    C.G.w path = new C.G.w();
    path.setSourcePoint(graph.Ď(b));
    path.setTargetPoint(graph.Ď(d));
    path.addPoint(20, 150);

    StringWriter text = new StringWriter();
    IndentPrintWriter out = new IndentPrintWriter(text);
    // Wraps the output in one root element so that the text parses as a document.
    out.println("<graphics xmlns:y=\"urn:example:graphics\">");
    out.increaseIndent();
    GraphMLUtils.writeNodeLabel(out, label);
    GraphMLUtils.writePath(out, path);
    out.decreaseIndent();
    out.println("</graphics>");
    out.flush();
    System.out.print(text);

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    // Namespace-aware parsing lets the lookup below match NodeLabel in any namespace with the "*"
    // wildcard.
    Document document = factory.newDocumentBuilder().parse(
        new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8)));
    // Reads into a label with empty text, so the printed values come from readLabel or from the
    // label's defaults.
    C.I.__ read = new C.I.__("");
    GraphMLUtils.readLabel(document.getElementsByTagNameNS("*", "NodeLabel").item(0), read);
    System.out.println("read back: text " + read.getText() + ", offset " + read.getOffsetX() + "," + read.getOffsetY()
        + ", size " + read.getWidth() + "x" + read.getHeight() + ", position " + read.getPosition()
        + ", background " + read.getBackgroundColor() + " alpha " + read.getBackgroundColor().getAlpha());
  }

  static void show(E graph, G module, Object[] options) {
    run(graph, module, options);
    System.out.println(module.ĉ() + " " + java.util.Arrays.asList(options) + ":" + selected(graph));
  }

  public static U node(E graph, String text, Color fill, double x, double y) {
    U v = graph.createNode();
    graph.ě(v).setFillColor(fill);
    graph.ě(v).setCenter(x, y);
    graph.ě(v).addLabel(new C.I.__(text));
    return v;
  }

  public static J edge(E graph, U source, U target, String text, Color line) {
    J e = graph.createEdge(source, target);
    graph.Ė(e).setLineColor(line);
    graph.Ė(e).addLabel(new C.I.j(text));
    return e;
  }

  /**
   * Sets the options given as section, name and value triples, then runs the module.
   */
  public static void run(E graph, G module, Object[] options) {
    // The graph is set before the options are fetched, and start comes after every set, so the
    // module sees both the graph and the final options.
    module.setGraph(graph);
    C.E.__ values = module.ă();
    // options.length must be a multiple of three, or options[k + 2] throws
    // ArrayIndexOutOfBoundsException.
    for (int k = 0; k < options.length; k += 3) {
      values.set((String)options[k], (String)options[k + 1], options[k + 2]);
    }
    module.start();
  }

  /**
   * The labels of the selected nodes and edges and the places of the selected bends.
   */
  public static String selected(E graph) {
    StringBuffer selected = new StringBuffer();
    // Prints nodes, then edges, then bends, each in creation order.
    for (F it = graph.ŕ(); it.ă(); it.Ă()) {
      selected.append(' ').append(graph.ě(it.ĉ()).getLabel(0).getText());
    }
    for (V it = graph.ŏ(); it.ă(); it.Ă()) {
      selected.append(' ').append(graph.Ė(it.ċ()).getLabel(0).getText());
    }
    for (LA it = graph.œ(); it.ă(); it.Ă()) {
      selected.append(" bend(").append(it.Č().getX()).append(',').append(it.Č().getY()).append(')');
    }
    return selected.toString();
  }

}
