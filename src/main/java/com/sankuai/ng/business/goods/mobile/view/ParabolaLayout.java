/*
 * An overlay that flies a content view along a parabola from one screen position to another, for
 * example from a tapped item to a cart icon. setContent adds and measures the moving view. A start
 * call attaches the layout to the activity's decor view, places it centred on the source, fits a
 * curve through source and target, and runs an ObjectAnimator on a custom horizontal-offset
 * property. The property sets the X and Y translation on every frame. When the animation ends, the
 * listener detaches the layout and calls the one-shot callback, unless a new animation has already
 * started.
 */
package com.sankuai.ng.business.goods.mobile.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

public class ParabolaLayout extends FrameLayout {
    /**
     * Animation length in milliseconds, 800.
     */
    private static final float DURATION = 800.0f;

    /*当前执行动画的view*/
    private View content = null;
    /*携带抛物线的属性*/
    private ObjectAnimator animator = new ObjectAnimator();

    /**
     * Top-left translations that centre the content on the source and target. They are shared with
     * ParabolaProperty, which reads startX and endY on every frame.
     */
    private int startX = 0;
    private int startY = 0;
    private int endX = 0;
    private int endY = 0;

    /*抛物线动画系数*/
    private float curveA;
    private float curveB;
    private float curveC;
    private float halfDeltaX;
    private float deltaX;
    private float deltaY;
    /*抛物线的峰值*/
    private float peakY;

    private int contentWidth = 0;
    private int contentHeight = 0;
    private Rect tmpRect = new Rect();
    /**
     * Listener that detaches the view and fires the callback when an animation ends.
     */
    private AnimatorEndListener endListener = new AnimatorEndListener();
    /**
     * The decor view this layout is currently attached to, or null when it is detached.
     */
    private ViewGroup decorView = null;
    private ParabolaCallback callback = null;
    /*动画开始时间*/
    private long animStartTime;

    public ParabolaLayout(@NonNull Context context) {
        super(context);

        initAnimator();
    }

    /**
     * With a linear interpolator, X moves at a constant speed, so the on-screen path over time is
     * the parabola itself.
     */
    private void initAnimator() {
        animator.setTarget(this);
        animator.setInterpolator(new LinearInterpolator());
        animator.setProperty(new ParabolaProperty());
        animator.setDuration((long) DURATION);
        animator.addListener(endListener);
    }

    public void setContent(View content) {
        // Setting the same view again does nothing. Replacing a view removes the old one and
        // zeroes the size before the new one is measured.
        if(this.content != content) {
            if(this.content != null) {
                this.removeViewInLayout(this.content);
                this.contentWidth = 0;
                this.contentHeight = 0;
            }
            this.content = content;

            if(this.content != null) {
                addContent(this.content);
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //在添加view的时候时候已经完成测量，因此只需要设置当前layout的大小
        setMeasuredDimension(this.contentWidth, this.contentHeight);
    }

    /**
     * 添加view到当前view
     * @param child
     */
    private void addContent(View child){
        addView(child);
        // measure(0,0) passes an UNSPECIFIED spec with size 0, so the child takes its preferred
        // size. It is laid out at 0,0 once, here.
        child.measure(0,0);
        child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        this.contentWidth = child.getMeasuredWidth();
        this.contentHeight = child.getMeasuredHeight();
    }

    /**
     * 执行抛物线动画（坐标）
     * @param context 上下文
     * @param srcVisual 动画开始位置的view坐标
     * @param desVisual 动画结束为止的view坐标
     */
    public void startParabola(Activity context, View srcVisual, View desVisual) {
        // The decor view is the root, so global visible rects map directly to this layout's
        // translation.
        ViewGroup rootLayout = (ViewGroup) context.getWindow().getDecorView();
        // cancel() fires onAnimationEnd. The posted cleanup then finds the new animation started
        // and leaves the view and callback in place.
        animator.cancel();

        // Re-parents only when the activity's root changed. removeViewInLayout skips a layout
        // request on the old root.
        if(this.decorView != rootLayout) {
            if(this.decorView != null) {
                this.decorView.removeViewInLayout(this);
            }
            this.decorView = rootLayout;
            this.decorView.addView(this);
        }

        srcVisual.getGlobalVisibleRect(tmpRect);
        // Shifting by half the content size centres the moving view on the source view's centre.
        startX = tmpRect.centerX() - (contentWidth >> 1);
        startY = tmpRect.centerY() - (contentHeight >> 1);

        moveTo(startX, startY);

        desVisual.getGlobalVisibleRect(tmpRect);
        endX = tmpRect.centerX() - (contentWidth >> 1);
        endY = tmpRect.centerY() - (contentHeight >> 1);

        //抛物线参数初始化
        deltaX = endX - startX;
        deltaY = endY - startY;
        halfDeltaX = deltaX / 2.0f;
        // Example with start (0,500) and end (400,100): deltaX=400, deltaY=-400, peakY=-300,
        // curveA=0.0025, curveB=0, curveC=-400. At x=0 the Y is 500, at x=200 it is 400, and at
        // x=400 it is 100. The midpoint is always 100 px above startY.
        peakY = deltaY + 100;
        curveC = deltaY;
        curveA = (peakY * deltaX / halfDeltaX - deltaY * (deltaX / halfDeltaX - 1.0f)) / (halfDeltaX * deltaX - deltaX * deltaX);
        curveB = -(curveA * deltaX * deltaX + deltaY) / deltaX;
        // When deltaX is 0, the float divisions above give NaN or infinity instead of throwing.
        // Zeroing A and B makes yOffset equal deltaY, so the view stays at the start position for
        // the whole duration.
        if(deltaX == 0) { curveA = 0; curveB = 0; }

        //改变坐标自定义轴的数值
        animator.setFloatValues(0, deltaX);
        animator.start();
    }

    /**
     * 执行抛物线动画（Rect坐标）
     * @param context 上下文
     * @param srcRect 动画开始位置的矩形坐标
     * @param desRect 动画结束为止的矩形坐标
     */
    public void startParabolaByRect(Activity context, Rect srcRect, Rect desRect) {
        ViewGroup rootLayout = (ViewGroup) context.getWindow().getDecorView();
        animator.cancel();

        if(this.decorView != rootLayout) {
            if(this.decorView != null) {
                this.decorView.removeViewInLayout(this);
            }
            this.decorView = rootLayout;
            this.decorView.addView(this);
        }

        tmpRect.set(srcRect);
        startX = tmpRect.centerX() - (contentWidth >> 1);
        startY = tmpRect.centerY() - (contentHeight >> 1);

        moveTo(startX, startY);

        tmpRect.set(desRect);
        endX = tmpRect.centerX() - (contentWidth >> 1);
        endY = tmpRect.centerY() - (contentHeight >> 1);

        //抛物线参数初始化
        deltaX = endX - startX;
        deltaY = endY - startY;
        halfDeltaX = deltaX / 2.0f;
        peakY = deltaY + 100;
        curveC = deltaY;
        curveA = (peakY * deltaX / halfDeltaX - deltaY * (deltaX / halfDeltaX - 1.0f)) / (halfDeltaX * deltaX - deltaX * deltaX);
        curveB = -(curveA * deltaX * deltaX + deltaY) / deltaX;
        if(deltaX == 0) { curveA = 0; curveB = 0; }

        //改变坐标自定义轴的数值
        animator.setFloatValues(0, deltaX);
        animator.start();
    }

    private void moveTo(float x, float y) {
        setTranslationX(x);
        setTranslationY(y);
    }

    /**
     * The callback is cleared after it fires once, so it must be set again before each animation
     * that needs it.
     */
    public void setOnParabolaCallback(ParabolaCallback callback) {
        this.callback = callback;
    }

    /**
     * 自定义x轴坐标，执行抛物线trance
     */
    private class ParabolaProperty extends Property<ParabolaLayout, Float> {

        public ParabolaProperty() {
            super(Float.class, "ParabolaProperty");
        }

        /**
         * Maps the animated x offset to both translations and keeps the pivot at the view's
         * centre.
         */
        public void applyValue(ParabolaLayout object, Float value) {
            object.setTranslationX(startX + value);
            float yOffset = curveA * (value*value)+curveB * value + curveC;
            object.setTranslationY(endY - yOffset);
            object.setPivotX(object.getWidth() >> 1);
            object.setPivotY(object.getHeight() >> 1);
        }

        @Override
        public Float get(ParabolaLayout object) {
            return readValue(object);
        }

        @Override
        public void set(ParabolaLayout object, Float value) {
            applyValue(object, value);
        }

        public Float readValue(ParabolaLayout object){
            return null;
        }
    };

    /**
     * 动画执行完成时监听
     */
    private class AnimatorEndListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationStart(Animator animator) {
            animStartTime = SystemClock.uptimeMillis();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Posting defers cleanup to a later message, so a start() that follows a cancel() is
            // visible by the time the check runs.
            post(new Runnable() {
                @Override
                public void run() {
                    if(animator.isStarted()) {
                        return;
                    }
                    if(decorView != null) {
                        decorView.removeViewInLayout(ParabolaLayout.this);
                        // removeViewInLayout does not trigger a redraw, so invalidate clears the
                        // last frame from the screen.
                        decorView.invalidate();
                        decorView = null;
                    }

                    if(callback != null) {
                        callback.onFinished();
                        callback = null;
                    }
                }
            });
        }
    }


    public interface ParabolaCallback {
        void onFinished();
    }
}
