/*
 * RelativeLayout that draws a touch ripple under its children and reports a press through its
 * ClickCallback once the ripple finishes. A RippleHelper with duration 250 and ripple alpha 0.3 is
 * built on attach, receives every touch event, and is released on detach. RippleStateListener
 * turns the ripple's end or cancel into the callback. The released flag is cleared on ACTION_DOWN
 * and set again by that listener, so each press gives at most one callback.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.meituan.android.yoda.interfaces.ClickCallback;
import com.meituan.android.yoda.widget.tool.RippleHelper;

/**
 * Ripple
 */
public class RippleRelativeLayout extends RelativeLayout {

    private static final String TAG = RippleRelativeLayout.class.getSimpleName();

    /**
     * True between presses; while false, the next ripple end or cancel fires the click.
     */
    boolean released = true;
    ClickCallback listener;
    private RippleHelper rippleHelper = null;

    public RippleRelativeLayout(Context context) {
        super(context);
    }

    public RippleRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        rippleHelper = new RippleHelper(this)
                .setDuration(250)
                .setRippleAlpha(0.3f)
                .setAnimatorListener(new RippleStateListener(RippleRelativeLayout.this));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw so the ripple sits beneath the child views.
        rippleHelper.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            released = false;
        }
        rippleHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public RippleRelativeLayout setListener(ClickCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        rippleHelper.release();
        rippleHelper = null;
        // Clearing listener makes any click already posted by RippleStateListener do nothing.
        listener = null;
    }

    Runnable clickRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onClick();
            }
        }
    };

}
