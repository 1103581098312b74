/*
 * Snaps a RecyclerView grid one page at a time, where a page is rowCount times columnCount adapter
 * positions. On a fling, findTargetSnapPosition takes the child with the smallest decorated start
 * and maps its position to the first position of its page. It then moves by one page according to
 * the fling direction and whether the layout runs in reverse. The scroller from createScroller
 * asks calculateDistanceToFinalSnap for the pixel offset to the target view and scrolls with a
 * capped duration. findSnapView picks the child nearest a fixed coordinate when a scroll comes to
 * rest, and OrientationHelper instances are cached per layout manager.
 */
package com.meituan.android.mrn.component.list.turbo.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.DisplayMetrics;
import android.view.View;

public class GridPagerSnapHelper extends SnapHelper {

  /**
   * Milliseconds to scroll one inch; calculateSpeedPerPixel divides it by densityDpi to get
   * milliseconds per pixel.
   */
  private static final float MILLISECONDS_PER_INCH = 100F;
  // This number defines the speed of flipping, the smaller the faster
  private static final int MAX_FLING_DURATION = 100;

  private int rowCount;
  private int columnCount;
  /**
   * Always columnCount * rowCount, recomputed in the constructor and setGridSize; it is the
   * divisor in toPageIndex and the modulus in computeOffsetToView, so both counts must be at least
   * 1.
   */
  private int pageSize;
  /**
   * Pixel step used for an item's expected offset inside its page and for the reference coordinate
   * in findCenterView.
   */
  private int itemHeight;
  private Context context;
  @Nullable
  private OrientationHelper verticalHelper, horizontalHelper;

  public GridPagerSnapHelper(Context context, @IntRange(from = 1) int rowCount,
      @IntRange(from = 1) int columnCount, @Px int itemHeight) {
    this.context = context;
    this.columnCount = columnCount;
    this.rowCount = rowCount;
    this.itemHeight = itemHeight;
    this.pageSize = this.columnCount * rowCount;
  }

  /**
   * Replaces the grid shape and item height together so pageSize stays in step with rowCount and
   * columnCount; later snap calculations use the new values.
   */
  public void setGridSize(@IntRange(from = 1) int rowCount, @IntRange(from = 1) int columnCount,
      @Px int heightPx) {
    this.rowCount = rowCount;
    this.columnCount = columnCount;
    this.pageSize = this.columnCount * rowCount;
    this.itemHeight = heightPx;
  }

  @Nullable
  @Override
  public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
      @NonNull View targetView) {
    // Index 0 holds the x distance and index 1 the y distance; an axis the layout manager cannot
    // scroll stays 0.
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) { //support horizontal
      out[0] = computeOffsetToView(layoutManager, targetView, getHorizontalHelper(layoutManager));
    } else {
      out[0] = 0;
    }
    if (layoutManager.canScrollVertically()) { //support vertical
      out[1] = computeOffsetToView(layoutManager, targetView, getVerticalHelper(layoutManager));
    } else {
      out[1] = 0;
    }
    return out;
  }

  /**
   * Distance from the view's decorated start to padding top plus (position within page / rowCount)
   * item heights, with padding top used on both axes. Example: pageSize 6, rowCount 2, itemHeight
   * 100, padding 10 and position 10 give 10 % 6 = 4 and 4 / 2 = 2, so the expected start is 210,
   * and a start of 250 yields 40.
   */
  private int computeOffsetToView(@NonNull RecyclerView.LayoutManager layoutManager,
      @NonNull View targetView, OrientationHelper schemeWrapper) {
    return schemeWrapper.getDecoratedStart(targetView) - (layoutManager.getPaddingTop() + (layoutManager.getPosition(targetView) % pageSize / rowCount) * itemHeight);
  }

  /**
   * Integer division, so positions 0 to pageSize - 1 map to page 0; pageSize 6 puts position 8 on
   * page 1.
   */
  private int toPageIndex(int indexOfTarget) {
    return indexOfTarget / pageSize;
  }

  @Nullable
  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    // Vertical is checked first, so a layout manager that scrolls both ways is measured on the
    // vertical axis only.
    if (layoutManager.canScrollVertically()) { //support vertical
      return findCenterView(layoutManager, getVerticalHelper(layoutManager));
    } else if (layoutManager.canScrollHorizontally()) { //support horizontal
      return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
    }
    return null;
  }

  @Nullable
  private View findCenterView(RecyclerView.LayoutManager layoutManager,
      OrientationHelper helper) {
    int childCount = layoutManager.getChildCount();
    if (childCount == 0) {
      return null;
    }

    View closestChild = null;
    // The reference point is half of columnCount item heights from the start edge, not the
    // RecyclerView's centre; itemHeight 100 and columnCount 3 give 150.
    final int center = (int) (itemHeight * columnCount * 0.5f);
    int absClosest = Integer.MAX_VALUE;

    for (int i = 0; i < childCount; i++) {
      final View child = layoutManager.getChildAt(i);
      int childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
      int absDistance = Math.abs(childCenter - center);
      // Strict comparison keeps the earliest child in child order when distances tie.
      if (absDistance < absClosest) {
        absClosest = absDistance;
        closestChild = child;
      }
    }
    return closestChild;
  }

  @Override
  public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX,
      int velocityY) {
    int itemCount = layoutManager.getItemCount();
    if (itemCount == 0) {
      return RecyclerView.NO_POSITION;
    }

    View currentView = null;
    // The start-most child, not the snap view, anchors the page calculation.
    if (layoutManager.canScrollVertically()) {// support vertical
      currentView = findStartView(layoutManager, getVerticalHelper(layoutManager));
    } else if (layoutManager.canScrollHorizontally()) {// support horizontal
      currentView = findStartView(layoutManager, getHorizontalHelper(layoutManager));
    }

    if (currentView == null) {
      return RecyclerView.NO_POSITION;
    }

    int currentPosition = layoutManager.getPosition(currentView);
    if (currentPosition == RecyclerView.NO_POSITION) {
      return RecyclerView.NO_POSITION;
    }

    // Zero velocity counts as backward, and a horizontally scrollable manager reads velocityX even
    // if it also scrolls vertically.
    boolean forwardDirection = (layoutManager.canScrollHorizontally() ? velocityX : velocityY) > 0;
    boolean reverseLayout = false;
    PointF vectorForEnd;
    if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
      // A negative component in the vector toward the last item means later positions lie toward
      // the start edge, which is treated as a reversed layout.
      vectorForEnd = (((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount - 1));
      if (vectorForEnd != null && (vectorForEnd.x < 0 || vectorForEnd.y < 0)) {
        reverseLayout = true;
      }
    }
    // First position of the current page; pageSize 6 and currentPosition 8 give 6.
    int snapToPosition = pageSize * toPageIndex(currentPosition);
    if (reverseLayout) {
      if (forwardDirection) {
        // A reversed forward fling goes to the previous page start (6 becomes 0), while a reversed
        // backward fling keeps the current page start.
        snapToPosition -= pageSize;
      }
    } else {
      if (forwardDirection) {
        // In a normal layout, forward goes to the next page start (6 becomes 12) and backward
        // targets the current page's last position (11).
        snapToPosition += pageSize;
      } else {
        snapToPosition = snapToPosition + pageSize - 1;
      }
    }
    return snapToPosition;
  }

  @Nullable
  private View findStartView(RecyclerView.LayoutManager layoutManager,
      OrientationHelper helper) {
    int childCount = layoutManager.getChildCount();
    if (childCount == 0) {
      return null;
    }

    View closestChild = null;
    // Smallest decorated start seen so far; the earliest child wins ties.
    int startest = Integer.MAX_VALUE;

    for (int i = 0; i < childCount; i++) {
      final View child = layoutManager.getChildAt(i);
      int childStart = helper.getDecoratedStart(child);
      if (childStart < startest) {
        startest = childStart;
        closestChild = child;
      }
    }
    return closestChild;
  }

  @NonNull
  private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
    // Rebuilt when the layout manager changes, because each helper is bound to the manager it was
    // created for.
    if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
      verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
    }
    return verticalHelper;
  }

  @NonNull
  private OrientationHelper getHorizontalHelper(
      @NonNull RecyclerView.LayoutManager layoutManager) {
    if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
      horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return horizontalHelper;
  }

  @Override
  protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
    // Without a ScrollVectorProvider no scroller is returned, so the base SnapHelper has none to
    // fling with.
    if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
      return null;
    }
    return new LinearSmoothScroller(context) {
      @Override
      protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        // Reuses the snap offset, so the fling ends with the target view where
        // calculateDistanceToFinalSnap places it.
        int[] out = calculateDistanceToFinalSnap(layoutManager, targetView);
        int dx = out[0];
        int dy = out[1];
        // timing and interpolator come from the inherited scroller
        int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        // A zero duration skips the update and leaves the action unchanged.
        if (time > 0) {
          action.update(dx, dy, time, mDecelerateInterpolator);
        }
      }

      @Override
      protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Example: densityDpi 480 gives about 0.21 ms per pixel.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
      }

      @Override
      protected int calculateTimeForScrolling(int dx) {
        // LinearSmoothScroller derives calculateTimeForDeceleration from this method, so this cap
        // also bounds the duration used in onTargetFound.
        return Math.min(MAX_FLING_DURATION, super.calculateTimeForScrolling(dx));
      }
    };
  }
}
