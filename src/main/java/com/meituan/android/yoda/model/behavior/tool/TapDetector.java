/*
 * Judges at ACTION_UP whether a touch counts, using the raw screen coordinates captured at
 * ACTION_DOWN and the scaled touch slop. isTap returns true only when the press outlasted the
 * platform tap timeout and the finger ended more than the slop away on at least one axis.
 */
package com.meituan.android.yoda.model.behavior.tool;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 确认两个手势: tap, press.
 */
class TapDetector {

    private boolean moved = false;
    private float downX;
    private float downY;
    private int touchSlop = 0;
    private long downTime;

    TapDetector(Context context) {
        touchSlop = ViewConfiguration.get(context.getApplicationContext()).getScaledTouchSlop();
    }

    void onTouchEvent(MotionEvent evt) {
        if (evt.getAction() == MotionEvent.ACTION_DOWN) {
            moved = false;
            downX = evt.getRawX();
            downY = evt.getRawY();
            downTime = System.currentTimeMillis();
        } else if (evt.getAction() == MotionEvent.ACTION_UP) {

            boolean timeout = System.currentTimeMillis() - downTime > ViewConfiguration.getTapTimeout();

            // E.g. with a slop of 24, ending 30 px to the right counts only if the tap timeout
            // passed, and ending 10 px away on both axes never counts.
            moved = timeout && (Math.abs(evt.getRawX() - downX) > touchSlop || Math.abs(evt.getRawY() - downY) > touchSlop);
        }
    }

    boolean isTap() {
        return moved;
    }
}
