/*
 * Wraps a view with its on-screen rectangle: bounds is refreshed by updateBounds, while
 * initialBounds keeps the rectangle measured at construction. Parent nodes are built lazily and
 * cached. Equality and hash follow the wrapped view, so two nodes for the same view are equal.
 */
package com.meituan.android.uitool.helper.mode;

import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewParent;

import com.meituan.android.uitool.utils.ActivityUtils2;

public class ViewNode {

  private View view;
  /**
   * A separate Rect copied from bounds at construction, so later updateBounds calls leave it
   * unchanged.
   */
  private Rect initialBounds;
  private Rect bounds;
  private ViewNode parent;
  /**
   * Buffer reused by getLocationOnScreen on every update.
   */
  private int[] location;

  public ViewNode(View view) {
    bounds = new Rect();
    initialBounds = new Rect();
    location = new int[2];
    this.view = view;
    updateBounds();
    initialBounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
  }

  public View getView() {
    return view;
  }

  public Rect getBounds() {
    return bounds;
  }

  public Rect getInitialBounds() {
    return initialBounds;
  }

  /**
   * Update the bounds
   */
  public void updateBounds() {
    // Bounds are in screen coordinates; for example, a 100x40 view at screen (20, 300) gives the
    // rectangle (20, 300, 120, 340).
    view.getLocationOnScreen(location);
    int viewWidth = view.getWidth();
    int viewHeight = view.getHeight();
    int left = location[0];
    int right = left + viewWidth;
    int top = location[1];
    // On KITKAT and earlier, the top is shifted up by the status bar height, and bottom follows
    // the shifted top, so the height is kept.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
      top -= ActivityUtils2.getStatusBarHeight();
    }
    int bottom = top + viewHeight;
    bounds.set(left, top, right, bottom);
  }

  public boolean hasParent() {
    return getParentNode() != null;
  }

  @Nullable
  public ViewNode getParentNode() {
    // A parent node is created only when the view's parent is itself a View, which is not the case
    // at the root. Once created it is cached, along with the bounds it measured at creation; with
    // no View parent, null is returned and the lookup repeats on the next call.
    if (parent == null) {
      ViewParent parentV = view.getParent();
      if (parentV instanceof View) {
        parent = new ViewNode((View)parentV);
      }
    }
    return parent;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ViewNode viewNode = (ViewNode) o;

    return view != null ? view.equals(viewNode.view) : viewNode.view == null;
  }

  @Override public int hashCode() {
    return view != null ? view.hashCode() : 0;
  }
}
