/*
 * Holds the content and styling of one text element in a receipt, with a copy constructor that
 * builds a separate instance to modify.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

@KeepThis
public class ReceiptText {

    public String lineChar;
    public String content;
    public boolean nowrap;
    public PrintFont printFont;
    public Align align;
    public boolean color;

    // 边框width（同时表示x方向和y方向的宽度）
    public int borderWidth;

    public LineStyle borderStyle;

    /**
     * printFont goes through the PrintFont copy constructor instead of being assigned, unlike
     * align and borderStyle, which are shared by reference.
     */
    public ReceiptText(final ReceiptText origin) {
        this.lineChar = origin.lineChar;
        this.content = origin.content;
        this.align = origin.align;
        this.nowrap = origin.nowrap;
        this.color = origin.color;
        this.printFont = new PrintFont(origin.printFont);
        this.borderWidth = origin.borderWidth;
        this.borderStyle = origin.borderStyle;
    }

    /**
     * Leaves printFont null, and the copy constructor passes that value on to PrintFont.
     */
    public ReceiptText() {
    }

    @Override
    public String toString() {
        return "ReceiptText{" +
                "lineChar='" + lineChar + '\'' +
                ", content='" + content + '\'' +
                ", nowrap=" + nowrap +
                ", printFont=" + printFont +
                ", align=" + align +
                ", color=" + color +
                ", borderWidth=" + borderWidth +
                ", borderStyle=" + borderStyle +
                '}';
    }
}
