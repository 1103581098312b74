/*
 * Passes touch input through an overlay: each event it gets is handed to the top activity reported
 * by ActivityUtils2, if one exists and is not finished. Since super is never called, its own
 * children never see touches.
 */
package com.meituan.android.uitool.biz.mark;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.meituan.android.uitool.utils.ActivityUtils2;

public class PxeMarkFunView extends FrameLayout {
    public PxeMarkFunView(@NonNull Context context) {
        super(context);
    }

    public PxeMarkFunView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // forwards every touch to the current activity and consumes it here
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Activity activity = ActivityUtils2.getTopActivity();
        if (activity != null && !ActivityUtils2.isFinished(activity)) {
            activity.dispatchTouchEvent(ev);
        }
        return true;
    }
}
