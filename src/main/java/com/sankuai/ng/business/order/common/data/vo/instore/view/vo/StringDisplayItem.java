/*
 * Shows one string as detail text under VIEW_TYPE_2; the text is set once at construction.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.view.vo;

/**
 * @description: 显示详细数据信息
 */

public class StringDisplayItem extends DisplayItem {
    public StringDisplayItem(String text) {
        this.text = text;
    }

    private String text;

    @Override
    public String getDetailText() {
        return text;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_2;
    }
}
