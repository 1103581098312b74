package com.sankuai.erp.core.bean;

/**
 * A piece of a text line and the x position it is drawn at.
 */
public class TextBlock {
    private final String content;
    private final int x;

    public TextBlock(String content, int x) {
        this.content = content;
        this.x = x;
    }

    public String getContent() {
        return content;
    }

    public int getX() {
        return x;
    }
}
