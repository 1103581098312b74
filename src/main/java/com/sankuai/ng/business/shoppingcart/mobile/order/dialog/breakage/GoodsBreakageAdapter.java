/*
 * RecyclerView adapter with a single row type that shows GoodsBreakageItem rows. The framework
 * callbacks delegate to createItemHolder and bindItem, which subclasses can override; bindItem
 * binds the item at the given position to its GoodsBreakageViewHolder.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.sankuai.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsBreakageAdapter extends RecyclerView.Adapter {

    protected Context context;

    protected List<GoodsBreakageItem> items = new ArrayList<>();

    public GoodsBreakageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, so row edits change the caller's items, and then
     * redraws every row.
     */
    public void setItems(List<GoodsBreakageItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @NonNull
    public GoodsBreakageViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return GoodsBreakageViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on createItemHolder returning a GoodsBreakageViewHolder, which its
        // declared return type guarantees.
        bindItem((GoodsBreakageViewHolder) holder, position);
    }

    public void bindItem(@NonNull GoodsBreakageViewHolder holder, int position) {
        GoodsBreakageItem item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(items);
    }
}
