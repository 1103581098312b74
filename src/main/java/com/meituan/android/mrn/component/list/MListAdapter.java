/*
 * Wraps a BaseJobProcessor and forwards each RecyclerView adapter call to it. Once release() has
 * cleared the processor, each call falls back to a neutral default. An observer registered on the
 * adapter raises a dirty flag on every data-change notification. The next getItemCount call then
 * flushes the processor's pending data before it reads the count, so the count includes queued
 * changes. The notify helpers call RecyclerView directly on the main looper and otherwise post
 * through the React context's UI queue thread. Items attached in a staggered grid are set to span
 * the full row only when their view is a FullSpanItemView.
 */
package com.meituan.android.mrn.component.list;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.facebook.react.uimanager.ThemedReactContext;
import com.meituan.android.mrn.component.list.item.FullSpanItemView;

public class MListAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements Filterable {

    private BaseJobProcessor<T> cellAdapter;
    private ThemedReactContext uiManager = null;
    /**
     * Set by DataChangeObserver and cleared only in onAttachedToRecyclerView. getItemCount checks
     * the flag but does not reset it, so once it is set, every count read flushes until the next
     * attach.
     */
    private boolean dataDirty = false;

    public MListAdapter(ThemedReactContext manager, BaseJobProcessor<T> cellManager) {

        uiManager = manager;
        cellAdapter = cellManager;
        // The observer watches this adapter itself, so every notify call made through the helpers
        // below also marks the data dirty.
        registerAdapterDataObserver(new DataChangeObserver());
    }

    /**
     * After this, every forwarding method returns its fallback, and notifications made off the
     * main thread are dropped because runOnUiThread sees a null context.
     */
    public void release() {

        uiManager = null;

        cellAdapter = null;
    }

    @Override
    public int getItemCount() {

        // pending data changes are flushed before the count is read
        if (dataDirty) {
            flushPendingData();
        }

        if (cellAdapter != null) {
            return cellAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {

        if (cellAdapter != null) {
            return cellAdapter.getItemId(position);
        }
        // With no processor, the position itself serves as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        if (cellAdapter != null) {
            return cellAdapter.getItemViewType(position);
        }
        // The fallback gives each position its own view type; for example, position 3 yields type
        // 3.
        return position;
    }

    @Override
    public void onViewRecycled(T holder) {

        if (cellAdapter != null) {
            cellAdapter.onViewRecycled(holder);
        }

        super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(T holder) {

        if (cellAdapter != null) {
            return cellAdapter.onFailedToRecycleView(holder);
        }

        return super.onFailedToRecycleView(holder);
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {

        if (cellAdapter != null) {
            return cellAdapter.onCreateViewHolder(parent, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(T holder, int position) {

        if (cellAdapter != null) {
            cellAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
        // Flushes directly and clears the flag, so the first count read after attaching needs no
        // flush. If there is no processor, the flag stays as it was.
        if (cellAdapter != null) {
            cellAdapter.flushPendingData();
            dataDirty = false;
        }
    }

    @Override
    public void onViewAttachedToWindow(T holder) {

        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();

        // Only staggered-grid layout params carry a full-span setting; items under any other
        // layout manager are left untouched.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams slp = (StaggeredGridLayoutManager.LayoutParams) lp;
            // Full span follows the item view's class: a FullSpanItemView spans every column, and
            // any other view takes a single column.
            if (holder.itemView instanceof FullSpanItemView) {
                slp.setFullSpan(true);
            } else {
                slp.setFullSpan(false);
            }
        }
    }

    protected void flushPendingData() {

        if (cellAdapter != null) {
            cellAdapter.flushPendingData();
        }
    }

    /**
     * Notifies immediately on the main looper and otherwise posts to the React UI queue thread. If
     * release() has cleared the context, nothing is posted.
     */
    public void notifyDataChangedSafely() {

        if (isOnMainThread()) {
            notifyDataSetChanged();
        } else {
            runOnUiThread(uiManager, new Runnable() {

                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Follows the same threading rule as notifyDataChangedSafely. Position and count are final so
     * that the posted runnable uses the values from the time of the call.
     */
    public void notifyItemsInserted(final int position, final int count) {

        if (isOnMainThread()) {
            notifyItemRangeInserted(position, count);
        } else {
            runOnUiThread(uiManager, new Runnable() {
                @Override
                public void run() {
                    notifyItemRangeInserted(position, count);
                }
            });
        }
    }

    public void notifyItemsRemoved(final int position, final int count) {

        if (isOnMainThread()) {
            notifyItemRangeRemoved(position, count);
        } else {
            runOnUiThread(uiManager, new Runnable() {
                @Override
                public void run() {
                    notifyItemRangeRemoved(position, count);
                }
            });
        }
    }

    public void notifyItemUpdated(final int position) {

        if (isOnMainThread()) {
            notifyItemChanged(position);
        } else {
            runOnUiThread(uiManager, new Runnable() {
                @Override
                public void run() {
                    notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * Compares looper identity; a thread without a looper gets null and counts as off the main
     * thread.
     */
    private boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void runOnUiThread(ThemedReactContext manager, Runnable runnable) {
        if (manager == null) {
            return;
        }
        manager.runOnUiQueueThread(runnable);
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter bound to this adapter.
        return new CancelErrorMapper(this);
    }

    /**
     * Ignores positions, counts and payloads: any kind of change only raises the dirty flag.
     */
    class DataChangeObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            dataDirty = true;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            dataDirty = true;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            dataDirty = true;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataDirty = true;
        }

        /**
         * RecyclerView passes the range start and the item count as these two arguments for
         * removals.
         */
        @Override
        public void onItemRangeRemoved(int fromPosition, int toPosition) {
            dataDirty = true;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            dataDirty = true;
        }
    }

}
