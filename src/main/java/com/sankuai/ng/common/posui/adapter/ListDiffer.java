package com.sankuai.ng.common.posui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * 列表差异计算类，计算列表之间的差异，支持自定义Item比较规则
 *
 * @param <M> item model
 */
public class ListDiffer<M> {
    /**
     * 当前使用的 ItemCallback
     */
    private DiffUtil.ItemCallback<M> itemCallback;
    /**
     * 列表Items
     */
    private List<M> items;
    /**
     * 列表适配器
     */
    private final RecyclerView.Adapter adapter;

    /**
     * 构造器。
     * Note: 该构造器为 public，但并不建议外部调用，因为内部某些操作需同步至 adapter，需确保 {@link ListDiffer} 使用者
     * 也是 {@link RecyclerView.Adapter} 的子类。
     *
     * @param adapter      列表适配器
     * @param itemCallback Items 比较器，用于确认差异处
     */
    public ListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<M> itemCallback) {
        // The adapter receives all change notifications, so it must be the adapter whose count and
        // items come from this differ.
        this.itemCallback = itemCallback;
        this.adapter = adapter;
    }

    /**
     * 获取Items列表
     *
     * @return Items列表
     */
    public List<M> getItems() {
        // The list is held by reference. Changing it outside updateItems changes what the adapter
        // shows without any notification.
        return items;
    }

    /**
     * 获取指定位置的 Item
     *
     * @param position 位置
     * @return 返回位置为 {@code position} 的 Item, 如果不存在，返回 {@code null}
     */
    public M getItem(int position) {
        if (items == null) {
            return null;
        }
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /**
     * 获取Items列表大小
     *
     * @return 若 Items 为 {@code null}，返回 {@code 0}，否则返回 {@link #items} 的size
     */
    public int size() {
        return items == null ? 0 : items.size();
    }

    /**
     * 同步新Items至旧列表，并更新至 {@link RecyclerView.Adapter}
     * <p>
     * 同时提供优化，当旧列表与新列表所持有对象一致时，跳过更新流程；
     * 提供动画，当新旧列表都存在且 {@code detectMoves} 为 {@code true} 时，执行计算列表差异并且更新至 {@link RecyclerView.Adapter}
     *
     * @param newItems    - 新Items
     * @param detectMoves - 是否需要检测列表变化，{@code true} 需要检测，{@code false} 不需要
     */
    @UiThread
    public void updateItems(final List<M> newItems, boolean detectMoves) {
        if (detectMoves) {
            // This is an identity check only. Passing the same list instance after editing it
            // skips all notification, so callers need a new list for changes to show.
            if (newItems == items) {
                // nothing to do
                return;
            } else if (newItems == null) {
                // Every old position is reported removed. For example, 5 old items remove the
                // range 0 to 4.
                int oldSize = items.size();
                items = null;
                adapter.notifyItemRangeRemoved(0, oldSize);
                return;
            } else if (items == null) {
                items = newItems;
                // For the first list, or after null, all items are reported inserted from position
                // 0.
                adapter.notifyItemRangeInserted(0, newItems.size());
                return;
            }
            // The diff must be computed while items still holds the old list. items is switched
            // before dispatch so getItemCount reports the new size when the adapter reacts.
            DiffUtil.DiffResult diffResult = computeDiff(newItems);
            items = newItems;
            diffResult.dispatchUpdatesTo(adapter);
        } else {
            items = newItems;
            // Without detection, everything rebinds and no item animations run.
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    private DiffUtil.DiffResult computeDiff(final List<M> newItems) {
        // This is captured so the callback keeps comparing against the old list after items is
        // reassigned.
        final List<M> oldItems = items;
        // The true argument also detects moved items. The computation runs on the calling thread.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return itemCallback.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return itemCallback.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            @Nullable
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return itemCallback.getChangePayload(oldItems.get(oldItemPosition),
                        newItems.get(newItemPosition));
            }
        }, true);
        return result;
    }
}
