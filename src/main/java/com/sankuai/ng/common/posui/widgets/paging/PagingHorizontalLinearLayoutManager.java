/*
 * Horizontal LinearLayoutManager for a single paged row. Its onMeasure sums decorated child widths
 * until they exceed the available width and records that as overflowing, then reports a width
 * reduced by flipWidth and a height taken from the tallest measured child. Flips jump to item
 * positions so that an item edge lands at the left. With hideLastItem set, the last item is left
 * out of that sum, and lastPageFull decides whether updateItemWidth stretches it to MATCH_PARENT.
 */
package com.sankuai.ng.common.posui.widgets.paging;

import android.content.Context;
import android.support.annotation.Px;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class PagingHorizontalLinearLayoutManager extends LinearLayoutManager implements IPagingLayoutHelper {
    private int maxDisplayLines = 1;
    private int flipWidth;
    private final RecyclerView recyclerView;
    /**
     * Written only at the end of onMeasure and read by isFlipVisible.
     */
    private boolean overflowing = false;

    // 以下两个属性的组合，能够控制需要隐藏最后一项时的逻辑
    private boolean lastPageFull = true;
    private boolean hideLastItem = false;

    public PagingHorizontalLinearLayoutManager(Context context, RecyclerView recyclerView) {
        super(context, RecyclerView.HORIZONTAL, false);
        this.recyclerView = recyclerView;
    }

    @Override
    public void setHideLastItemIfSingleLine(boolean hideLastItem) {
        this.hideLastItem = hideLastItem;
        requestLayout();
    }

    @Override
    public void setFlipWidth(@Px int flipButtonWidth) {
        this.flipWidth = flipButtonWidth;
        requestLayout();
    }

    @Override
    public boolean isFlipVisible() {
        return overflowing;
    }

    @Override
    public void setMaxFixDisplayLines(int maxDisplayLines) {
        if (maxDisplayLines == this.maxDisplayLines) {
            return;
        }
        this.maxDisplayLines = maxDisplayLines;
        requestLayout();
    }

    @Override
    public int getMaxFixDisplayLines() {
        return maxDisplayLines;
    }

    @Override
    public void flipToNext() {
        int pos = findLastVisibleItemPosition();
        // If the last visible item is only partly shown, it becomes the first item; otherwise the
        // next one does, e.g. items 0 to 4 visible with 4 cut off moves 4 to the start.
        if (pos != findLastCompletelyVisibleItemPosition()) {
            scrollToPositionWithOffset(pos, 0);
        } else {
            scrollToPositionWithOffset(pos + 1, 0);
        }
    }

    @Override
    public void flipToPrevious() {
        int scrollX = -recyclerView.getWidth();
        // Steps back one width, then aligns: position 0 snaps to the very start, and any other
        // first child is shifted by its left edge, e.g. left -40 scrolls 40 more so it starts at
        // 0.
        recyclerView.scrollBy(scrollX, 0);
        View firstView = getChildAt(0);
        if (firstView != null) {
            int firstPositionStartX = getPosition(firstView);
            if (firstPositionStartX == 0) {
                scrollToPositionWithOffset(0, 0);
            } else {
                recyclerView.scrollBy(getDecoratedLeft(firstView), 0);
            }
        }
    }

    @Override
    public boolean canFlipPrevious() {
        // Uses the list's own scroll checks, so both flips are judged by offset.
        return recyclerView.canScrollHorizontally(-1);
    }

    @Override
    public boolean canFlipNext() {
        return recyclerView.canScrollHorizontally(1);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int itemCount = state.getItemCount();
        boolean overflowing = false;
        if (itemCount != 0) {
            int verticalCanUseSpace = View.MeasureSpec.getSize(widthSpec);
            // With clipToPadding the horizontal padding counts toward the needed width; without
            // it, padding is ignored.
            int requireSpace = !getClipToPadding() ? 0 : (getPaddingLeft() + getPaddingRight());
            int maxHeight = 0;
            detachAndScrapAttachedViews(recycler);
            for (int index = 0; index < itemCount; ++index) {
                // When the last item is to be hidden, it never counts toward overflow.
                if (hideLastItem && index == itemCount - 1) {
                    break;
                }
                View child = recycler.getViewForPosition(index);
                measureChildWithMargins(child, 0, 0);
                maxHeight = Math.max(maxHeight, getDecoratedMeasuredHeight(child));
                requireSpace += getDecoratedMeasuredWidth(child);
                // e.g. width 400, padding 20 in total and items 120, 150, 130 reach 420 > 400, so
                // the row overflows and the list width becomes 400 minus flipWidth.
                if (requireSpace > verticalCanUseSpace) {
                    overflowing = true;
                    break;
                }
                // Only views still in scrap are added again, at their adapter position; items
                // after an overflow are not added here.
                if (recycler.getScrapList().contains(recyclerView.getChildViewHolder(child))) {
                    addView(child, index);
                }
            }
            int canUseHorizontalSpace = overflowing ? verticalCanUseSpace - flipWidth : verticalCanUseSpace;
            // Height is the tallest measured child plus vertical padding, whatever the height spec
            // says.
            int canUseVerticalSpace = maxHeight + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(canUseHorizontalSpace, canUseVerticalSpace);
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }

        // 若 hideLastItem == true && overflowing == true, 则lastPageFull为true，
        // 从而 updateItemWidth() 返回false，使得 a_() b() 执行 super 的逻辑
        // 若 hideLastItem == true && overflowing == false, 则lastPageFull为false，
        // 从而 updateItemWidth() 对最后一项返回true，使得 a_() b() 执行 MATCH_PARENT 的逻辑，宽满展开
        if (hideLastItem) {
            int lastItemIndex = itemCount - 1;
            // With no items the index is -1, so lastPageFull keeps its earlier value.
            if (lastItemIndex < 0 || lastItemIndex >= itemCount) {
                // do nothing
            } else {
                if (overflowing) {
                    lastPageFull = true;
                } else {
                    lastPageFull = false;
                }
            }
        } else {
            // do nothing
        }

        // Copied last, so the flag drops back to false when the list is empty.
        this.overflowing = overflowing;
    }

    @Override
    public void measureChild(View child, int l, int t) {
        boolean match = updateItemWidth(child);
        super.measureChild(child, match ? getWidth() : l, match ? getHeight() : t);
    }

    @Override
    public void measureChildWithMargins(View child, int l, int t) {
        boolean match = updateItemWidth(child);
        super.measureChildWithMargins(child, match ? getWidth() : l, match ? getHeight() : t);
    }

    private boolean updateItemWidth(View child) {
        // The width is rewritten on every measure, so a recycled view that last showed the final
        // item returns to WRAP_CONTENT at any other position.
        if (hideLastItem && getPosition(child) == getItemCount() - 1 && lastPageFull == false) {
            child.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            return true;
        } else {
            child.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            return false;
        }
    }

    @Override
    public int getOrientation() {
        return RecyclerView.HORIZONTAL;
    }

}
