/*
 * Frame layout that also forwards every touch event it receives to the current activity, then
 * handles the event normally, so the activity underneath keeps reacting while this view sits on
 * top.
 */
package com.meituan.android.uitool.plugin;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.meituan.android.uitool.utils.ActivityUtils2;

public class PxeActivityTouchView extends FrameLayout {

  public PxeActivityTouchView(@NonNull Context context) {
    super(context);
  }

  public PxeActivityTouchView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    Activity activity = ActivityUtils2.getCurrentActivity();
    // 同时把事件分发给当前的activity
    if (activity!= null && !ActivityUtils2.isInvalid(activity)) {
      // The activity sees the event first, but its result is ignored; only this layout's own
      // dispatch result is reported upward.
      activity.dispatchTouchEvent(ev);
    }
    return super.dispatchTouchEvent(ev);
  }
}
