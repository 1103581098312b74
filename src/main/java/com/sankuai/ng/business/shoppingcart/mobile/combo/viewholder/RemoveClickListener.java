/*
 * Click handler that holds a combo holder and item and forwards each click to the holder's
 * onRemoveClick with that item and clicked view.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.viewholder;

import android.view.View;

import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;

class RemoveClickListener implements View.OnClickListener{
    private final ComboItem item;
    private final ComboGoodsViewHolder viewHolder;

    public RemoveClickListener(ComboGoodsViewHolder viewHolder, ComboItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        viewHolder.onRemoveClick(item, v);
    }
}
