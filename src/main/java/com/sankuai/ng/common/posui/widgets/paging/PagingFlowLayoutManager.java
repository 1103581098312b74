/*
 * Flow-wrapping layout manager that caps the list at maxDisplayLines lines and pages vertically.
 * Its onMeasure wraps items by width into lines, stops once the count passes the cap and sets
 * hasMoreLines, which narrows the reported width by flipWidth and makes isFlipVisible true. Flips
 * scroll by one list height, adjusted so that a partly visible row is shown whole.
 */
package com.sankuai.ng.common.posui.widgets.paging;

import android.content.Context;
import android.support.annotation.Px;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.flexbox.FlexboxLayoutManager;

public class PagingFlowLayoutManager extends FlexboxLayoutManager implements IPagingLayoutHelper {

    private static final String TAG = "PagingFlowLayoutManager";

    private int maxDisplayLines = 1;
    private int flipWidth;
    private boolean hasMoreLines;
    private final RecyclerView recyclerView;
    /**
     * True only while a child is measured in onMeasure; the canScroll overrides then return true,
     * so measureChildWithMargins lets a WRAP_CONTENT child take its natural size rather than the
     * list's limit.
     */
    private boolean measuring = false;

    public PagingFlowLayoutManager(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public void setFlipWidth(@Px int flipButtonWidth) {
        this.flipWidth = flipButtonWidth;
        requestLayout();
    }

    @Override
    public boolean isFlipVisible() {
        return hasMoreLines;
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
        try {
            // The default step is one full height; if the last attached child crosses the bottom
            // edge, scroll by its top instead so that row is shown first, e.g. height 200 and
            // child top 180 give a scroll of 180.
            int scrollY = recyclerView.getHeight();
            View lastView = getChildAt(recyclerView.getChildCount() - 1);
            if (lastView != null && getDecoratedBottom(lastView) > recyclerView.getHeight()) {
                scrollY = getDecoratedTop(lastView);
            }
            recyclerView.smoothScrollBy(0, scrollY);
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }

    }

    @Override
    public void flipToPrevious() {
        try {
            int scrollY = -recyclerView.getHeight();
            View firstView = getChildAt(0);
            // If the first child is cut off at the top, shorten the step by its bottom so that row
            // ends at the bottom edge, e.g. height 200, top -30 and bottom 30 give -170.
            if (firstView != null && getDecoratedTop(firstView) < 0) {
                scrollY += getDecoratedBottom(firstView);
            }
            recyclerView.smoothScrollBy(0, scrollY);
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
    }

    @Override
    public boolean canFlipPrevious() {
        // Based on the base class's visible positions, not on scroll offsets.
        return findFirstVisibleItemPosition() != 0;
    }

    @Override
    public boolean canFlipNext() {
        return findLastVisibleItemPosition() != getItemCount() - 1;
    }

    @Override
    public void setHideLastItemIfSingleLine(boolean hideLastItem) {
        // do nothing
    }

    @Override
    public boolean canScrollHorizontally() {
        if (measuring) {
            return true;
        }
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        if (measuring) {
            return true;
        }
        return super.canScrollVertically();
    }

    @Override
    public int getOrientation() {
        return RecyclerView.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        int parentSelfWidth = View.MeasureSpec.getSize(widthSpec);
        int childLeft = 0;
        int currentLine = 0;
        int currentLineHeight = 0;
        boolean flexItemExceedMaxFlexLines = false; // whether the items need more lines than maxDisplayLines
        // Attached views go to scrap so each one can be fetched, measured and added again in
        // order.
        detachAndScrapAttachedViews(recycler);

        for (int index = 0; index < itemCount; index++) {
            View firstChild = recycler.getViewForPosition(index);
            measuring = true;
            measureChildWithMargins(firstChild, 0, 0);
            measuring = false;

            int childWidth = getDecoratedMeasuredWidth(firstChild);
            int childHeight = getDecoratedMeasuredHeight(firstChild);
            // Tracks the tallest child seen overall, not per line, so the final height is the line
            // count times that child's height.
            currentLineHeight = Math.max(currentLineHeight, childHeight);
            final int realIndex = index;
            int canRecyclerViewUseWidth = parentSelfWidth - getPaddingLeft() - getPaddingRight();
            childLeft += childWidth;

            // Overflowing the width starts a new line with this item; currentLine counts the lines
            // closed so far.
            if (canRecyclerViewUseWidth < childLeft) {
                currentLine++;
                childLeft = childWidth;

            }
            // The last item closes its own line, e.g. in width 300 items 100, 120, 50 end at a
            // count of 1, while 100, 120, 90 wrap and end at 2.
            if (index == itemCount - 1) { // last item and add it to line
                currentLine++;
            }

            // Passing the cap ends the walk early; later items are neither measured nor added.
            if (currentLine > maxDisplayLines) {
                flexItemExceedMaxFlexLines = true;
                break;
            }

            if (recycler.getScrapList().contains(recyclerView.getChildViewHolder(firstChild))) {
                addView(firstChild, realIndex);
            }
        }
        hasMoreLines = flexItemExceedMaxFlexLines;
        int measuredWidth = flexItemExceedMaxFlexLines ? parentSelfWidth - flipWidth : parentSelfWidth;
        int measuredHeight = Math.min(currentLine, maxDisplayLines) * currentLineHeight;
        setMeasuredDimension(measuredWidth, measuredHeight);

    }
}
