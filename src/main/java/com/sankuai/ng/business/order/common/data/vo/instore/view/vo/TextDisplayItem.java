/*
 * Shows one string as detail text under VIEW_TYPE_11; the text is set once at construction.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.view.vo;

/**
 * @description: 显示文字
 */

public class TextDisplayItem extends DisplayItem {
    public TextDisplayItem(String text) {
        this.text = text;
    }

    private String text;

    @Override
    public String getDetailText() {
        return text;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_11;
    }
}
