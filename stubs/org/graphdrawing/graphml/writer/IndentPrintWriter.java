/*
 * Stand-in for the GraphML writer library's indenting writer, which no package registry serves:
 * only the members that GraphMLUtils calls, and a constructor.
 */
package org.graphdrawing.graphml.writer;

import java.io.PrintWriter;
import java.io.Writer;

/**
 * A PrintWriter that starts each new line with the current indent and, while XML conversion is
 * active, writes &amp;, &lt;, &gt;, &quot; and &apos; as XML entities.
 */
public class IndentPrintWriter extends PrintWriter
{
    private int indent;
    private boolean lineStart = true;
    private boolean xmlConversionActive;

    public IndentPrintWriter(final Writer out)
    {
        super(out);
    }

    public void print(final String s)
    {
        if (lineStart) {
            for (int i = 0; i < indent; ++i) super.write("  ");
            lineStart = false;
        }
        String text = String.valueOf(s);
        if (xmlConversionActive) {
            text = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
        }
        super.write(text);
    }

    public void println(final String s)
    {
        print(s);
        println();
    }

    public void println()
    {
        super.println();
        lineStart = true;
    }

    public void increaseIndent()
    {
        ++indent;
    }

    public void decreaseIndent()
    {
        --indent;
    }

    public void setXmlConversionActive(final boolean active)
    {
        xmlConversionActive = active;
    }
}
