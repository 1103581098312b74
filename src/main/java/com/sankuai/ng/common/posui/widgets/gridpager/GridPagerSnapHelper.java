/*
 * Snaps a grid RecyclerView by whole pages of itemsPerPage = columnCount × layoutRowCount items.
 * On a fling, findTargetSnapPosition takes the page of the start-most child and targets the first
 * item of the next page going forward, or the last item of that same page going back; a reversed
 * layout steps back a page instead. The scroller from createScroller aligns the target using
 * calculateDistanceToFinalSnap and caps each scroll-time estimate at 100 ms. findSnapView picks
 * the child whose center lies nearest a fixed point computed from item height and column count.
 */
package com.sankuai.ng.common.posui.widgets.gridpager;

import android.content.Context;
import android.graphics.PointF;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.SnapHelper;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * grid layout manager 分页 helper
 */
public class GridPagerSnapHelper extends SnapHelper {

    /**
     * Upper bound applied by the scroller's calculateTimeForScrolling override below.
     */
    private static final int MAX_SCROLL_TIME_MS = 100;
    /**
     * Gives 100 ms per inch of scroll; at 320 dpi that is 0.3125 ms per pixel.
     */
    private static final float MS_PER_INCH_FACTOR = 100.f;
    /**
     * Recomputed from the current counts by both the constructor and setGridParams.
     */
    private int itemsPerPage;
    private int columnCount;
    private int layoutRowCount;
    private int itemHeight;
    /**
     * Used only to build the smooth scroller.
     */
    private Context context;
    @Nullable
    private OrientationHelper verticalHelper;
    @Nullable
    private OrientationHelper horizontalHelper;

    public GridPagerSnapHelper(Context context, @IntRange(from = 1) int layoutRowCount, @IntRange(from =
            1) int columnCount, @Px int itemHeight) {
        this.context = context;
        this.columnCount = columnCount;
        this.layoutRowCount = layoutRowCount;
        this.itemHeight = itemHeight;
        // E.g. 3 rows of 4 columns give 12 items per page.
        this.itemsPerPage = this.columnCount * this.layoutRowCount;
    }

    public void setGridParams(@IntRange(from = 1) int layoutRowCount, @IntRange(from =
            1) int columnCount, @Px int itemHeight) {
        this.layoutRowCount = layoutRowCount;
        this.columnCount = columnCount;
        this.itemsPerPage = this.columnCount * this.layoutRowCount;
        this.itemHeight = itemHeight;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];

        // Each axis the manager cannot scroll gets a distance of 0, so a vertical grid snaps only
        // in y.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToItem(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToItem(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    private int distanceToItem(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView,
                               OrientationHelper helper) {
        // Offset of the target's row on its page: with 12 items per page, layoutRowCount 3, an
        // item height of 100 and no padding, position 17 gives 5 / 3 = 1, so 100 px; the result is
        // how far the view sits past that offset.
        int topOfCurrentPage = (layoutManager.getPosition(targetView) % itemsPerPage) / layoutRowCount * itemHeight +
                               layoutManager.getPaddingTop();
        return helper.getDecoratedStart(targetView) - topOfCurrentPage;
    }

    //指定index对应的page Index
    private int pageIndexOf(int index) {
        // Integer division: with 12 items per page, index 17 is on page 1.
        return index / itemsPerPage;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical scrolling is checked first, so a manager that scrolls both ways is treated as
        // vertical.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        } else {
            return null;
        }
    }

    @Nullable
    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        //找到中心与页面中心最接近的view
        int center = (int) (itemHeight * columnCount * 0.5f);
        View closestView = null;
        int distance = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int centerTop = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
            int distanceFromCenter = Math.abs(centerTop - center);
            // The comparison is strictly smaller, so on a tie the earlier child wins.
            if (distanceFromCenter < distance) {
                distance = distanceFromCenter;
                closestView = child;
            }
        }
        return closestView;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        // No items means there is no snap target.
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        View mStartMostChildView = null;
        if (layoutManager.canScrollVertically()) {
            mStartMostChildView = findStartView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            mStartMostChildView = findStartView(layoutManager, getHorizontalHelper(layoutManager));
        }

        if (mStartMostChildView == null) {
            return RecyclerView.NO_POSITION;
        }
        // Despite its name, this is the start-most child's position, which fixes the current page.
        int centerPosition = layoutManager.getPosition(mStartMostChildView);
        if (centerPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        final boolean forwardDirection;
        if (layoutManager.canScrollHorizontally()) {
            // Only the sign counts, and a velocity of 0 counts as backward.
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }

        boolean reverseLayout = false;
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                    (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
            PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
            if (vectorForEnd != null) {
                // A negative vector toward the last item means positions run against the scroll
                // axis.
                reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }

        // E.g. with 12 items per page and the start child at 17, the base is 12; forward gives 24,
        // backward 23, reversed forward 0, and reversed backward stays at 12.
        int coordinatePosition = itemsPerPage * pageIndexOf(centerPosition);
        if (reverseLayout) {
            if (forwardDirection) {
                coordinatePosition -= itemsPerPage;
            }
        } else {
            if (forwardDirection) {
                coordinatePosition += itemsPerPage;
            } else {
                coordinatePosition += itemsPerPage - 1;
            }
        }
        return coordinatePosition;
    }

    @Nullable
    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        // Finds the start-most child by decorated start; on a tie the earlier child is kept.
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        int startest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            // 找到起始位置最靠前的子view
            if (childStart < startest) {
                startest = childStart;
                closestChild = child;
            }
        }
        return closestChild;
    }

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // Cached, and rebuilt whenever a different layout manager is passed in.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(final RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            // No scroller is supplied when the manager cannot compute scroll vectors.
            return null;
        }
        return new LinearSmoothScroller(context) {

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                // Runs once the target view is laid out during the smooth scroll, and replaces the
                // remaining motion with the exact snap distance.
                int[] snapDistances = GridPagerSnapHelper.this.calculateDistanceToFinalSnap(layoutManager, targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // The longer axis sets the duration, e.g. dx 0 and dy -300 gives 300.
                final int distance =  Math.max(Math.abs(dx), Math.abs(dy));
                // 减速滑动所需的时间
                final int time = calculateTimeForDeceleration(distance);
                // A time of zero, as for a zero distance, leaves the action unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MS_PER_INCH_FACTOR / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Caps the estimate, e.g. 1000 px at 0.3125 ms per pixel would take 313 ms and
                // becomes 100.
                return Math.min(MAX_SCROLL_TIME_MS, super.calculateTimeForScrolling(dx));
            }
        };
    }
}
