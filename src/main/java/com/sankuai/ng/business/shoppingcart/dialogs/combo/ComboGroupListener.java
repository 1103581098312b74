/*
 * Callback pair receiving either an updated group holder or an updated combo item.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

/**
 * 组合商品组合分组 VO 变更监听器
 */
public interface ComboGroupListener {

    void onGroupUpdated(ComboGroupHolder vo);

    void onItemUpdated(ComboItem vo);
}
