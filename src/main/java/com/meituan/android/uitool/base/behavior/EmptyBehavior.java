/*
 * A behavior that ignores down and move events and draws nothing. Finger lifts still run the
 * inherited onActionUp, so node lookup and the mode listener keep working.
 */
package com.meituan.android.uitool.base.behavior;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.meituan.android.uitool.base.painter.CanvasPainter;

public class EmptyBehavior extends BaseBehavior {

    public EmptyBehavior(CanvasPainter painter) {
        super(painter);
    }

    @Override
    public boolean onActionDown(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onActionMove(MotionEvent event) {
        return false;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void draw(Canvas canvas) {

    }
}
