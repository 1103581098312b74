// Stands in for com.handmark.pulltorefresh.library.view.RecyclerViewCompat of the pull-to-refresh
// library (not served by any registry); only the members the app calls, under the names it calls.
package com.handmark.pulltorefresh.library.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView with ListView-like calls: header views (a(tag, view)), first/last visible
 * position, e(position) to select and f(child) for a child's position. The adapter set is shown
 * after the headers, so getAdapter() and the positions count the headers too.
 */
public class RecyclerViewCompat extends RecyclerView {

    private final Map<String, View> headers = new LinkedHashMap<>();
    private HeaderAdapter headerAdapter;

    public RecyclerViewCompat(Context context) {
        super(context);
    }

    public RecyclerViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a header view, or replaces the one added under the same tag. */
    public void a(String tag, View header) {
        headers.put(tag, header);
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (headerAdapter != null) {
            headerAdapter.detach();
        }
        headerAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(headerAdapter);
    }

    public int getFirstVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return getChildCount() > 0 ? f(getChildAt(0)) : NO_POSITION;
    }

    public int getLastVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return getChildCount() > 0 ? f(getChildAt(getChildCount() - 1)) : NO_POSITION;
    }

    /** Shows the item at position, like ListView.setSelection. */
    public void e(int position) {
        scrollToPosition(position);
    }

    /** The position of a child view, headers counted; NO_POSITION for null. */
    public int f(View child) {
        return child == null ? NO_POSITION : getChildAdapterPosition(child);
    }

    private final class HeaderAdapter extends Adapter<ViewHolder> {
        private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;

        private final Adapter<ViewHolder> adapter;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        @SuppressWarnings("unchecked")
        HeaderAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(observer);
        }

        void detach() {
            adapter.unregisterAdapterDataObserver(observer);
        }

        private List<View> headerViews() {
            return new ArrayList<>(headers.values());
        }

        @Override
        public int getItemCount() {
            return headers.size() + adapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return HEADER_TYPE_BASE + position;
            }
            return adapter.getItemViewType(position - headers.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int headerIndex = viewType - HEADER_TYPE_BASE;
            if (headerIndex >= 0 && headerIndex < headers.size()) {
                View header = headerViews().get(headerIndex);
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                ViewHolder holder = new ViewHolder(header) {
                };
                holder.setIsRecyclable(false);
                return holder;
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position >= headers.size()) {
                adapter.onBindViewHolder(holder, position - headers.size());
            }
        }
    }
}
