/*
 * Binds the dialog's TicketItem list to rows, one row per item, and gives every row the same
 * toggle listener. setItems keeps the given list by reference, so selection flags the dialog
 * writes appear on the next rebind without copying anything back.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.sankuai.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印客单 RecyclerView 适配器
 */
public class TicketAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts empty, so the list shows no rows before data loads.
     */
    private List<TicketItem> items = new ArrayList<>();
    private ItemToggleListener itemListener;

    public TicketAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<TicketItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The dialog sets this before calling setItems, so each bound row gets the listener that row
     * clicks call.
     */
    public void setItemListener(ItemToggleListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TicketViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;
        ticketViewHolder.bind(items.get(position), itemListener);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(items);
    }
}
