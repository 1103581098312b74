/*
 * Shows one TicketItem as a title, with a check icon whose visibility matches the item's flag, as
 * does the row's selected state. A click flips the flag in place and updates the visuals without a
 * rebind. It then tells the toggle listener so the dialog can refresh its buttons.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.R;

/**
 * 打印客单 RecyclerView 数据适配项
 */
public class TicketViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView checkIcon;

    public TicketViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.item_title_tv);
        checkIcon = itemView.findViewById(R.id.item_title_iv);
    }

    public static TicketViewHolder create(Context context, @NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.shopping_mobile_print_customer_ticket_dialog_item, parent, false);
        return new TicketViewHolder(view);
    }

    /**
     * Runs again when a row is recycled, so it resets the text, selected state, icon and click
     * handler from the item each time. Skipping any of these would leave the previous item's
     * values showing.
     */
    public void bind(TicketItem item, ItemToggleListener itemListener) {
        titleView.setText(item.buildTitle());
        itemView.setSelected(item.isSelected());
        checkIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(new ItemClickHandler(this, item, itemListener));
    }

    final void onItemClick(TicketItem item, ItemToggleListener listener, View v) {
        // Reads the current state from the row view, which bind set to match the item's flag.
        boolean selected = !v.isSelected();
        item.setSelected(selected);
        v.setSelected(selected);
        checkIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Called last so that the dialog's recount sees the updated flag.
        listener.onToggle();
    }
}
