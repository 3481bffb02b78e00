/*
 * A holder of label properties: every setter stores its argument as given, with no range or code
 * check, and every getter returns the stored value. The fields are private, so subclasses reach
 * them only through these accessors.
 */
package C.I;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;

/**
 * What node and edge labels share: text, offset, size, font, colours, icon, rotation, and model
 * and position codes that C.H.A names.
 */
public class C_2 {

  /**
   * Holds whatever the constructor got, null included.
   */
  private String text;
  private double offsetX;
  private double offsetY;
  private double width;
  private double height;
  private boolean visible = true;
  /**
   * Alignment, model and position start as code 0, and C.H.A turns them into names and back.
   */
  private byte alignment;
  /**
   * A new label uses Dialog at 12 points, plain, in black.
   */
  private String fontName = "Dialog";
  private int fontSize = 12;
  private int fontStyle = Font.PLAIN;
  private Color textColor = Color.black;
  /**
   * Background and line colour stay null until they are set.
   */
  private Color backgroundColor;
  private Color lineColor;
  private Icon icon;
  /**
   * Stored as an int with no unit conversion or wrap.
   */
  private int rotationAngle;
  private byte model;
  /**
   * A node label sets this in its constructor, so its start value is not 0.
   */
  private byte position;

  public C_2(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public byte getModel() {
    return model;
  }

  public void setModel(byte model) {
    this.model = model;
  }

  public byte getPosition() {
    return position;
  }

  public void setPosition(byte position) {
    this.position = position;
  }

  public double getOffsetX() {
    return offsetX;
  }

  public double getOffsetY() {
    return offsetY;
  }

  /**
   * Sets both offsets together; C.I.j's setModelParameter routes an R here.
   */
  public void setOffset(double x, double y) {
    offsetX = x;
    offsetY = y;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public void setSize(double width, double height) {
    this.width = width;
    this.height = height;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public byte getAlignment() {
    return alignment;
  }

  public void setAlignment(byte alignment) {
    this.alignment = alignment;
  }

  public String getFontName() {
    return fontName;
  }

  public void setFontName(String fontName) {
    this.fontName = fontName;
  }

  public int getFontSize() {
    return fontSize;
  }

  public void setFontSize(int fontSize) {
    this.fontSize = fontSize;
  }

  public int getFontStyle() {
    return fontStyle;
  }

  /**
   * Takes java.awt.Font style bits, which C.H.A.K names after a cast to byte.
   */
  public void setFontStyle(int fontStyle) {
    this.fontStyle = fontStyle;
  }

  public Color getTextColor() {
    return textColor;
  }

  public void setTextColor(Color textColor) {
    this.textColor = textColor;
  }

  public Color getBackgroundColor() {
    return backgroundColor;
  }

  public void setBackgroundColor(Color backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public Color getLineColor() {
    return lineColor;
  }

  public void setLineColor(Color lineColor) {
    this.lineColor = lineColor;
  }

  public Icon getIcon() {
    return icon;
  }

  public void setIcon(Icon icon) {
    this.icon = icon;
  }

  public int getRotationAngle() {
    return rotationAngle;
  }

  public void setRotationAngle(int rotationAngle) {
    this.rotationAngle = rotationAngle;
  }

}
