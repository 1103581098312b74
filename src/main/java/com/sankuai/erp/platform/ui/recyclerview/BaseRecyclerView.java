package com.sankuai.erp.platform.ui.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sankuai.erp.platform.ui.recyclerview.listener.OnItemClickListener;

import java.util.List;

/**
 * A list view: an optional header above a RecyclerView. Subclasses give the adapter and may
 * change the layout manager, divider, background and header; {@link #setupRecyclerList} shows
 * the items.
 */
public abstract class BaseRecyclerView<T> extends LinearLayout {
    protected OnItemClickListener<T> mOnItemClickListener;
    private final RecyclerView recyclerView;
    private BaseRecyclerAdapter<T> adapter;

    public BaseRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /** Sets the list up on the first call (header, layout, divider, adapter) and shows the items. */
    public void setupRecyclerList(List<T> items) {
        if (adapter == null) {
            View header = getHeader();
            if (header != null) {
                addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            recyclerView.setLayoutManager(getLayoutManager());
            RecyclerView.ItemDecoration decoration = getDividerItemDecoration();
            if (decoration != null) {
                recyclerView.addItemDecoration(decoration);
            }
            recyclerView.setBackgroundColor(getRecyclerViewBackgroundColor());
            adapter = getAdapter();
            recyclerView.setAdapter(adapter);
        }
        adapter.setData(items);
    }

    /** Redraws the item at this position. */
    public void refresh(int position) {
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public abstract BaseRecyclerAdapter<T> getAdapter();

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /** No divider unless a subclass gives one. */
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    protected int getRecyclerViewBackgroundColor() {
        return Color.TRANSPARENT;
    }

    /** No header unless a subclass gives one. */
    protected View getHeader() {
        return null;
    }
}
