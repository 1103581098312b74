/*
 * Callbacks fired for a combo item being selected, removed or otherwise changed.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

/**
 * 组合商品子商品 VO 变更监听器
 */
public interface ComboItemListener {

    void onItemSelected(ComboItem vo);

    void onItemRemoved(ComboItem vo);

    void onItemChanged(ComboItem vo);
}
