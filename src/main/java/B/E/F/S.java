package B.E.F;

import java.awt.Component;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * An icon that shows the image at a URL and keeps the text that named it, so that the text can
 * be written back.
 */
public class S implements Icon
{
    private final ImageIcon image;
    private final String text;

    /**
     * @param url the image to show; nothing is shown when it is null
     * @param text the text that named the image
     */
    public S(final URL url, final String text)
    {
        // A null URL leaves image null, so the icon measures 0 by 0 and paints nothing.
        this.image = url == null ? null : new ImageIcon(url);
        this.text = text;
    }

    /**
     * Returns the text that named the image.
     */
    public String ā()
    {
        // The text is kept even when there is no URL, so it can still be written back.
        return text;
    }

    public void paintIcon(final Component c, final Graphics g, final int x, final int y)
    {
        if (image != null) image.paintIcon(c, g, x, y);
    }

    public int getIconWidth()
    {
        return image == null ? 0 : image.getIconWidth();
    }

    public int getIconHeight()
    {
        return image == null ? 0 : image.getIconHeight();
    }
}
