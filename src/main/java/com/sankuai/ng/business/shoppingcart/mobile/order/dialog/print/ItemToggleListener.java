/*
 * Called after a row has already flipped its item's flag and view state.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

/**
 * 选中项变更，用于同步更新视图
 */
public interface ItemToggleListener {

    void onToggle();
}
