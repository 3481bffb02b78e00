package B.E.F;

import C.G.h;
import C.G.w;
import C.I.EA;
import C.I.i;
import C.I.j;
import C.I.s;

import java.awt.Color;
import java.awt.Insets;
import java.awt.geom.Point2D;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.Icon;

import org.graphdrawing.graphml.reader.GraphMLParseContext;
import org.graphdrawing.graphml.writer.IndentPrintWriter;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Contains utility methods for reading/writing GraphML.
 */
public class GraphMLUtils
{
    /**
     * The maps keyed by Byte turn stored codes into attribute names when writing. The maps ending
     * in ByName turn names back into Byte codes when reading.
     */
    static final Map nodeLabelModels = C.H.A.L.Ą;
    static final Map nodeLabelPositions = C.H.A.L.ă;
    static final Map edgeLabelPositions = C.H.A.Q.Ć;
    static final Map edgeLabelModels = C.H.A.Q.ć;
    static final Map placements = C.H.A.Q.ą;
    static final Map positionNames = new HashMap();
    static final Map nodeLabelModelsByName = C.H.A.__.Ĩ;
    static final Map nodeLabelPositionsByName = C.H.A.__.Ħ;
    static final Map edgeLabelModelsByName = C.H.A.__.ħ;
    static final Map placementsByName = C.H.A.__.Ĥ;
    static int version;
    static {
        // This maps short position names to byte codes. It is only used when reading a node
        // label's modelPosition, while writing looks the byte up in nodeLabelPositions.
        positionNames.put("n", new Byte((byte) 108));
        positionNames.put("nw", new Byte((byte) 104));
        positionNames.put("ne", new Byte((byte) 105));
        positionNames.put("w", new Byte((byte) 111));
        positionNames.put("e", new Byte((byte) 110));
        positionNames.put("sw", new Byte((byte) 107));
        positionNames.put("s", new Byte((byte) 109));
        positionNames.put("se", new Byte((byte) 106));
        positionNames.put("c", new Byte((byte) 100));
        positionNames.put("t", new Byte((byte) 102));
        positionNames.put("tl", new Byte((byte) 117));
        positionNames.put("tr", new Byte((byte) 118));
        positionNames.put("r", new Byte((byte) 116));
        positionNames.put("l", new Byte((byte) 115));
        positionNames.put("bl", new Byte((byte) 119));
        positionNames.put("b", new Byte((byte) 101));
        positionNames.put("br", new Byte((byte) 120));
        positionNames.put("anywhere", new Byte((byte) 114));

        // encode the first four dot-separated version parts as one number, e.g. 2.2.1.0 -> 2210
        StringTokenizer st = new StringTokenizer(C.D.U.ā(), ".");
        for(int i = 0; i < 4; ++i) {
            int value = 0;
            if (st.hasMoreTokens()) {
                value = Integer.parseInt(st.nextToken());
            }
            version *= 10;
            version += value;
        }
    }

    
    /**
     * @param out the target to write to
     * @param rootElement the name of the root element
     * @param systemID the system ID for the DTD
     */
    public void writeXmlHeader (final PrintStream out, final String rootElement, final String systemID)
    {
        out.println ("<?xml version=\"1.0\"?>");
        out.println ("<!DOCTYPE " + rootElement + " SYSTEM " + "\"" + systemID + "\">");
    }
    
    /**
     * Writes a simple XML element
     * @param out the target to write to
     * @param name the element name (without prefix)
     * @param value the value of the element
     */
    public static void writeElement (final IndentPrintWriter out, final String name, final String value)
    {
        // A null value produces a y-prefixed empty element, an empty string an unprefixed empty
        // element, and any other value an element wrapping the text.
        if (value == null) {
            out.println ("<y:" + name + "/>");
        }
        else if (value.length () > 0) {
            out.print ("<" + name + ">");
            out.print (value);
            out.println ("</" + name + ">");
        }
        else {
            out.println ("<" + name + "/>");
        }
    }
 
    /**
     * Writes a simple XML element
     * @param out the target to write to
     * @param name the element name
     * @param value the value of the element
     */
    public static void writeValueElement(final IndentPrintWriter out, final String name, final Object value)
    {
        writeElement(out, name, value.toString());
    }
 
    /**
     * Returns the XML attributes for a point object
     * @param p the point
     */
    public static String pointAttributes (final C.J.R p)
    {
        // The leading space lets the result follow an element name directly. A null point yields
        // no attributes at all.
        if (p == null) return "";
        return " x=\"" + p.ā() + "\" y=\"" + p.Ă() + "\"";
    }
    
    /**
     * Returns the XML attributes for a dimension object
     * @param d the dimension
     */
    public static String sizeAttributes (final C.J.N d)
    {
        if (d == null) return "";
        return " width=\"" + d.Ě() + "\" height=\"" + d.ě() + "\"";
    }
    
    /**
     * Writes a point
     */
    public static void writePoint (final IndentPrintWriter out, final String name, final C.J.R p)
    {
        // A null point writes nothing, so the element is absent rather than empty.
        if (p == null) return;
        out.println ("<y:" + name + pointAttributes (p) + "/>");
    }
    
    /**
     * Writes a path
     */
    public static void writePath (final IndentPrintWriter out, final C.G.O p)
    {
        if (p == null) return;
        
        final C.J.R s = p.getSourcePoint();
        final C.J.R t = p.getTargetPoint();
        out.print ("<y:Path");
        out.print (" sx=\"" + s.ā() + "\" sy=\"" + s.Ă () + "\"");
        out.print (" tx=\"" + t.ā() + "\" ty=\"" + t.Ă () + "\"");
        // A path without bend points is written as an empty element. Otherwise each point becomes
        // an indented Point child.
        if (p.pointCount() == 0) out.println ("/>");
        else {
            out.println (">");
            out.increaseIndent();
            for (int i = 0; i < p.pointCount(); ++i)
                writePoint (out, "Point", p.getPoint(i));
            out.decreaseIndent();
            out.println ("</y:Path>");
        }
    }

    public static void writeGeometry(final IndentPrintWriter out, final h g)
    {
        out.print("<y:Geometry ");
        out.print(pointAttributes(new C.J.R(g.getX(), g.getY())));
        out.print(sizeAttributes(new C.J.N(g.getWidth(), g.getHeight())));
        out.println("/>");
    }
    
    /**
     * Writes a line style
     */    
    public static void writeLineStyle (final IndentPrintWriter out, final String name, final s style, final Color c)
    {
        final String ls = C.H.A.M.ă (style.Ă ());
        out.print ("<y:" + name + " ");
        out.print ("type=\"" + ls + "\" ");
        out.print ("width=\"" + style.getLineWidth() + "\" ");
        writeColorAttribute(out, "color", c);
        out.println ("/>");
    }

    /**
     * Writes an arrow style
     */    
    public static void writeArrow (final IndentPrintWriter out, final String name, final i source, final i target)
    {
        out.print ("<y:" + name + " source=\"" + C.H.A.M.ā(source) + "\"");
        out.println (" target=\"" + C.H.A.M.ā(target) + "\"/>");
    }
    
    public static void writeColorAttribute(final IndentPrintWriter out, final String name, final Color c)
    {
        // A null color writes no attribute, and readers then leave the property unchanged.
        if (c == null) return;
        
        // OR-ing in 0xFF000000 makes the alpha byte FF, so the hex string is always eight digits
        // and substring(2) leaves exactly RRGGBB, leading zeros kept. For example, Color(0, 10,
        // 255) gives "#000AFF".
        String hex = "#" + Integer.toHexString(c.getRGB() | 0xFF000000).substring(2);
        // Alpha is appended only for non-opaque colors and is padded to two digits. For example,
        // alpha 5 gives "05", and Color(255, 0, 0, 128) is written as "#FF000080". parseColor
        // relies on this nine-character form.
        if (c.getAlpha() != 255) {
            String alpha = Integer.toHexString(c.getAlpha());
            hex += alpha.length() < 2 ? "0" + alpha : alpha;
        }
        
        out.print (name + "=\"" + hex.toUpperCase() + "\" ");
    }
    
    public static void writeLabelCommon (final IndentPrintWriter out, final C.I.C_2 label)
    {
        out.print ("x=\"" + label.getOffsetX() + "\" y=\"" + label.getOffsetY() + "\" ");
        out.print ("width=\"" + label.getWidth() + "\" height=\"" + label.getHeight() + "\" ");
        out.print ("visible=\"" + label.isVisible() + "\" ");
        out.print ("alignment=\"" + C.H.A.K.ā(label.getAlignment()) + "\" ");
        out.print ("fontFamily=\"" + label.getFontName() + 
            "\" fontSize=\"" + label.getFontSize() +
            "\" fontStyle=\"" + C.H.A.K.ā(label.getFontStyle()) + "\" ");
        writeColorAttribute(out, "textColor", label.getTextColor());
        writeColorAttribute(out, "backgroundColor", label.getBackgroundColor());
        writeColorAttribute(out, "lineColor", label.getLineColor());
        // Only icons of type S carry a string to write. Other icons are not written.
        if(label.getIcon() instanceof S) {
            out.print("icon=\"" + ((S)label.getIcon()).ā() + "\" ");
        }        
        // The rotation angle is written only when the encoded version is at least 2210 and the
        // angle is non-zero. readLabel applies the same version threshold on input.
        if (version >= 2210 && label.getRotationAngle() != 0) 
           out.print("rotationAngle=\"" + label.getRotationAngle() + "\" ");
    }
    
    /**
     * Writes a node label
     * @param out the target to write to
     * @param label the label
     */
    public static void writeNodeLabel (final IndentPrintWriter out, final C.I.__ label)
    {
        out.print ("<y:NodeLabel ");
        writeLabelCommon (out, label);

        out.print ("modelName=\"" + nodeLabelModels.get(new Byte(label.getModel())) + "\" ");
        out.print ("modelPosition=\"" + nodeLabelPositions.get(new Byte(label.getPosition())) + "\" ");
        out.print ("autoSizePolicy=\"" + C.H.A.L.Ă(label.getAutoSizePolicy()) + "\">");
        // Conversion is switched on only around the label text, so the element's own markup before
        // and after it is written unconverted.
        out.setXmlConversionActive (true);
        out.print (label.getText());
        out.setXmlConversionActive (false);
        out.println ("</y:NodeLabel>");
    }

    /**
     * Writes an edge label
     * @param out the target to write to
     * @param label the label
     */
    public static void writeEdgeLabel (final IndentPrintWriter out, final j label)
    {
        out.print ("<y:EdgeLabel ");
        writeLabelCommon (out, label);
        final String model = (String)edgeLabelModels.get(new Byte(label.getModel()));
        // modelName and modelPosition are left out when no name is mapped for the label's byte.
        // The reader then keeps the label's current model and position.
        if (model != null) out.print ("modelName=\"" + model + "\" ");
        final String position = (String)edgeLabelPositions.get(new Byte(label.getPosition()));
        if (position != null) out.print ("modelPosition=\"" + position + "\" ");
        out.print ("preferredPlacement=\"" + placements.get(new Byte(label.getPreferredPlacement())) + "\" ");
        out.print ("distance=\"" + label.getDistance() + "\" ");
        out.print ("ratio=\"" + label.getRatio() + "\">");
        out.setXmlConversionActive (true);
        out.print (label.getText());
        out.setXmlConversionActive (false);
        out.println ("</y:EdgeLabel>");
    }

    /**
     * Writes an inset
     * @param writer the target to write to
     * @param insets the Insets object to write
     */
    public static void writeInsets(final IndentPrintWriter writer, final String tag, final Insets insets)
    {
        // The attributes are read back by name in parseInsets, so their order here does not
        // matter.
        writer.println("<y:" + tag +
            " top=\"" + insets.top + "\" bottom=\"" + insets.bottom +
            "\" left=\"" + insets.left + "\" right=\"" + insets.right + "\"/>");
    }

    private static URL getBaseUrl(final GraphMLParseContext context)
    {
        if (context == null) return null;
        List l = context.getContainers();
        try {
            // The container list is scanned from its end, so the last container of the matching
            // type supplies the base URL. Any exception during the scan is treated as having no
            // base URL.
            for (int i = l.size() - 1; i >= 0; --i) {
                final Object container = l.get(i);
                if (container instanceof C.I.E) return ((C.I.E)container).Ņ();
            }
            return null;
        }
        catch (Exception e) {
            return null;
        }
    }
    
    private static Icon loadIcon(final String image, final URL baseUrl)
    {
        URL url = null;
        // An absolute URL is tried first. If it is malformed, the image is resolved against the
        // base URL. With a null base URL, java.net.URL treats the spec as absolute again, so the
        // same input fails and the error is printed.
        try {
           url = new URL(image);
        }
        catch (MalformedURLException e) {
           try {
               url = new URL(baseUrl, image);
           }
           catch (Exception exc) {
               System.err.println("Cannot load image from: " + image);
               exc.printStackTrace();
           }
        }
        return new S(url, image);
    }
    
    /**
     * Returns the text contents of a node.
     * @param node the node whose text contents should be returned.
     * @return the text contents.
     */
    public static String getNodeText(final Node node)
    {
        final NodeList nl = node.getChildNodes();
        final StringBuffer text = new StringBuffer();
        if (nl != null) {
            for (int i = 0; i < nl.getLength(); ++i) {
                final String value = nl.item(i).getNodeValue();
                if (value != null) text.append(value);
            }
        }
        return text.toString();
    }
    
    /**
     * Reads an Id attribute and returns its value
     * @param node the node to read from
     * @return the value of the Id attribute
     */
    public static String getIdAttribute(final Node node)
    {
        String id = null;
        final NamedNodeMap map = node.getAttributes();
        for (int i = 0; i < map.getLength(); ++i) {
            Node item = map.item(i);
            // If several attributes match, the last one wins. The result is null when there is no
            // "id" attribute. Names are compared literally, so a prefixed name does not match.
            if (item.getNodeName().equals("id"))
                id = item.getNodeValue();
        }
        return id;
    }

    /**
     * Reads a ref attribute and returns its value
     * @param node the node to read from
     * @return the value of the ref attribute
     */
    public static String getRefAttribute(final Node node)
    {
        String ref = null;
        final NamedNodeMap map = node.getAttributes();
        for (int i = 0; i < map.getLength(); ++i) {
            Node item = map.item(i);
            // If several attributes match, the last one wins. The result is null when there is no
            // "ref" attribute.
            if (item.getNodeName().equals("ref"))
                ref = item.getNodeValue();
        }
        return ref;
    }

    /**
     * Parses an Insets object from XML text
     * @param node the XML node containing the Insets object
     * @return the Insets
     */
    public static Insets parseInsets(final Node node)
    {
       // Sides missing from the element stay 0. A non-integer value throws NumberFormatException.
       Insets insets = new Insets(0,0,0,0);
       final NamedNodeMap map = node.getAttributes();
       Node item;
       if ((item = map.getNamedItem("top")) != null)
          insets.top = Integer.parseInt(item.getNodeValue());
       if ((item = map.getNamedItem("bottom")) != null)
          insets.bottom = Integer.parseInt(item.getNodeValue());
       if ((item = map.getNamedItem("left")) != null)
          insets.left = Integer.parseInt(item.getNodeValue());
       if ((item = map.getNamedItem("right")) != null)
          insets.right = Integer.parseInt(item.getNodeValue());
       return insets;
    }

    /**
     * Parses a path
     */    
    public static C.G.O parsePath(final Node node)
    {
       C.G.O path = new w();        
       readPath(node, path);        
       return path;
    }
    
    /**
     * Parses a Geometry
     */    
    public static h parseGeometry(final Node node)
    {
       h geometry = new C.G.N();        
       readGeometry(node, geometry);        
       return geometry;
    }


    public static void readGeometry(final Node geometryNode, final h geometry)
    {
       double x = 0;
       double y = 0;
       // A width or height of -1 marks "not given". The size is changed only when both are
       // present, while the location is always set and defaults to (0, 0).
       double w = -1;
       double h = -1;

       Node item;
       NamedNodeMap map = geometryNode.getAttributes();
       if ((item = map.getNamedItem("x")) != null)
           x = Double.parseDouble(item.getNodeValue());
       if ((item = map.getNamedItem("y")) != null)
           y = Double.parseDouble(item.getNodeValue());
       if ((item = map.getNamedItem("width")) != null)
           w = Double.parseDouble(item.getNodeValue());
       if ((item = map.getNamedItem("height")) != null)
           h = Double.parseDouble(item.getNodeValue());

       if(w != -1 && h != -1) {
          geometry.setSize(w, h);
       }
       geometry.setLocation(x, y);
    }
    
    public static void readPath(final Node pathNode, final C.G.O path)
    {
       
       double sx = 0;
       double sy = 0;
       double tx = 0;
       double ty = 0;
       Node item;
       NamedNodeMap map = pathNode.getAttributes();
       if ((item = map.getNamedItem("sx")) != null)
           sx = Double.parseDouble(item.getNodeValue());
       if ((item = map.getNamedItem("sy")) != null)
           sy = Double.parseDouble(item.getNodeValue());
       if ((item = map.getNamedItem("tx")) != null)
           tx = Double.parseDouble(item.getNodeValue());
       if ((item = map.getNamedItem("ty")) != null)
           ty = Double.parseDouble(item.getNodeValue());

       path.setSourcePoint(new C.J.R(sx, sy));
       path.setTargetPoint(new C.J.R(tx, ty));

       // Existing bends are cleared first, so the path ends up holding only the Point children of
       // this element, in document order. Missing endpoint attributes default to 0.
       path.clearPoints();
       
       NodeList nl = pathNode.getChildNodes();
       if (nl != null) {
          for (int i = 0; i < nl.getLength(); ++i) {
             Node child = nl.item(i);
             // Text, comment and other non-element children between Point elements are skipped.
             if (child.getNodeType() != Node.ELEMENT_NODE) continue;
             final String name = child.getLocalName();
             if (name.equals("Point")) {
                final C.J.R p = parsePoint(child);
                path.addPoint(p.ā(), p.Ă());
             }
          }
       }
       
    }

    /** Reads a point from XML text 
     */
    public static C.J.R parsePoint(final Node node)
    {
        double x = 0;
        double y = 0;
        Node item;
        NamedNodeMap map = node.getAttributes();
        if ((item = map.getNamedItem("x")) != null)
            x = Double.parseDouble(item.getNodeValue());
        if ((item = map.getNamedItem("y")) != null)
            y = Double.parseDouble(item.getNodeValue());

        return new C.J.R(x, y);
    }
    
    public static C.J.N parseSize(final Node node)
    {
        double w = 0, h = 0;
        Node item;
        NamedNodeMap map = node.getAttributes();
        if ((item = map.getNamedItem("width")) != null)
            w = Double.parseDouble(item.getNodeValue());
        if ((item = map.getNamedItem("height")) != null)
            h = Double.parseDouble(item.getNodeValue());
        return new C.J.N(w, h);
    }
    
    public static boolean parseBoolean(final Node node) {
        // The result is true only for "true" in any letter case. Empty or any other text gives
        // false.
        return new Boolean(getNodeText(node)).booleanValue();
    }
    
    public static s parseLineStyle(final Node node)
    {
        String strType = "line";
        double width = 1;
        Node item;
        NamedNodeMap map = node.getAttributes();
        if ((item = map.getNamedItem("type")) != null)
            strType = item.getNodeValue();
        if ((item = map.getNamedItem("width")) != null)
            width = Double.parseDouble(item.getNodeValue());
        // The width is truncated toward zero. For example, width="2.7" gives 2. A missing type
        // defaults to "line" and a missing width to 1.
        return s.ā((int) width, C.H.A.J.ć(strType));
    }

    public static i parseArrow(final Node node, final String attrName)
    {
        i arrow = null;
        
        Node item = node.getAttributes().getNamedItem(attrName);
        if (item != null) 
            arrow = C.H.A.J.Ĉ(item.getNodeValue());
        // A missing attribute or a name that C.H.A.J.Ĉ returns null for falls back to i.Č.
        if (arrow == null) 
            arrow = i.Č;
        return arrow;
    }
    
    /**
    * Parses common and general style properties from GraphML text.
    * @param labelNode the label node
    * @param label the label to store the properties in
    */
    public static void readLabel(final Node labelNode, final C.I.C_2 label)
    {
        readLabel(labelNode, label, null);
    }
    
    /**
    * Parses common and general style properties from GraphML text.
    * @param labelNode the label node
    * @param label the label to store the properties in
    */
    static void readLabel(final Node labelNode, final C.I.C_2 label, final GraphMLParseContext context)
    {
        // The label text is the concatenation of the node's direct children. Text inside nested
        // elements is not collected.
        label.setText(getNodeText(labelNode));
        
        // NaN marks an attribute as absent. Size is applied only when both width and height are
        // given, and the offset only when both x and y are given, so a lone coordinate is ignored.
        double x = Double.NaN;
        double y = Double.NaN;
        double w = Double.NaN;
        double h = Double.NaN;
        
        Node item;
        NamedNodeMap map = labelNode.getAttributes();
        if ((item = map.getNamedItem("x")) != null)
            x = Double.parseDouble(item.getNodeValue());
        if ((item = map.getNamedItem("y")) != null)
            y = Double.parseDouble(item.getNodeValue());
        if ((item = map.getNamedItem("width")) != null)
            w = Double.parseDouble(item.getNodeValue());
        if ((item = map.getNamedItem("height")) != null)
            h = Double.parseDouble(item.getNodeValue());
            
        if (!Double.isNaN(w) && !Double.isNaN(h)) {
            label.setSize(w, h);
        }

        if (!Double.isNaN(x) && !Double.isNaN(y)) {
            label.setOffset(x, y);
        }
            
        if ((item = map.getNamedItem("visible")) != null)
            label.setVisible(Boolean.valueOf(item.getNodeValue()).booleanValue());

        if ((item = map.getNamedItem("alignment")) != null)
            label.setAlignment(C.H.A.__.ċ(item.getNodeValue()));
        if ((item = map.getNamedItem("textColor")) != null)
            label.setTextColor(parseColor(item.getNodeValue()));
        if ((item = map.getNamedItem("backgroundColor")) != null)
            label.setBackgroundColor(parseColor(item.getNodeValue()));
        if ((item = map.getNamedItem("lineColor")) != null)
            label.setLineColor(parseColor(item.getNodeValue()));
        if ((item = map.getNamedItem("fontFamily")) != null) 
            label.setFontName(item.getNodeValue());
        if ((item = map.getNamedItem("fontSize")) != null)
            label.setFontSize(Integer.parseInt(item.getNodeValue()));
        if ((item = map.getNamedItem("fontStyle")) != null)
            label.setFontStyle(C.H.A.__.č(item.getNodeValue()));
        if ((item = map.getNamedItem("icon")) != null) 
            label.setIcon(loadIcon(item.getNodeValue(), getBaseUrl(context)));
        if ((item = map.getNamedItem("rotationAngle")) != null && version >= 2210) {
           label.setRotationAngle(Integer.parseInt(item.getNodeValue()));            
        }        
    }
    
    /**
    * Parses NodeLabel tag from GraphML text
    * @param labelNode the label node
    * @param label the node label to store the properties in
    */
    public static void readLabel(final Node labelNode, final C.I.__ label)
    {
        readLabel(labelNode, label, null);
    }

    static void readLabel(final Node labelNode, final C.I.__ label, final GraphMLParseContext context)
    {
        // The common attributes are read first, then the node-label-specific ones.
        readLabel(labelNode, (C.I.C_2)label, context);
        
        Node item;
        NamedNodeMap map = labelNode.getAttributes();
        if ((item = map.getNamedItem("autoSizePolicy")) != null)
            label.setAutoSizePolicy(C.H.A.__.Č(item.getNodeValue()));

        if ((item = map.getNamedItem("modelName")) != null) {
            Object model = nodeLabelModelsByName.get(item.getNodeValue());
            // An unknown model name gives no Byte from the map, so the label's model is left
            // unchanged. The same holds for modelPosition below.
            if (model instanceof Byte) label.setModel(((Byte)model).byteValue());
        }
        if ((item = map.getNamedItem("modelPosition")) != null) {
            Object position = positionNames.get(item.getNodeValue());
            if (position instanceof Byte) label.setPosition (((Byte)position).byteValue());
        }

    }
    
    /**
    * Parses EdgeLabel tag from GraphML text
    * @param labelNode the label node
    * @param label the edge label to store the properties in
    */
    public static void readLabel(final Node labelNode, final j label)
    {
        readLabel(labelNode, label, null);
    }
    
    /**
    * Parses EdgeLabel tag from GraphML text
    * @param labelNode the label node
    * @param label the edge label to store the properties in
    */
    static void readLabel(final Node labelNode, final j label, final GraphMLParseContext context)
    {
        readLabel(labelNode, (C.I.C_2)label, context);
        
        Node item;
        NamedNodeMap map = labelNode.getAttributes();
        if ((item = map.getNamedItem("modelName")) != null) {
            Object model = edgeLabelModelsByName.get(item.getNodeValue());
            if (model instanceof Byte) label.setModel (((Byte)model).byteValue());
        }
        if ((item = map.getNamedItem("modelPosition")) != null) {
            Object position = nodeLabelPositionsByName.get(item.getNodeValue());
            if (position instanceof Byte) label.setPosition (((Byte)position).byteValue());
        }
        if ((item = map.getNamedItem("preferredPlacement")) != null) {
            Object placement = placementsByName.get(item.getNodeValue());
            if (placement instanceof Byte) label.setPreferredPlacement(((Byte)placement).byteValue());
        }
        if ((item = map.getNamedItem("distance")) != null) {
            label.setDistance(Double.parseDouble(item.getNodeValue()));
        }
        if ((item = map.getNamedItem("ratio")) != null) {
            label.setRatio(Double.parseDouble(item.getNodeValue()));
        }
        // for these models the parameter is derived from the x/y offset relative to the source intersection
        switch(label.getModel()) {
        case 5:
        case 6:
           Object parameter = null;
           Node x = map.getNamedItem("x");
           Node y = map.getNamedItem("y");                
           if(x != null && y != null) {
               EA edge = label.getOwner();
               if(edge != null) {
                   Point2D p = edge.getSourceIntersection();
                   // The x/y attributes are offsets added to the edge's source intersection point.
                   // For example, an intersection at (100, 50) with x="10" y="-20" asks for the
                   // best parameter at (110, 30).
                   parameter = label.getBestModelParameterForLocation(
                       p.getX() + Double.parseDouble(x.getNodeValue()), 
                       p.getY() + Double.parseDouble(y.getNodeValue()));
               }
           }
           if(parameter != null) {
               label.setModelParameter(parameter);
           }        
        }
    }
    
    /** Converts a string value to a Color object 
     * @param s the string
     * @return the color object
     */
    public static Color parseColor(final String s)
    {
        Color color;
        // A nine-character value is taken as "#RRGGBB" followed by two hex alpha digits, the form
        // writeColorAttribute emits for translucent colors. For example, "#FF000080" is red with
        // alpha 128. Any other length goes straight to Color.decode, which throws
        // NumberFormatException on text it cannot read.
        if (s.length() == 9) {
            color = Color.decode(s.substring(0, 7));
            int alpha = Integer.parseInt(s.substring(7), 16);
            color = new Color(
               color.getRed(), 
               color.getGreen(), 
               color.getBlue(), 
               alpha);                
            
        }
        else {
            color = Color.decode(s);    
        }
        return color;
    }
    
    /** Returns a named attribute of a node
     * @param node the node
     * @param attrName the attribute to search for
     * @return the value, or null if the attribute is missing
     */
    public static String getAttributeValue(final Node node, final String attrName)
    {
        NamedNodeMap map = node.getAttributes();
        for(int i = 0; i < map.getLength(); i++) {
            Node attrNode = map.item(i);
            // The first attribute whose full node name matches is returned.
            if(attrNode.getNodeName().equals(attrName)) return attrNode.getNodeValue();
        }
        return null;
    }
}
