/*
 * Click listener for a compact combo dish card. It keeps the holder and the item it was created
 * with and passes both, with the clicked view, to handleItemClick.
 */
package com.sankuai.ng.business.shoppingcart.waiter.combo;

import android.view.View;

import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;

class ItemClickListener implements View.OnClickListener {

    private final ComboSmallDishViewHolder holder;
    private final ComboItem dishVo;

    public ItemClickListener(ComboSmallDishViewHolder holder, ComboItem dishVo) {
        this.holder = holder;
        this.dishVo = dishVo;
    }

    @Override
    public void onClick(View view) {
        holder.handleItemClick(dishVo, view);
    }
}
