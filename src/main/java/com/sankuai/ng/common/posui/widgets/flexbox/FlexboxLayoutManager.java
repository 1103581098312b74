package com.sankuai.ng.common.posui.widgets.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout manager: children are placed left to right and wrap to a new row when the next one
 * no longer fits the padded width; a row is as tall as its tallest child. Rows scroll vertically;
 * only children that intersect the visible area are attached.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int scrollOffset;
    private int contentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (state.getItemCount() == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        fill(recycler, state);
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (scrollOffset > maxOffset) {
            scrollOffset = maxOffset;
            detachAndScrapAttachedViews(recycler);
            fill(recycler, state);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int consumed = Math.max(-scrollOffset, Math.min(dy, maxOffset - scrollOffset));
        if (consumed != 0) {
            scrollOffset += consumed;
            detachAndScrapAttachedViews(recycler);
            fill(recycler, state);
        }
        return consumed;
    }

    /**
     * Measures every item, wraps rows and attaches the visible ones at their place shifted by the
     * scroll offset; the others go back to the recycler. Records the total content height.
     */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int position = 0; position < state.getItemCount(); position++) {
            View child = recycler.getViewForPosition(position);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            int childTop = top - scrollOffset;
            if (childTop + height > 0 && childTop < getHeight()) {
                addView(child);
                layoutDecoratedWithMargins(child, left, childTop, left + width, childTop + height);
            } else {
                recycler.recycleView(child);
            }
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        contentHeight = top + lineHeight + getPaddingBottom();
    }

    public int findFirstVisibleItemPosition() {
        View child = getChildAt(0);
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }

    public int findLastVisibleItemPosition() {
        View child = getChildAt(getChildCount() - 1);
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }
}
