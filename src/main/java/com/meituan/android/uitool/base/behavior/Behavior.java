/*
 * Contract for a touch-driven tool mode: three gesture callbacks returning a boolean, plus reset,
 * release and drawing onto a Canvas.
 */
package com.meituan.android.uitool.base.behavior;

import android.graphics.Canvas;
import android.view.MotionEvent;

public interface Behavior {

    /**
     * 手指在屏幕上按下时触发
     */
    boolean onActionDown(MotionEvent event);

    /**
     * 手指在按下后移动时触发
     */
    boolean onActionMove(MotionEvent event);

    /**
     * 手指在屏幕中抬起时触发
     */
    boolean onActionUp(MotionEvent event);

    /**
     * 重置
     */
    void onReset();

    /**
     * 释放资源
     */
    void onRelease();

    /**
     * 绘画
     */
    void draw(Canvas canvas);
}
