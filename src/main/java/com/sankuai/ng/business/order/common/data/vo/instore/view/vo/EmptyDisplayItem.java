/*
 * Display item with no text of its own; it only reports VIEW_TYPE_7.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.view.vo;

public class EmptyDisplayItem extends DisplayItem {
    @Override
    public int getViewType() {
        return VIEW_TYPE_7;
    }

}
