/*
 * An abstract adapter for reorderable lists. Binding installs a touch hook on each row that
 * reports finger-down to an ItemTouchListener; moveItem reorders the backing list and animates the
 * change; and one selected item is remembered. Subclasses supply the touched view's id and do the
 * actual row binding in onBindItem; convert is final, so the hook is attached on every bind.
 */
package com.sankuai.ng.common.posui.widgets.drag;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeViewHolder;

import java.util.List;

/**
 * Desc: 基础实现可拖拽的
 */
public abstract class DragSortAdapter<T> extends MultiTypeAdapter<T> {

    public static final String TAG = "BaseDragSortAdapter";
    private ItemTouchListener<T> touchListener;
    private RecyclerView recyclerView;
    private T selectedItem;

    public DragSortAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    public void setTouchListener(ItemTouchListener<T> touchListener) {
        this.touchListener = touchListener;
    }

    protected abstract int getItemLayoutId();

    @Override
    protected final void convert(final MultiTypeViewHolder holder, final T item, final int position) {
        // Listens on the view named by getItemLayoutId and reports only ACTION_DOWN. Returning
        // false leaves the event unconsumed, so the row's normal click and touch handling still
        // run.
        holder.setOnTouchListener(getItemLayoutId(), new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    if (touchListener != null) touchListener.onItemTouch(holder, item);
                }
                return false;
            }
        });
        onBindItem(holder, item, position);
    }

    protected abstract void onBindItem(MultiTypeViewHolder holder, T item, int position);

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public void selectItem(MultiTypeViewHolder holder, T item) {
        // A null holder skips everything, including recording the item. Otherwise the view's
        // selected state is set, the item is stored, and the subclass is told through
        // onSelectionChanged.
        if (holder == null) return;
        holder.itemView.setSelected(true);
        setSelectedItem(item);
        onSelectionChanged(true, holder);
    }

    public void moveItem(final RecyclerView.ViewHolder source, final RecyclerView.ViewHolder target) {
        if (source == null || target == null) return;
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        List<T> list = getData();
        T fromItem = list.get(fromPosition);
        if (fromItem == null) return;
        // Removing and then inserting at the target index gives the order notifyItemMoved expects:
        // moving 1 to 3 in [A, B, C, D, E] yields [A, C, D, B, E].
        list.remove(fromPosition);

        list.add(toPosition, fromItem);
        notifyItemMoved(fromPosition, toPosition);
    }

    public abstract void onSelectionChanged(boolean isSelected, RecyclerView.ViewHolder holder);

    public void setSelectedItem(T item) {
        this.selectedItem = item;
    }

    public T getSelectedItem() {
        return selectedItem;
    }

    public int getItemIndex(T item) {
        // Matches with equals through indexOf, so the first equal item wins; -1 means a null item,
        // no data list, or not found.
        if (item == null) return -1;
        return data != null ? data.indexOf(item) : -1;
    }

    public interface ItemTouchListener<T> {
        void onItemTouch(MultiTypeViewHolder viewHolder, T item);
    }
}
