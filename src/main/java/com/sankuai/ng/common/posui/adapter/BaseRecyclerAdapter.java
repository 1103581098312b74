package com.sankuai.ng.common.posui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 列表适配器，支持按照 Item 计算差异来更新列表
 *
 * @param <M> item model
 * @param <V> item View
 */
public abstract class BaseRecyclerAdapter<M, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    /**
     * Item 点击监听器
     */
    private OnItemClickListener<M> clickListener;
    /**
     * 列表item单位，主要负责ListDiff相关
     */
    private ListDiffer<M> differ;

    /**
     * All item state lives in the differ, which reports every list change to this adapter.
     */
    public BaseRecyclerAdapter(@NonNull DiffUtil.ItemCallback<M> itemCallback) {
        differ = new ListDiffer<>(this, itemCallback);
    }

    /**
     * 获取 Items list列表
     *
     * @return Item 列表
     */
    @Nullable
    public List<M> getItems() {
        return differ.getItems();
    }

    /**
     * 给适配器设置Items列表
     *
     * @param newItems 用于填充的 Item 列表
     * @see #setItems(List, boolean)
     */
    public void setItems(List<M> newItems) {
        // This defaults to diffing. A subclass overriding the two-argument form also receives this
        // call.
        setItems(newItems, true);
    }

    /**
     * 给适配器设置Items列表
     *
     * @param newItems    用于填充的 Item 列表
     * @param detectMoves 为 true 时计算列表差异并局部刷新，否则整体刷新
     */
    public void setItems(List<M> newItems, boolean detectMoves) {
        differ.updateItems(newItems, detectMoves);
    }

    @NonNull
    @Override
    public final V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are bound once per holder, and isItemClickable() is read only here, so
        // changing it later does not affect holders already created.
        final V holder = createItemViewHolder(parent, viewType);
        if (isItemClickable()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because the holder may have moved. A
                    // pending or removed item gives -1, which hasClickListenerAt rejects.
                    onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return onItemLongClick(holder.itemView, holder.getAdapterPosition());
                }
            });
        }
        return holder;
    }

    /**
     * Item点击回调，子类需要的话可以重写之
     *
     * @param itemView 被点击的Item View
     * @param position Item position
     */
    protected void onItemClick(View itemView, int position) {
        if (hasClickListenerAt(position)) {
            clickListener.onItemClick(itemView, position, getItem(position));
        }
    }

    protected boolean onItemLongClick(View itemView, int position) {
        if (hasClickListenerAt(position)) {
            return clickListener.onItemLongClick(itemView, position, getItem(position));
        }
        // With no listener or an invalid position, the long press is not consumed.
        return false;
    }

    /**
     * 设置 Item 点击监听器
     *
     * @param l 监听器
     */
    public void setClickListener(OnItemClickListener<M> l) {
        clickListener = l;
    }

    /**
     * 检查指定位置是否在 Items 中
     *
     * @param position 位置
     * @return {@code true} if validate, otherwise {@code false}
     */
    protected boolean isValidPosition(int position) {
        List<M> items = differ.getItems();
        // A null list counts as empty, so every position is invalid.
        return items != null && position >= 0 && position < items.size();
    }

    /**
     * 检查指定位置是否有 Item 点击监听器
     *
     * @param position 位置
     * @return {@code true} if has click listener at position, otherwise {@code false}
     */
    protected boolean hasClickListenerAt(int position) {
        return clickListener != null && isValidPosition(position);
    }

    /**
     * 获取指定位置的 Item
     *
     * @param position 位置
     * @return 当前位置对应到的Item
     */
    @Nullable
    public M getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    public int getItemCount() {
        // This returns zero while no items have been set.
        return differ.size();
    }

    /**
     * 创建 ItemView
     *
     * @param parent   父容器
     * @param viewType view type
     * @return ItemView
     */
    @NonNull
    protected abstract V createItemViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * Item 是否可点击的，默认为 {@code true}，子类可重写该方法自行设置
     *
     * @return {@code true} if item is clickable, otherwise {@code false}
     */
    protected boolean isItemClickable() {
        return true;
    }
}
