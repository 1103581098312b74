package com.meituan.android.yoda.widget.tool;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a touch ripple for a view: a press starts a circle at the touch point that grows to the
 * farthest corner while fading out. The host view calls draw and onTouchEvent, and release on
 * detach. The animator listener hears the ripple's end or cancel.
 */
public class RippleHelper {

    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long duration = 300;
    private float rippleAlpha = 0.2f;
    private Animator.AnimatorListener animatorListener;
    private ValueAnimator animator;
    private float centerX;
    private float centerY;
    private float radius;
    private float fraction;

    public RippleHelper(View view) {
        this.view = view;
        paint.setColor(Color.BLACK);
    }

    public RippleHelper setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public RippleHelper setRippleAlpha(float rippleAlpha) {
        this.rippleAlpha = rippleAlpha;
        return this;
    }

    public RippleHelper setAnimatorListener(Animator.AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
        return this;
    }

    public void onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        centerX = event.getX();
        centerY = event.getY();
        float dx = Math.max(centerX, view.getWidth() - centerX);
        float dy = Math.max(centerY, view.getHeight() - centerY);
        final float maxRadius = (float) Math.sqrt(dx * dx + dy * dy);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            radius = maxRadius * fraction;
            view.invalidate();
        });
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.start();
    }

    public void draw(Canvas canvas) {
        if (animator == null || !animator.isRunning()) {
            return;
        }
        paint.setAlpha((int) (255 * rippleAlpha * (1f - fraction)));
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    public void release() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        animatorListener = null;
    }
}
