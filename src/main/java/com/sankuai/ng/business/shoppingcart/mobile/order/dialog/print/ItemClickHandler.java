package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import android.view.View;

/**
 * Click listener that carries one row's holder, item and toggle listener. Each bind installs a new
 * instance, which replaces the previous listener, so a recycled row's click always acts on its
 * latest item.
 */
class ItemClickHandler implements View.OnClickListener {
    private final TicketViewHolder holder;
    private final TicketItem item;
    private final ItemToggleListener listener;

    public ItemClickHandler(TicketViewHolder holder, TicketItem item, ItemToggleListener listener) {
        this.holder = holder;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        holder.onItemClick(item, listener, view);
    }
}
