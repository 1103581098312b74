/*
 * A single-line page-number bar on PagingFlowLayout that delegates items and selection to
 * PaginationBarAdapter. setPageCount fills the adapter with pages 1..count. setSelectedPosition
 * marks a position and scrolls the list toward it.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.adapter.OnItemClickListener;
import com.sankuai.ng.common.posui.adapter.PaginationBarAdapter;
import com.sankuai.ng.common.posui.widgets.paging.PagingFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 分页条
 */
public class PaginationBarView extends PagingFlowLayout {
    private PaginationBarAdapter adapter;

    public PaginationBarView(Context context) {
        super(context);
        initView(context);
    }

    public PaginationBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PaginationBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Limits the flow layout to one line of items.
        setMaxFixDisplayLines(1);

        adapter = new PaginationBarAdapter();
        setAdapter(adapter);
        setItemGapVertical(getResources().getDimensionPixelSize(R.dimen.yn5));
        setItemGapHorizontal(getResources().getDimensionPixelSize(R.dimen.xn5));

    }

    public void setOnItemClickListener(OnItemClickListener<Integer> clickListener) {
        adapter.setClickListener(clickListener);
    }

    public void setSelectedPosition(int position, boolean selected) {
        adapter.select(position, selected);
        // Scrolling happens only with a LinearLayoutManager. The offset of half the list width
        // puts the selected item's start near the middle.
        if (getRecyclerView().getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager)getRecyclerView().getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, getRecyclerView().getWidth() / 2);
        }
    }

    public void setPageCount(int count) {
        // A count equal to the adapter's current item count skips rebuilding.
        if (count == adapter.getItemCount()) {
            return;
        }
        List<Integer> pages = null;
        // A count of 1 or less passes null items to the adapter.
        if (count > 1) {
            pages = new ArrayList<>(count);
            for (int i = 1; i <= count; i++) {
                pages.add(i);
            }
        }
        adapter.setItems(pages, false, false);
    }

    /**
     * Reports the adapter's item count rather than a stored value.
     */
    public int getTotalPageCount() {
        return adapter.getItemCount();
    }
}
