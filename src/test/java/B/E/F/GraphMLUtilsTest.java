/*
 * Round-trips GraphML fragments through GraphMLUtils. write() fills a node label, an edge label, a
 * geometry, two paths, a line style, arrows, insets and plain elements, then prints them with an
 * IndentPrintWriter; the first test compares that text to WRITTEN. parse() turns the same text
 * into DOM nodes that the read and parse methods must map back to the values set. Further tests
 * cover attribute lookup, fallbacks for unknown names and colors with alpha.
 */
package B.E.F;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import C.I.C_2;
import C.I.E;
import C.I.i;
import C.I.j;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.imageio.ImageIO;

import javax.xml.parsers.DocumentBuilderFactory;

import org.graphdrawing.graphml.writer.IndentPrintWriter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GraphMLUtilsTest
{
    /**
     * The label text shows &, <, " and ' written as entities; a non-opaque color gets a fourth hex
     * pair for alpha (#FF000005), while opaque ones get six digits.
     */
    private static final String WRITTEN =
        "<y:NodeLabel x=\"1.5\" y=\"-2.0\" width=\"30.0\" height=\"12.0\" visible=\"false\" alignment=\"left\" "
        + "fontFamily=\"Serif\" fontSize=\"14\" fontStyle=\"bold\" textColor=\"#000AFF\" backgroundColor=\"#FF000005\" "
        + "icon=\"star.png\" rotationAngle=\"90\" modelName=\"sides\" modelPosition=\"nw\" autoSizePolicy=\"node_width\">"
        + "a&lt;b &amp; &quot;c&apos;</y:NodeLabel>\n"
        + "<y:EdgeLabel x=\"4.0\" y=\"6.0\" width=\"0.0\" height=\"0.0\" visible=\"true\" alignment=\"center\" "
        + "fontFamily=\"Dialog\" fontSize=\"12\" fontStyle=\"plain\" textColor=\"#000000\" lineColor=\"#00FF00\" "
        + "modelName=\"free\" modelPosition=\"head\" preferredPlacement=\"target\" distance=\"3.5\" ratio=\"0.25\">e</y:EdgeLabel>\n"
        + "<y:Geometry  x=\"1.0\" y=\"2.0\" width=\"3.0\" height=\"4.0\"/>\n"
        + "<y:Path sx=\"0.0\" sy=\"1.0\" tx=\"2.0\" ty=\"3.0\">\n"
        + "  <y:Point x=\"5.0\" y=\"6.0\"/>\n"
        + "</y:Path>\n"
        + "<y:Path sx=\"0.0\" sy=\"0.0\" tx=\"0.0\" ty=\"0.0\"/>\n"
        + "<y:LineStyle type=\"dashed\" width=\"2\" color=\"#FF0000\" />\n"
        + "<y:Arrows source=\"standard\" target=\"none\"/>\n"
        + "<y:Insets top=\"1\" bottom=\"2\" left=\"3\" right=\"4\"/>\n"
        + "<y:Empty/>\n"
        + "<Plain/>\n"
        + "<Visible>true</Visible>\n"
        + "<Count>7</Count>\n";

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    /**
     * Shared by write(), which adds an edge carrying edgeLabel, and the read test, which sets the
     * graph URL used to find the icon.
     */
    private final E graph = new E();
    private final j edgeLabel = new j("e");

    private String write()
    {
        C.I.__ nodeLabel = new C.I.__("a<b & \"c'");
        nodeLabel.setOffset(1.5, -2);
        nodeLabel.setSize(30, 12);
        nodeLabel.setVisible(false);
        // Byte codes are written by name, as WRITTEN shows: alignment 1 as left, model 1 as sides,
        // position 104 as nw, auto-size policy 1 as node_width.
        nodeLabel.setAlignment((byte) 1);
        nodeLabel.setFontName("Serif");
        nodeLabel.setFontSize(14);
        nodeLabel.setFontStyle(Font.BOLD);
        nodeLabel.setTextColor(new Color(0, 10, 255));
        nodeLabel.setBackgroundColor(new Color(255, 0, 0, 5));
        nodeLabel.setIcon(new S(null, "star.png"));
        nodeLabel.setRotationAngle(90);
        nodeLabel.setModel((byte) 1);
        nodeLabel.setPosition((byte) 104);
        nodeLabel.setAutoSizePolicy((byte) 1);
        // The edge label goes on a new edge before its other settings; nothing sizes it, and
        // WRITTEN expects width and height 0.0.
        graph.Ė(graph.createEdge(graph.createNode(), graph.createNode())).addLabel(edgeLabel);
        edgeLabel.setOffset(4, 6);
        edgeLabel.setLineColor(Color.green);
        edgeLabel.setModel((byte) 5);
        edgeLabel.setPosition((byte) 1);
        edgeLabel.setPreferredPlacement((byte) 2);
        edgeLabel.setDistance(3.5);
        edgeLabel.setRatio(0.25);
        C.G.w path = new C.G.w();
        path.setSourcePoint(new C.J.R(0, 1));
        path.setTargetPoint(new C.J.R(2, 3));
        path.addPoint(5, 6);
        C.G.N geometry = new C.G.N();
        geometry.setLocation(1, 2);
        geometry.setSize(3, 4);

        StringWriter text = new StringWriter();
        IndentPrintWriter out = new IndentPrintWriter(text);
        GraphMLUtils.writeNodeLabel(out, nodeLabel);
        GraphMLUtils.writeEdgeLabel(out, edgeLabel);
        GraphMLUtils.writeGeometry(out, geometry);
        GraphMLUtils.writePath(out, path);
        // An empty path writes all four end coordinates as 0.0 and a self-closing element with no
        // points.
        GraphMLUtils.writePath(out, new C.G.w());
        GraphMLUtils.writeLineStyle(out, "LineStyle", C.I.s.ā(2, (byte) 1), Color.red);
        GraphMLUtils.writeArrow(out, "Arrows", i.STANDARD, i.Č);
        // java.awt.Insets takes top, left, bottom, right, so this is top 1, left 3, bottom 2,
        // right 4, written in WRITTEN as top, bottom, left, right.
        GraphMLUtils.writeInsets(out, "Insets", new Insets(1, 3, 2, 4));
        // Null and empty values both give an empty element; per WRITTEN, the null one carries the
        // y prefix and the empty one does not.
        GraphMLUtils.writeElement(out, "Empty", null);
        GraphMLUtils.writeElement(out, "Plain", "");
        GraphMLUtils.writeElement(out, "Visible", "true");
        GraphMLUtils.writeValueElement(out, "Count", Integer.valueOf(7));
        out.flush();
        // PrintWriter ends lines with the platform separator, so it is turned into \n for the
        // comparison to hold on every platform.
        return text.toString().replace(System.lineSeparator(), "\n");
    }

    private static Node[] parse(final String elements) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // The y namespace is declared so prefixed names parse, and newlines are removed so no
        // whitespace sits between elements: child 0 is the node label, 1 the edge label, 2
        // geometry, 3 path, 4 empty path, 5 line style, 6 arrows, 7 insets, 8 to 11 the plain
        // elements.
        String xml = "<root xmlns:y=\"urn:test\">" + elements.replace("\n", "") + "</root>";
        Element root = factory.newDocumentBuilder().parse(
            new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        Node[] nodes = new Node[root.getChildNodes().getLength()];
        for (int k = 0; k < nodes.length; ++k) nodes[k] = root.getChildNodes().item(k);
        return nodes;
    }

    @Test
    public void writesLabelsLayoutsStylesAndElements()
    {
        assertEquals(WRITTEN, write());
    }

    @Test
    public void readsTheWrittenTextBack() throws Exception
    {
        Node[] nodes = parse(write());
        C.I.__ nodeLabel = new C.I.__("");
        File dir = folder.getRoot();
        // A 3 by 2 PNG named star.png sits beside the graph's file; the icon read back is found
        // there, as its width 3 shows.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "star.png"));
        graph.setURL(new File(dir, "graph.graphml").toURI().toURL());
        // The lambda acts as the parse context, listing the graph then a string as the containers,
        // innermost last.
        GraphMLUtils.readLabel(nodes[0], nodeLabel, () -> Arrays.asList(new Object[] {graph, "label"}));
        assertEquals("a<b & \"c'", nodeLabel.getText());
        // Font style 1 is Font.BOLD; every value equals the one set in write().
        assertEquals("1.5 -2.0 30.0 12.0 false 1 Serif 14 1 90 1 104 1", nodeLabel.getOffsetX() + " " + nodeLabel.getOffsetY()
            + " " + nodeLabel.getWidth() + " " + nodeLabel.getHeight() + " " + nodeLabel.isVisible()
            + " " + nodeLabel.getAlignment() + " " + nodeLabel.getFontName() + " " + nodeLabel.getFontSize()
            + " " + nodeLabel.getFontStyle() + " " + nodeLabel.getRotationAngle() + " " + nodeLabel.getModel()
            + " " + nodeLabel.getPosition() + " " + nodeLabel.getAutoSizePolicy());
        assertEquals(new Color(0, 10, 255), nodeLabel.getTextColor());
        assertEquals(new Color(255, 0, 0, 5), nodeLabel.getBackgroundColor());
        assertEquals("star.png", ((S) nodeLabel.getIcon()).ā());
        assertEquals(3, nodeLabel.getIcon().getIconWidth());

        j read = new j("");
        C.A.U target = graph.createNode();
        graph.ě(target).setCenter(100, 0);
        graph.Ė(graph.createEdge(graph.createNode(), target)).addLabel(read);
        GraphMLUtils.readLabel(nodes[1], read);
        assertEquals("e 4.0 6.0 5 1 2 3.5 0.25", read.getText() + " " + read.getOffsetX() + " " + read.getOffsetY()
            + " " + read.getModel() + " " + read.getPosition() + " " + read.getPreferredPlacement()
            + " " + read.getDistance() + " " + read.getRatio());
        assertEquals(Color.green, read.getLineColor());

        C.G.h geometry = GraphMLUtils.parseGeometry(nodes[2]);
        assertEquals("1.0 2.0 3.0 4.0", geometry.getX() + " " + geometry.getY() + " " + geometry.getWidth()
            + " " + geometry.getHeight());
        C.G.O path = GraphMLUtils.parsePath(nodes[3]);
        assertEquals("0.0 1.0 2.0 3.0 5.0 6.0", path.getSourcePoint().ā() + " " + path.getSourcePoint().Ă()
            + " " + path.getTargetPoint().ā() + " " + path.getTargetPoint().Ă()
            + " " + path.getPoint(0).ā() + " " + path.getPoint(0).Ă());
        assertEquals(1, path.pointCount());
        // readPath into an existing path drops its point, so reading replaces rather than appends.
        GraphMLUtils.readPath(nodes[4], path);
        assertEquals(0, path.pointCount());
        C.I.s style = GraphMLUtils.parseLineStyle(nodes[5]);
        assertEquals(2, style.getLineWidth());
        assertEquals(1, style.Ă());
        assertSame(i.STANDARD, GraphMLUtils.parseArrow(nodes[6], "source"));
        assertSame(i.Č, GraphMLUtils.parseArrow(nodes[6], "target"));
        assertEquals(new Insets(1, 3, 2, 4), GraphMLUtils.parseInsets(nodes[7]));
        // Node 10 holds true; node 9 is the empty Plain element, which parses as false.
        assertTrue(GraphMLUtils.parseBoolean(nodes[10]));
        assertFalse(GraphMLUtils.parseBoolean(nodes[9]));
        C.J.N size = GraphMLUtils.parseSize(nodes[2]);
        assertEquals(3.0, size.Ě(), 0);
        assertEquals(4.0, size.ě(), 0);
    }

    @Test
    public void readsIdsRefsAndAttributes() throws Exception
    {
        Node node = parse("<node id=\"n1\" ref=\"r1\" y:id=\"other\" x=\"2\"/>")[0];
        assertEquals("n1", GraphMLUtils.getIdAttribute(node));
        assertEquals("r1", GraphMLUtils.getRefAttribute(node));
        // getIdAttribute reads the unprefixed id, not y:id, which getAttributeValue finds by its
        // qualified name; an absent attribute gives null.
        assertEquals("other", GraphMLUtils.getAttributeValue(node, "y:id"));
        assertEquals(null, GraphMLUtils.getAttributeValue(node, "width"));
        assertEquals(2.0, GraphMLUtils.parsePoint(node).ā(), 0);
    }

    @Test
    public void fallsBackOnUnknownNamesAndReadsAlpha() throws Exception
    {
        Node[] nodes = parse("<y:Arrows source=\"curly\"/><y:NodeLabel modelName=\"nowhere\" modelPosition=\"s\"/>"
            + "<y:NodeLabel x=\"7\"/>");
        // An unknown arrow name falls back to Č, the arrow written as none.
        assertSame(i.Č, GraphMLUtils.parseArrow(nodes[0], "source"));
        C.I.__ label = new C.I.__("");
        label.setModel((byte) 3);
        // An unknown model name leaves model 3 untouched, while position s is still read, as 109.
        GraphMLUtils.readLabel(nodes[1], label);
        assertEquals(3, label.getModel());
        assertEquals(109, label.getPosition());
        // An x attribute alone still leaves offset x at 0.0.
        GraphMLUtils.readLabel(nodes[2], label);
        assertEquals(0.0, label.getOffsetX(), 0);
        // Eight hex digits carry alpha last (hex 80 is 128); six digits give an opaque color,
        // alpha 255.
        assertEquals(new Color(255, 0, 0, 128), GraphMLUtils.parseColor("#FF000080"));
        assertEquals(255, GraphMLUtils.parseColor("#FF0000").getAlpha());
    }
}
