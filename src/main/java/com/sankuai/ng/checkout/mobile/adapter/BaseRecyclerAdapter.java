/*
 * Base adapter that binds a list of beans of type T to a RecyclerView and reports row taps and
 * long-presses to optional listeners. Subclasses supply the layout for each view type and fill
 * rows in bindItem. Every holder is the nested ViewHolder, which caches child views by id. Both
 * tap handlers re-read the holder's current layout position when the event fires and check it
 * against the current list, so an event for a row that is no longer in the list is dropped.
 */
package com.sankuai.ng.checkout.mobile.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener<T> onItemLongClickListener;
    /**
     * Holds the caller's list itself. It may be null, which counts as an empty list.
     */
    protected List<T> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns the nested ViewHolder type.
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public BaseRecyclerAdapter(List<T> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Inflates the layout for this view type and attaches the tap and long-press handlers once per
     * holder, not on every bind. It then calls the subclass hook, so subclasses can add more
     * listeners.
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.create(parent, getLayoutRes(viewType));

        holder.itemView.setOnClickListener(new ItemClickListener(holder));

        holder.itemView.setOnLongClickListener(new ItemLongClickListener(holder));

        onViewHolderCreated(holder);

        return holder;
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        T bean = getItemAt(position);
        // A position outside the list gives a null bean from getItemAt, and bindItem is then not
        // called for that row.
        if (bean != null) {
            bindItem(holder, bean, position);
        }
    }

    private class ItemClickListener extends DebouncedClickListener {

        private final ViewHolder viewHolder;

        ItemClickListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onSafeClick(View v) {
            if (onItemClickListener != null) {
                // The position is read at tap time, not captured at bind time, because the holder
                // may since have been rebound to another row.
                int position = viewHolder.getLayoutPosition();
                if (isValidPosition(position)) {
                    onItemClickListener.onItemClick(viewHolder.itemView, position, items.get(position));
                }
            }
        }

    }

    private class ItemLongClickListener implements View.OnLongClickListener {

        private final ViewHolder viewHolder;

        ItemLongClickListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public boolean onLongClick(View view) {
            if (onItemLongClickListener != null) {
                int position = viewHolder.getLayoutPosition();
                if (isValidPosition(position)) {
                    onItemLongClickListener.onItemLongClick(viewHolder.itemView, position, items.get(position));
                }
            }
            // Returns true even when no listener is set, so the long press is always consumed.
            return true;
        }
    }

    public abstract int getLayoutRes(int viewType);

    public void onViewHolderCreated(ViewHolder viewHolder) {

    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    protected boolean isValidPosition(int position) {
        // Valid positions run from 0 to size minus 1. With a null list, every position is invalid.
        return position >= 0 && items != null && position < items.size();
    }

    protected T getItemAt(int position) {
        if (isValidPosition(position)) {
            return items.get(position);
        } else {
            return null;
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T bean);
    }


    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View view, int position, T bean);
    }

    public abstract void bindItem(ViewHolder viewHolder, T bean, int position);

    /**
     * @desc Adapter的ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        /**
         * Maps view ids to views already found under the root view, so each id is searched for
         * only once per holder.
         */
        private SparseArray<View> viewCache;

        private ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            viewCache = new SparseArray<>();
        }

        public static ViewHolder create(ViewGroup parent, int layoutId) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);
            return new ViewHolder(itemView);
        }

        /**
         * The cast to the caller's type is unchecked, so a wrong type fails where the result is
         * used. A lookup that found nothing is searched again on the next call.
         */
        public <T extends View> T findView(int id) {
            View view = viewCache.get(id);
            if (view == null) {
                view = rootView.findViewById(id);
                viewCache.put(id, view);
            }
            return (T) view;
        }

        public <T extends View> T findViewOfType(int id, Class<T> clazz) {
            View view = viewCache.get(id);
            if (view == null) {
                view = rootView.findViewById(id);
                viewCache.put(id, view);
            }
            return (T) view;
        }

        /**
         * The id must name a TextView in this holder's layout.
         */
        public void setTextAt(int id, String text) {
            TextView textView = findView(id);
            textView.setText(text);
        }
    }
}
