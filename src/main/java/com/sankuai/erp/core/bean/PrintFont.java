/*
 * Mutable font description used for printing: style flags, scale factors, size, measured metrics,
 * font type, deformation and typeface names. The copy constructor lets a caller derive a modified
 * font without touching the source.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 字体实体类
 *
 */
@KeepThis
public class PrintFont {
    /**
     * 是否加粗
     */
    public boolean bold;
    /**
     * double width
     */
    public boolean doubleWidth;
    /**
     * double height
     */
    public boolean doubleHeight;
    /**
     * 字体缩放比例
     */
    public float xFontScale;
    public float yFontScale;
    /**
     * 字号大小
     */
    public int fontSize;

    /**
     * None of these metrics is computed here; whoever fills them must keep them consistent with
     * each other.
     */
    public int baseLine;

    public int fontHeight;

    public int fontDecent;

    public int fontAscent;

    public int fontLeading;
    public FontType fontType;
    /**
     * 字体变形
     */
    public FontDeformation fontDeformation;
    /**
     * 字体名称
     */
    public String typeface;
    public String rootTypefaceName;

    /**
     * Leaves every number 0, every flag false and every reference null.
     */
    public PrintFont() {
    }

    /**
     * Copies every field; object fields such as fontType, fontDeformation and the names are copied
     * as references, so a change inside a shared mutable object shows in both fonts. A null
     * argument throws NullPointerException.
     */
    public PrintFont(PrintFont font) {
        this.bold = font.bold;
        this.doubleWidth = font.doubleWidth;
        this.doubleHeight = font.doubleHeight;
        this.xFontScale = font.xFontScale;
        this.yFontScale = font.yFontScale;

        this.fontSize = font.fontSize;
        this.fontDecent = font.fontDecent;
        this.fontAscent = font.fontAscent;
        this.baseLine = font.baseLine;
        this.fontHeight = font.fontHeight;

        this.typeface = font.typeface;
        this.rootTypefaceName = font.rootTypefaceName;

        this.fontLeading = font.fontLeading;

        this.fontType = font.fontType;
        this.fontDeformation = font.fontDeformation;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields, including the metrics and both typeface names.
        return "PrintFont{" +
                "bold=" + bold +
                ", doubleWidth=" + doubleWidth +
                ", doubleHeight=" + doubleHeight +
                ", xFontScale=" + xFontScale +
                ", yFontScale=" + yFontScale +
                ", fontSize=" + fontSize +
                ", typeface=" + typeface +
                ", fontDecent=" + fontDecent +
                ", fontAscent=" + fontAscent +
                ", baseLine=" + baseLine +
                ", fontHeight=" + fontHeight +
                ", fontLeading=" + fontLeading +
                ", fontType=" + this.fontType +
                ", rootTypefaceName=" + rootTypefaceName +
                ", fontDeformation=" + this.fontDeformation +
                '}';
    }
}
