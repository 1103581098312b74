/*
 * TextView that can play a short scale pulse when its text changes. Every constructor sets up the
 * same ObjectAnimator, which drives a custom property that scales the view evenly through 0.8, 1.1
 * and back to 1.0 over 250 ms. setVibration changes the text only if it differs. When vibrate is
 * set and the view already has some size, it then restarts the animation around the view's centre.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Property;

import com.sankuai.ng.commonutils.StringUtils;

public class VibrationTextView extends AppCompatTextView {
    private static final int VIBRATION_DURATION = 250;

    private float[] scales = {0.8f, 1.1f, 1.0f};

    private ObjectAnimator mAnimator = new ObjectAnimator();

    private ScaleProperty mProperty = new ScaleProperty();

    private void initAnimator() {
        mAnimator.setFloatValues(scales);
        mAnimator.setDuration(VIBRATION_DURATION);
        mAnimator.setProperty(mProperty);
        mAnimator.setTarget(VibrationTextView.this);
    }

    public VibrationTextView(Context context) {
        super(context);
        initAnimator();
    }

    public VibrationTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public VibrationTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    public final void setVibration(CharSequence text, boolean vibrate) {
        // Unchanged text causes neither a setText call nor an animation.
        if (!StringUtils.contentEquals(text, getText())) {
            setText(text);
            // A view with zero width and height has no size to scale around, so the animation is
            // skipped.
            if (vibrate && (getWidth() > 0 || getHeight() > 0)) {
                // Shifting right by 1 halves the size, which puts the pivot at the centre; width
                // 200 gives pivot x 100.
                setPivotX(getWidth() >> 1);
                setPivotY(getHeight() >> 1);
                // Cancel stops any run still in progress before the new one starts.
                mAnimator.cancel();
                mAnimator.start();
            }
        }
    }


    private class ScaleProperty extends Property {
        public ScaleProperty() {
            super(Float.class, "VibrationProperty");
        }

        /**
         * Sets both axes to the same value so the text scales evenly.
         */
        public void setScale(VibrationTextView object, Float value) {
            object.setScaleY(value);
            object.setScaleX(value);
        }

        public Float getScale(VibrationTextView object) {
            return null;
        }

        @Override
        public void set(Object object, Object value) {
            setScale((VibrationTextView) object, (Float) value);
        }

        @Override
        public Object get(Object object) {
            return getScale((VibrationTextView) object);
        }
    }
}
