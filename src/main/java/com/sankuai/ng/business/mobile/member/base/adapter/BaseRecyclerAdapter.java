/*
 * Base RecyclerView adapter over a list of items. Subclasses supply a layout for each view type
 * and bind each item, while the base inflates ItemViewHolder instances, wires click and long-click
 * handlers, and passes the item at the holder's current position to the registered listeners.
 * setItems swaps the list and refreshes all rows.
 */
package com.sankuai.ng.business.mobile.member.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;

import java.util.List;

/**
 * RecyclerView适配器
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {
    /**
     * May be null, in which case getItemCount reports zero. The list is held by reference, so
     * changes made elsewhere need a notify call.
     */
    protected List<T> items;
    private OnItemClickListener<T> clickListener;
    private OnItemLongClickListener<T> longClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder is an ItemViewHolder, so any override of
        // createItemViewHolder must keep returning that type.
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public BaseRecyclerAdapter(List<T> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> longClickListener) {
        this.longClickListener = longClickListener;
    }

    public abstract int getLayoutId(int type);

    /**
     * Hook that runs once for each new holder, after its click handlers are set, for per-holder
     * setup.
     */
    public void onViewHolderCreated(ItemViewHolder holder) {
        // For subclasses
    }

    public abstract void bindItem(ItemViewHolder holder, T item, int position);

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = ItemViewHolder.create(parent, getLayoutId(viewType));
        // The handlers keep the holder rather than a position and read getLayoutPosition at click
        // time, so they stay correct after items move. Listeners are also read at click time, so
        // they can be set after holders exist.
        holder.itemView.setOnClickListener(new ItemClickHandler(holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickHandler(holder));
        onViewHolderCreated(holder);
        return holder;
    }

    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Convenient item view holder
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        /**
         * Caches views by ID so repeated binds skip findViewById. A view that is not found is
         * stored as null and looked up again the next time.
         */
        private SparseArray<View> views;

        private ItemViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            views = new SparseArray<>();
        }

        public static ItemViewHolder create(ViewGroup parent, int res) {
            View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
            return new ItemViewHolder(view);
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T findView(int resViewId) {
            View view = views.get(resViewId);
            if (view == null) {
                view = rootView.findViewById(resViewId);
                views.put(resViewId, view);
            }

            return (T) view;
        }

        /**
         * 封装View.findViewById，避免强制类型转换
         *
         * @param resViewId 资源ID
         * @param clazz     View.class
         * @param <T>       继承View的类
         * @return T
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T findView(int resViewId, Class<T> clazz) {
            View view = views.get(resViewId);
            if (view == null) {
                view = rootView.findViewById(resViewId);
                views.put(resViewId, view);
            }

            return (T) view;
        }

        public void setText(int id, String s) {
            // The ID must name a TextView in this layout; otherwise the cast or setText throws.
            TextView view = findView(id);
            view.setText(s);
        }
    }

    private class ItemClickHandler extends DebouncedClickListener {
        private final ItemViewHolder holder;

        ItemClickHandler(ItemViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onSafeClick(View v) {
            if (clickListener != null) {
                int position = holder.getLayoutPosition();
                // Runs only when a listener is set, and passes the item at the holder's layout
                // position in the current items list.
                clickListener.onItemClick(holder.itemView, position, items.get(position));
            }
        }
    }

    private class ItemLongClickHandler implements View.OnLongClickListener {
        private final ItemViewHolder holder;

        ItemLongClickHandler(ItemViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean onLongClick(View v) {
            int position = holder.getLayoutPosition();
            if (longClickListener != null) {
                longClickListener.onItemLongClick(holder.itemView, position, items.get(position));
            }
            // Returns true even with no listener, so a long press is always consumed and no click
            // follows it.
            return true;
        }
    }


    public interface OnItemClickListener<T> {

        void onItemClick(View view, int position, T item);
    }

    public interface OnItemLongClickListener<T> {

        void onItemLongClick(View view, int position, T item);
    }
}
