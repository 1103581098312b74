/*
 * Holds the text, lookup key and visual settings of one tag; TagFormatter reads key, text and
 * bold, and passes the whole item to RoundedBackgroundSpan. It is a plain mutable bean in which
 * alpha and scale start at 1, the other numbers at zero, and text and key at null.
 */
package com.sankuai.ng.common.utils.tag;

public class TagItem {

    private String text;

    /**
     * Compared against the whole placeholder match in TagFormatter, so for template use it must
     * include the ${ and } around the name.
     */
    private String key;

    private int textColor;

    private int backgroundColor;

    private int leftMargin;

    private int rightMargin;

    private int topMargin;

    private float textSize;

    /**
     * When true, TagFormatter adds a bold StyleSpan alongside the rounded background span.
     */
    private boolean bold;

    private int radius;

    private int borderWidth;

    /**
     * 边框（描边）颜色
     */
    private int borderColor;

    /**
     * Starts at 1f, unlike the other numeric fields, which keep the zero default.
     */
    private float alpha = 1f;

    private int margin;

    private int elevation;

    /**
     * 文字缩放比例，0~1，1 为不缩放
     */
    private float scale = 1f;

    private int paddingLeft;

    private int paddingRight;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    /**
     * Alias accessors: getCornerRadius and setCornerRadius read and write the same radius field as
     * getRadius and setRadius.
     */
    public int getCornerRadius() {
        return radius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.radius = cornerRadius;
    }

    /**
     * Returns borderWidth, the same value as getBorderWidth; setBorderWidth is the setter for it.
     */
    public int getStrokeWidth() {
        return borderWidth;
    }

    /**
     * Returns borderColor, which setBorderColor sets; no getter named after borderColor exists.
     */
    public int getStrokeColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public int getElevation() {
        return elevation;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }
}
