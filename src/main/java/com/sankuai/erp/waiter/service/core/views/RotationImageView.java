/*
 * An image view that spins about its centre without stopping, driven by an infinitely repeating
 * linear ObjectAnimator on View.ROTATION, one turn per rotationDuration milliseconds. The
 * constructors set the duration and configure the animator once; the duration comes from the
 * ns_rotation_time attribute when inflated from XML, otherwise it is 700. Attaching to a window,
 * or becoming visible either itself or through its window, restarts the spin. Detaching, or any
 * state other than visible, cancels it. onLayout keeps the pivot at the middle of the current
 * size.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class RotationImageView extends AppCompatImageView {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * 一圈的时长,单位ms
     */
    private int rotationDuration;

    /**
     * Spin period used when no attribute sets one.
     */
    private static final int DEFAULT_DURATION = 700;

    /**
     * Shared by all the attach and visibility callbacks. Each constructor creates it before
     * calling initAnimator.
     */
    private ObjectAnimator rotationAnimator;


    public RotationImageView(Context context) {
        super(context);

        // When PatchProxy.isSupport reports a redirect for this member, accessDispatch runs
        // instead and the animator setup below is skipped. The other methods use the same guard.
        // super is called first because Java requires it.
        if (PatchProxy.isSupport(new Object[]{context}, this, quickRedirect, false, "b3d7a95c1f063db77d7cc9080e27d418", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, quickRedirect, false, "b3d7a95c1f063db77d7cc9080e27d418", new Class[]{Context.class}, Void.TYPE);
        } else {
            rotationDuration = DEFAULT_DURATION;
            // The animator starts empty; initAnimator supplies its target, values and property.
            rotationAnimator = new ObjectAnimator();

            initAnimator();
        }
    }

    public RotationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, quickRedirect, false, "5f771401e969a6dfe4a6b3854e6480ee", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, quickRedirect, false, "5f771401e969a6dfe4a6b3854e6480ee", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        } else {
            rotationDuration = DEFAULT_DURATION;
            rotationAnimator = new ObjectAnimator();

            // Reads the single ns_rotation_time attribute and falls back to 700 when the layout
            // leaves it unset; the TypedArray is recycled once it has been read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.ns_rotation_time});
            rotationDuration = typedArray.getInteger(0, DEFAULT_DURATION);
            typedArray.recycle();

            initAnimator();
        }
    }

    /**
     * 初始化动画相关项
     */
    private void initAnimator() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "1123fefb0d156ee9168fc086f343e20e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "1123fefb0d156ee9168fc086f343e20e", new Class[0], Void.TYPE);
        } else {
            // Going from 0 to 360 degrees with a linear interpolator and infinite repeats gives a
            // constant-speed spin with no pause between turns.
            rotationAnimator.setFloatValues(0.f, 360.f);
            rotationAnimator.setTarget(this);
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.setProperty(View.ROTATION);
            rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            // The duration is read only here, so changing rotationDuration later does not affect
            // the animator.
            rotationAnimator.setDuration(rotationDuration);
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        if (PatchProxy.isSupport(new Object[]{changedView, new Integer(visibility)}, this, quickRedirect, false, "b51ffc4ccd56532fa088a49317525a85", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{changedView, new Integer(visibility)}, this, quickRedirect, false, "b51ffc4ccd56532fa088a49317525a85", new Class[]{View.class, Integer.TYPE}, Void.TYPE);
        } else {
            super.onVisibilityChanged(changedView, visibility);
            // changedView may be this view or one of its ancestors. INVISIBLE and GONE both cancel
            // the spin; VISIBLE restarts it.
            if (visibility != View.VISIBLE) {
                rotationAnimator.cancel();
            } else {
                startRotation();
            }
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibility)}, this, quickRedirect, false, "4325d7b2bf62d52c3327ec0c27eadb68", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibility)}, this, quickRedirect, false, "4325d7b2bf62d52c3327ec0c27eadb68", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            super.onWindowVisibilityChanged(visibility);
            // Hiding the whole window stops the spin in the same way, and showing the window
            // restarts it.
            if (visibility != View.VISIBLE) {
                rotationAnimator.cancel();
            } else {
                startRotation();
            }
        }
    }

    /**
     * 启动旋转动画
     */
    private void startRotation() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "72a19f99ed72591c68b80384c036d723", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "72a19f99ed72591c68b80384c036d723", new Class[0], Void.TYPE);
            return;
        }
        // Cancelling before starting makes each call begin a fresh cycle from 0 degrees, even when
        // several callbacks fire in a row.
        rotationAnimator.cancel();
        rotationAnimator.start();
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "ee16c710b070e1fa7c944cfa28962eff", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "ee16c710b070e1fa7c944cfa28962eff", new Class[0], Void.TYPE);
        } else {
            super.onAttachedToWindow();
            // Attaching starts the spin even if a visibility callback has already done so;
            // startRotation just restarts it.
            startRotation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "a15012f3641b2e6e5fc2aed7d79cee21", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "a15012f3641b2e6e5fc2aed7d79cee21", new Class[0], Void.TYPE);
        } else {
            super.onDetachedFromWindow();
            // Cancel on detach so the infinite animator does not keep running for a view that is
            // no longer in a window.
            rotationAnimator.cancel();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.isSupport(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, quickRedirect, false, "74cfc74719974ba95b51079652c2ed92", 4611686018427387904L, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, quickRedirect, false, "74cfc74719974ba95b51079652c2ed92", new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            super.onLayout(changed, left, top, right, bottom);
            // A shift by one halves the size: a view 48 px wide gets pivot x 24. The pivot is set
            // on every layout, so the rotation stays centred after a size change.
            setPivotX(getWidth() >> 1);
            setPivotY(getHeight() >> 1);
        }
    }
}
