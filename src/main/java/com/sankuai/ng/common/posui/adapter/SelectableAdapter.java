package com.sankuai.ng.common.posui.adapter;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.List;

/**
 * 可选择 Item 列表适配器
 *
 * @param <M> item model
 * @param <V> item view holder
 */
public abstract class SelectableAdapter<M, V extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<M, V> {
    /**
     * 当前列表中选中的 Item position
     */
    private int selectedPosition = -1;
    /**
     * 当前列表中选中的 Item model
     */
    private M selectedItem;
    /**
     * 选择改变监听器
     */
    private OnSelectionChangedListener<M> selectionListener;
    /**
     * 选中态比较器
     */
    private ItemComparator<M> comparator;

    /**
     * The comparator decides whether an item matches the current selection, so a selection
     * survives a list refresh even when item instances change.
     */
    public SelectableAdapter(@NonNull DiffUtil.ItemCallback<M> itemCallback, @NonNull ItemComparator<M> comparator) {
        super(itemCallback);
        this.comparator = comparator;
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position, @NonNull List<Object> payloads) {
        // The default three-argument bind calls the two-argument bind. The selected state is
        // therefore applied after the subclass binds and overrides any selected state it set.
        super.onBindViewHolder(holder, position, payloads);
        M item = getItem(position);
        // There is no match when either the item or the selection is null.
        boolean isSame = item != null && selectedItem != null
                && comparator.areSame(selectedItem, item);
        holder.itemView.setSelected(isSame);
    }

    /**
     * 设置 Item 切换监听器
     *
     * @param l 监听器
     */
    public void setSelectionListener(OnSelectionChangedListener<M> l) {
        selectionListener = l;
    }

    @Override
    public void setItems(List<M> newItems, boolean detectMoves) {
        // Every plain setItems call re-resolves the selection against the new list.
        setItems(newItems, detectMoves, true);
    }

    /**
     * @param shouldReselect 是否需要重新选中
     * @see #setItems(List, boolean)
     */
    public void setItems(List<M> newItems, boolean detectMoves, boolean shouldReselect) {
        // Items are replaced before reselecting so that positions refer to the new list.
        super.setItems(newItems, detectMoves);
        if (shouldReselect) {
            updateSelection(newItems);
        }
    }

    /**
     * 获取当前选中 Item 坐标
     *
     * @return 选中的 Item position, 没有选中则返回 {@code -1}
     */
    protected int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 获取当前选中的 Item
     *
     * @return 选中的 Item
     */
    @Nullable
    public M getSelectedItem() {
        return selectedItem;
    }

    /**
     * 选中指定位置的 Item，并触发 Item 选中监听器
     *
     * @param position Item position
     */
    public void selectPosition(int position) {
        select(position, true);
    }

    /**
     * 选中指定位置的 Item
     *
     * @param position Item position
     * @param notify   是否触发 Item 选中监听器
     */
    public void select(int position, boolean notify) {
        // Nothing changes when the type is not selectable, the position is out of range or it is
        // already selected. The listener then hears nothing.
        int itemType = getItemViewType(position);
        if (!isSelectable(itemType)) {
            return;
        }
        if (!isValidPosition(position) || position == selectedPosition) {
            return;
        }
        int oldSelectedPosition = selectedPosition;
        selectedPosition = position;

        // For example, moving from 2 to 5 refreshes positions 2 and 5. Moving from -1 refreshes
        // only 5, because -1 fails isValidPosition.
        selectedItem = getItem(selectedPosition);
        notifySelectionItemsChanged(oldSelectedPosition, selectedPosition);
        if (notify) {
            notifySelectionChanged();
        }
    }

    /**
     * 清除选中态
     */
    public void clearSelection() {
        // The listener is not notified when the selection is cleared.
        int lastSelectedPosition = selectedPosition;
        selectedPosition = -1;
        selectedItem = null;
        notifySelectionItemsChanged(lastSelectedPosition);
    }

    @Override
    protected void onItemClick(View itemView, int position) {
        // The listener callback runs first, and then the clicked item becomes selected.
        super.onItemClick(itemView, position);
        selectPosition(position);
    }

    private void updateSelection(List<M> newItems) {
        // The previous selection keeps its new index when the comparator finds it. Otherwise
        // position 0 is selected if its type is selectable, else nothing is selected.
        if (!EmptyUtils.isEmptyObject(newItems)) {
            boolean hasSelected = false;
            for (int i = 0, count = newItems.size(); i < count; i++) {
                M item = newItems.get(i);
                if (selectedItem != null && item != null && comparator.areSame(selectedItem, item)) {
                    selectedPosition = i;
                    selectedItem = item;
                    hasSelected = true;
                    break;
                }
            }
            if (!hasSelected) {
                // Only position 0 is tried as a fallback. A non-selectable first item leaves
                // nothing selected even if later items could be selected.
                int itemViewType = getItemViewType(0);
                if (isSelectable(itemViewType)) {
                    selectedPosition = 0;
                    selectedItem = newItems.get(0);
                } else {
                    selectedPosition = -1;
                    selectedItem = null;
                }
            }
        } else {
            selectedPosition = -1;
            selectedItem = null;
        }
        // The listener fires even when the same item stays selected, but not when the selection
        // ends up empty, as with a null or empty list.
        if (selectedPosition != -1) {
            notifySelectionItemsChanged(selectedPosition);
            notifySelectionChanged();
        }
    }

    /**
     * 获取当前选中的 Item 索引
     *
     * @return 选中的 Item 索引，未选中返回 {@code -1}
     */
    public int getSelectedIndex() {
        return selectedPosition;
    }

    /**
     * 刷新选中态发生变化的 Item
     *
     * @param changedPositions 选择状态被改变的 item 索引
     */
    protected void notifySelectionItemsChanged(int... changedPositions) {
        // When isNotifyAllOnChange() returns true, the positions are ignored and the whole list
        // rebinds.
        if (isNotifyAllOnChange()) {
            notifyDataSetChanged();
        } else if (changedPositions != null) {
            for (int position : changedPositions) {
                if (isValidPosition(position)) {
                    notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * 指定位置的Item是否可选，子类可重写之
     *
     * @param itemViewType Item 类型，具体参见 {@link #getItemViewType(int)}
     * @see RecyclerView.Adapter#getItemViewType(int)
     */
    protected boolean isSelectable(int itemViewType) {
        return true;
    }

    /**
     * 判断是否需要刷新整个列表
     *
     * @return true 代表需要刷新整个列表 false 代表不需要
     */
    protected boolean isNotifyAllOnChange() {
        return false;
    }

    /**
     * 通知 Item 选中监听器
     *
     * @see SelectableAdapter#select(int, boolean)
     */
    private void notifySelectionChanged() {
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectedPosition, selectedItem);
        }
    }

    /**
     * Item 选择改变监听器接口
     */
    public interface OnSelectionChangedListener<M> {

        /**
         * Item 选择改变回调
         *
         * @param selectedPosition 当前选中位置
         * @param selectedItem     当前选中 Item Data
         */
        void onSelectionChanged(@IntRange(from = -1) int selectedPosition, @Nullable M selectedItem);
    }

    /**
     * Item 比较器
     */
    public interface ItemComparator<M> {

        /**
         * 比较两个 item 选中态
         *
         * @return true 两个 item 是同一个展示状态，否则不是同一个展示状态
         */
        boolean areSame(@NonNull M older, @NonNull M newer);
    }
}
