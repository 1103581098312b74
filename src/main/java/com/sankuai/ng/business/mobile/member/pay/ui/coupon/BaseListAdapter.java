/*
 * Generic RecyclerView adapter that holds a list of items by reference and leaves view creation
 * and binding to subclasses through createItemViewHolder and bindItemViewHolder.
 * onCreateViewHolder and onBindViewHolder forward to those hooks. Before its hook runs,
 * onBindViewHolder also attaches an optional item click listener. getItem and getItemCount treat a
 * null list as empty, so subclasses can look up any position without checking the range first.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.coupon;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BaseListAdapter<T, VH extends ItemViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Held by reference: setItems stores the caller's list, and addItems appends into whatever
     * list is held, including one passed to the constructor.
     */
    private List<T> items;
    private OnItemClickListener itemClickListener;

    public BaseListAdapter(List<T> items) {
        this(items, null);
    }

    public BaseListAdapter(List<T> items, OnItemClickListener listener) {
        this.items = items;
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        if (items == null || items.isEmpty()) {
            // 无需添加
            return;
        }
        // A null list is replaced by a new ArrayList, so appending still works after construction
        // with null.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    /**
     * 是否是有效的position
     */
    public boolean isValidPosition(int position) {
        // For example, with 3 items, positions 0 to 2 pass and 3 or -1 fail; with no items, every
        // position fails.
        return getItemCount() > 0 && position >= 0 && position < getItemCount();
    }

    /**
     * 获取
     */
    public T getItem(int position) {
        // An out-of-range position gives null rather than throwing, including the -1 that
        // MemberCouponAdapter uses for an untagged view.
        if (isValidPosition(position)) {
            return items.get(position);
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (itemClickListener != null) {
            final VH clickedHolder = holder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after items move; NO_POSITION, as for an item being removed, is
                    // skipped.
                    int adapterPosition = clickedHolder.getAdapterPosition();
                    if (itemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, adapterPosition);
                    }
                }
            });
        }
        bindItemViewHolder(holder, position);
    }

    public void bindItemViewHolder(@NonNull VH holder, int position) {

    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public VH createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
