/*
 * Renders list cells as blank swatches whose background is the cell's Color value.
 */
package C.E;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Draws each value of a colour chooser in its colour.
 */
public class S extends DefaultListCellRenderer {

  public Component getListCellRendererComponent(JList list, Object value, int index,
      boolean isSelected, boolean cellHasFocus) {
    // A blank replaces the value so no text shows, and the colour set afterwards overrides the
    // selection background.
    super.getListCellRendererComponent(list, " ", index, isSelected, cellHasFocus);
    if (value instanceof Color) {
      setBackground((Color)value);
    }
    return this;
  }

}
