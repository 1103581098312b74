package com.sankuai.sjst.print.receipt.transformer;

import com.sankuai.sjst.print.receipt.definition.Layout;

/**
 * What Transformer.buildContext reads from a template's root before its elements are written:
 * whether a TSPL (label) template has images, the layout, and for custom-width paper the root's
 * width and height.
 */
public class TransformerContext {

    private boolean tsplHasImg;

    private Layout layout;

    /**
     * 自定义宽度 (custom-width paper only)
     */
    private Integer width;

    /**
     * 自定义高度 (custom-width paper only)
     */
    private Integer height;

    public boolean isTsplHasImg() {
        return tsplHasImg;
    }

    public void setTsplHasImg(boolean tsplHasImg) {
        this.tsplHasImg = tsplHasImg;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
