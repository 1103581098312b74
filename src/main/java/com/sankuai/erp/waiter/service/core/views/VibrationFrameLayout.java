/*
 * Frame layout that wobbles by rotating itself back and forth about its centre. The constructor
 * builds one ObjectAnimator that drives RotationProperty through SHAKE_OFFSETS over 200 ms with
 * accelerate-decelerate easing. shake restarts that animator, and RotationProperty passes each
 * animated value to setRotation. The sequence starts and ends at zero, so the layout is upright
 * again after each shake.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 震动布局
 */
public class VibrationFrameLayout extends FrameLayout {
    /**
     * Robust patch hook, checked through PatchProxy at the top of each method and of the static
     * initializer.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * Rotation keyframes in degrees: two full swings out to +5 and -5, each passing through 0, and
     * ending at 0.
     */
    private static float[] SHAKE_OFFSETS;
    private static final int DURATION = 200;
    private ObjectAnimator animator;
    private RotationProperty rotationProperty;

    static {
        // The static initializer has no instance, so the patch check passes a null target and the
        // static flag true.
        if (PatchProxy.isSupport(new Object[0], null, redirect, true, "1173f4ecab10bc1b427660760b7c5cb7", 4611686018427387904L, new Class[0], Void.TYPE))
            PatchProxy.accessDispatch(new Object[0], null, redirect, true, "1173f4ecab10bc1b427660760b7c5cb7", new Class[0], Void.TYPE);
        else
            SHAKE_OFFSETS = new float[]{0.0F, 5.0F, 0.0F, -5.0F, 0.0F, 5.0F, 0.0F, -5.0F, 0.0F};
    }

    public VibrationFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, redirect, false, "6ee43462fe08488253677d5f4eb56f44", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE))
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, redirect, false, "6ee43462fe08488253677d5f4eb56f44", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);

        else {
            this.animator = new ObjectAnimator();
            this.rotationProperty = new RotationProperty();
            this.animator.setProperty(this.rotationProperty);
            this.animator.setDuration(DURATION);
            this.animator.setTarget(this);
            // The easing applies across the whole keyframe sequence, not to each swing separately.
            this.animator.setInterpolator(new AccelerateDecelerateInterpolator());
            this.animator.setFloatValues(SHAKE_OFFSETS);
        }
    }

    public void shake() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, "1167a5ccb1f0d4aa0f49dc4b4c9393a2", 4611686018427387904L, new Class[0], Void.TYPE))
            PatchProxy.accessDispatch(new Object[0], this, redirect, false, "1167a5ccb1f0d4aa0f49dc4b4c9393a2", new Class[0], Void.TYPE);
        else if (getVisibility() == View.VISIBLE) {
            // Cancelling first stops any running wobble before it starts again from the first
            // keyframe.
            this.animator.cancel();
            // The pivot is set on every call because the size may have changed since the last
            // shake. For example, a 300x100 layout rotates around 150,50.
            setPivotX(getWidth() >> 1);
            setPivotY(getHeight() >> 1);
            this.animator.start();
        }
    }

    /**
     * Animator property that turns each animated value into a rotation of the layout.
     */
    private class RotationProperty extends Property<VibrationFrameLayout, Float> {
        public static ChangeQuickRedirect redirect;

        @Override
        public Float get(VibrationFrameLayout view) {
            return readRotation(view);
        }

        @Override
        public void set(VibrationFrameLayout view, Float value) {
            applyRotation(view, value);
        }

        public RotationProperty() {
            super(Float.class, "Vibration");
            if (PatchProxy.isSupport(new Object[]{VibrationFrameLayout.this}, this, redirect, false, "d4d0967785053dc642530037b76c7d69", 4611686018427387904L, new Class[]{VibrationFrameLayout.class}, Void.TYPE))
                PatchProxy.accessDispatch(new Object[]{VibrationFrameLayout.this}, this, redirect, false, "d4d0967785053dc642530037b76c7d69", new Class[]{VibrationFrameLayout.class}, Void.TYPE);
        }

        /**
         * Each animated value is used directly as the rotation in degrees.
         */
        public void applyRotation(VibrationFrameLayout view, Float value) {
            if (PatchProxy.isSupport(new Object[]{view, value}, this, redirect, false, "1cf9b69a543abde1c1c71e3602ddd935", 4611686018427387904L, new Class[]{VibrationFrameLayout.class, Float.class}, Void.TYPE))
                PatchProxy.accessDispatch(new Object[]{view, value}, this, redirect, false, "1cf9b69a543abde1c1c71e3602ddd935", new Class[]{VibrationFrameLayout.class, Float.class}, Void.TYPE);

            else
                view.setRotation(value.floatValue());
        }

        public Float readRotation(VibrationFrameLayout view) {
            return null;
        }

    }
}
