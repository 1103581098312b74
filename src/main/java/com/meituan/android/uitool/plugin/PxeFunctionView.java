/*
 * Overlay that hands its touch events and its drawing to a pluggable Behavior. Setting a behavior
 * resets it and, for a BaseBehavior, registers this view so that later resets trigger a relayout
 * and a redraw. Detaching from the window releases the behavior and drops it.
 */
package com.meituan.android.uitool.plugin;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.meituan.android.uitool.base.behavior.BaseBehavior;
import com.meituan.android.uitool.base.behavior.Behavior;

public class PxeFunctionView extends FrameLayout implements BaseBehavior.ResetListener {

  private Behavior behavior;

  public PxeFunctionView(Context context) {
    this(context,null);
  }

  public PxeFunctionView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PxeFunctionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // FrameLayout skips onDraw by default; clearing that flag lets onDraw forward drawing to the
    // behavior.
    setWillNotDraw(false);
  }

  public void setBehavior(Behavior behavior) {
    // A null argument is ignored and the current behavior is kept.
    if (behavior != null) {
      this.behavior = behavior;
      this.behavior.onReset();
      if (this.behavior instanceof BaseBehavior) {
        ((BaseBehavior)this.behavior).setResetListener(this);
      }
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (behavior != null) {
      behavior.onRelease();
      behavior = null;
    }
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    return super.onInterceptTouchEvent(ev);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (behavior != null) {
      // With a behavior set, every event is consumed, so the view receives the rest of the
      // gesture; actions other than down, move and up, such as ACTION_CANCEL, reach no behavior
      // callback. On up, performClick is also called for accessibility click handling.
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          behavior.onActionDown(event);
          break;

        case MotionEvent.ACTION_MOVE:
          behavior.onActionMove(event);
          break;

        case MotionEvent.ACTION_UP:
          behavior.onActionUp(event);
          performClick();
          break;

        default:
          break;
      }
      return true;
    } else {
      // Without a behavior, the view falls back to default FrameLayout touch handling.
      return super.onTouchEvent(event);
    }
  }

  @Override public boolean performClick() {
    return super.performClick();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (behavior != null) {
      behavior.draw(canvas);
    }
  }

  /**
   * Called by a BaseBehavior when it resets: requestLayout and invalidate make the view re-measure
   * and redraw using the behavior's new state.
   */
  @Override public void onReset() {
    requestLayout();
    invalidate();
  }
}
