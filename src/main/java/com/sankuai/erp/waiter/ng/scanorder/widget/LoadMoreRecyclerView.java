package com.sankuai.erp.waiter.ng.scanorder.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list that asks for the next page when scrolled to its end: a RecyclerView with a footer text
 * shown while a page loads. The owner tells whether more pages exist (setHasMore) and when a page
 * arrived (setPullLoadMoreCompleted).
 */
public class LoadMoreRecyclerView extends LinearLayout {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final RecyclerView recyclerView;
    private final TextView footerView;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean hasMore = true;
    private boolean loading;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        footerView.setPadding(0, padding, 0, padding);
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setFooterViewText(String text) {
        footerView.setText(text);
    }

    public void setLinearLayout() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * The page asked for arrived (or failed): hides the footer and allows the next request.
     */
    public void setPullLoadMoreCompleted() {
        loading = false;
        footerView.setVisibility(GONE);
    }

    private void loadMore() {
        if (loading || !hasMore || onLoadMoreListener == null) {
            return;
        }
        loading = true;
        footerView.setVisibility(View.VISIBLE);
        onLoadMoreListener.onLoadMore();
    }
}
