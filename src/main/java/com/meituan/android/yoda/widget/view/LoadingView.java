/*
 * Custom view that strokes either a corner-to-corner cross or a two-line chevron with one Paint,
 * configured from XML attributes in initAttrs. In touch mode it is clickable and, while attached,
 * owns a RippleHelper that draws under the lines and sees every touch event. The helper's
 * LoadingAnimationListener passes false to backPressListener when a ripple ends or is cancelled.
 * The helper exists only between onAttachedToWindow and onDetachedFromWindow, and detaching also
 * drops backPressListener.
 */
package com.meituan.android.yoda.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.FloatRange;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.interfaces.Callback;
import com.meituan.android.yoda.util.StyleAttributes;
import com.meituan.android.yoda.widget.tool.RippleHelper;
import com.sankuai.erp.ng.waiter.R;

public class LoadingView extends View {

    private static final String TAG = LoadingView.class.getSimpleName();

    private Paint paint = new Paint();

    /**
     * Used only when updatePaint gets true; unlike inactiveColor, no attribute changes it.
     */
    private int activeColor = Color.parseColor("#06C1AE");
    private int inactiveColor = Color.parseColor("#696969");
    private int strokeWidth = 5;
    private boolean reverse = false;
    private boolean touchMode = false;
    private RippleHelper touchHelper = null;

    private boolean selected = false;
    private int alpha = 255;
    private ValueAnimator animator = null;
    private ValueAnimator secondaryAnimator = null;

    /**
     * Package-private so LoadingAnimationListener can read it when its posted callback runs.
     */
    Callback<Boolean> backPressListener = null;

    public LoadingView(Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, Paint paint) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        StyleAttributes ta = StyleAttributes.obtain(context, attrs,
                new int[]{R.attr.yoda_animate, R.attr.yoda_paint_color, R.attr.yoda_paint_width, R.attr.yoda_reverse,
                        R.attr.yoda_switch, R.attr.yoda_touchMode}, defStyleAttr, 0);

        // indices refer to the attribute array above
        reverse = ta.getBoolean(3, false);
        touchMode = ta.getBoolean(5, false);
        // Falls back to the field's default when the attribute is absent.
        inactiveColor = ta.getColor(1, inactiveColor);
        strokeWidth = ta.getDimensionPixelOffset(2, strokeWidth);
        ta.getBoolean(0, false);
        boolean switchMode = ta.getBoolean(4, false);
        // Runs after the XML color is read, so switch mode replaces any yoda_paint_color with the
        // configured arrow color.
        if (switchMode) {
            inactiveColor = UiConfig2.getInstance().getArrowColor();
        }
        ta.recycle();

        // selected is still false here, so the paint starts out with the inactive color.
        updatePaint(selected);

        // Being clickable makes super.onTouchEvent consume the gesture, so the ripple helper keeps
        // receiving the move and up events after the down.
        if (touchMode) {
            setClickable(true);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (touchMode) {
            touchHelper = new RippleHelper(this)
                    .setAnimatorListener(new LoadingAnimationListener(LoadingView.this));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // touchMode is true exactly when a helper is created on attach, so touchHelper is set
        // whenever the view is drawn while attached.
        if (touchMode) {
            touchHelper.draw(canvas);
        }

        if (selected) {
            canvas.drawLine(0, 0, getWidth(), getHeight(), paint);
            canvas.drawLine(getWidth(), 0, 0, getHeight(), paint);
        } else {
            if (reverse) {
                // Integer division: for a 40 by 40 view the points are (10,0), (30,20), (10,40), a
                // chevron with its tip at the right middle.
                canvas.drawLine(getWidth() / 4, 0, getWidth() * 3 / 4, getHeight() / 2, paint);
                canvas.drawLine(getWidth() * 3 / 4, getHeight() / 2, getWidth() / 4, getHeight(), paint);
            } else {
                // Mirror of the reverse case: (30,0), (10,20), (30,40), with the tip at the left
                // middle.
                canvas.drawLine(getWidth() * 3 / 4, 0, getWidth() / 4, getHeight() / 2, paint);
                canvas.drawLine(getWidth() / 4, getHeight() / 2, getWidth() * 3 / 4, getHeight(), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchMode) {
            touchHelper.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        super.setAlpha(alpha);
        // The paint's alpha is set as well, truncated to an int, e.g. 0.5 gives 127.
        paint.setAlpha((int) (alpha * 255));
    }

    private void updatePaint(boolean success) {
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        if (success) {
            paint.setColor(activeColor);
        } else {
            paint.setColor(inactiveColor);
        }
        invalidate();
    }

    public void setBackPressListener(Callback<Boolean> backPressListener) {
        this.backPressListener = backPressListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (touchMode) {
            // Guarded by touchMode like the creation in onAttachedToWindow; touchMode is only set
            // in initAttrs, so the two checks agree.
            touchHelper.release();
            touchHelper = null;
        }
        backPressListener = null;
    }

}
