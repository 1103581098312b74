/*
 * A check box whose button drawable can be scaled to fit the view's measured height or width while
 * keeping the image's aspect ratio, and whose clicks a listener can veto before the checked state
 * changes. The scale type comes from the buttonScaleType attribute. When it is not SCALE_NONE,
 * setButtonDrawable wraps the drawable in a ScaledDrawable that overrides the reported intrinsic
 * size. Each onMeasure measures normally, then applyScale derives the target size from the
 * measured size minus padding; if that size changed, the view is measured again so layout uses the
 * new button size. performClick asks the OnPreCheckListener first, and performClickUnchecked skips
 * it.
 */
package com.sankuai.ng.common.posui.widgets.checkbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.sankuai.ng.common.posui.R;

/**
 * 支持缩放按钮，增加点击前校验的功能
 */
public class NgCheckBox extends AppCompatCheckBox {
    /**
     * These match the integers read from the buttonScaleType attribute. Any value other than 1 or
     * 2 makes applyScale leave the button at its own size.
     */
    private static final int SCALE_NONE = 0;
    private static final int SCALE_BY_WIDTH = 1;
    private static final int SCALE_BY_HEIGHT = 2;

    private Drawable buttonDrawable;
    private int buttonScaleType = SCALE_NONE;
    private ScaledDrawable scaledDrawable;
    private OnPreCheckListener preCheckListener;

    public NgCheckBox(Context context) {
        super(context);
    }

    public NgCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.getTheme().
                obtainStyledAttributes(attrs, R.styleable.NgCheckBox, 0 , 0);
        if (ta.hasValue(R.styleable.NgCheckBox_buttonScaleType)) {
            buttonScaleType = ta.getInt(R.styleable.NgCheckBox_buttonScaleType, SCALE_NONE);
        }
        ta.recycle();

        // If the superclass constructor already set a button drawable through this override,
        // buttonDrawable still holds it, because that field has no initializer. Passing it again
        // now wraps it using the scale type just read; during the superclass constructor the scale
        // type was still SCALE_NONE, so nothing was wrapped then.
        setButtonDrawable(buttonDrawable);
    }

    public OnPreCheckListener getOnClickPreCheckListener() {
        return preCheckListener;
    }
    /**
     * 设置点击前回调
     */
    public NgCheckBox setOnClickPreCheckListener(OnPreCheckListener listener) {
        preCheckListener = listener;
        return this;
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        // A null drawable or SCALE_NONE passes straight through; otherwise a new ScaledDrawable
        // replaces any earlier one. If the view is not measured yet, applyScale does nothing here
        // and scaling happens on the next measure.
        if (buttonDrawable != null && buttonScaleType != SCALE_NONE) {
            scaledDrawable = new ScaledDrawable(buttonDrawable);
            applyScale(scaledDrawable, buttonScaleType);
            buttonDrawable = scaledDrawable;
        }
        this.buttonDrawable = buttonDrawable;

        // super
        super.setButtonDrawable(buttonDrawable);
    }

    /**
     * Returns true only when the target size changed. Example with SCALE_BY_HEIGHT: measured
     * height 60 with top and bottom padding of 10 each gives a scaled height of 40. For a 20x30
     * image the width becomes 40 * 20 / 30 = 26 after integer division.
     */
    private boolean applyScale(ScaledDrawable scaledDrawable, int scaleType) {
        if (scaledDrawable == null) {
            return false;
        }

        if (scaleType == SCALE_BY_HEIGHT) {
            int height = getMeasuredHeight();
            if (height > 0) {
                return scaledDrawable.setScaledHeight(height - getPaddingTop() - getPaddingBottom());
            }
        } else if (scaleType == SCALE_BY_WIDTH) {
            int width = getMeasuredWidth();
            if (width > 0) {
                return scaledDrawable.setScaledWidth(width - getPaddingLeft() - getPaddingRight());
            }
        }
        return false;
    }

    private void measureScaled(ScaledDrawable scaledDrawable,
                               int scaleType,
                               int widthMeasureSpec,
                               int heightMeasureSpec) {
        if (scaledDrawable == null) {
            return;
        }

        // Measures again only when the scaled size changed. On that second pass applyScale gets
        // the same size and returns false, which stops further re-measuring.
        if(applyScale(scaledDrawable, scaleType)) {
            // super
            super.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureScaled(scaledDrawable, buttonScaleType, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean performClick() {

        // A listener that returns false cancels the click, so neither the checked state nor the
        // click listeners are triggered. With no listener set, the click goes through.
        if (null != preCheckListener && !preCheckListener.onPreCheck(this)) {
            // 返回false 不触发点击状态变化
            return false;
        }

        // super
        return super.performClick();
    }

    /**
     * 不经过OnPreCheckListener检查，直接改变checked状态
     */
    public void performClickUnchecked() {
        // super
        super.performClick();
    }

    public interface OnPreCheckListener {
        boolean onPreCheck(NgCheckBox view);
    }

    private class ScaledDrawable extends DrawableWrapper {
        /**
         * Zero in either size field means not scaled yet, so the intrinsic-size getters fall back
         * to the inner drawable's own values.
         */
        private int scaledWidth;
        private int scaledDHeight;

        public ScaledDrawable(@NonNull Drawable wrapped) {
            super(wrapped);
        }

        /**
         * 根据给定的width值缩放，保持原图比例
         *
         * @return true 排版尺寸变化； false 排版尺寸保持不变
         */
        public boolean setScaledWidth(int scaledWidth) {
            // Whether the layout changed is judged on the requested width only. The height is then
            // derived from the inner drawable's intrinsic aspect ratio with integer division.
            boolean layoutChanged = this.scaledWidth != scaledWidth;
            this.scaledWidth = scaledWidth;
            this.scaledDHeight = this.scaledWidth
            * wrapped.getIntrinsicHeight()
            / wrapped.getIntrinsicWidth();
            return layoutChanged;
        }

        /**
         * 根据给定的height值缩放，保持原图比例
         *
         * @return true 排版尺寸变化； false 排版尺寸保持不变
         */
        public boolean setScaledHeight(int scaledHeight) {
            boolean layoutChanged = this.scaledDHeight != scaledHeight;
            this.scaledDHeight = scaledHeight;
            this.scaledWidth = this.scaledDHeight
            * wrapped.getIntrinsicWidth()
            / wrapped.getIntrinsicHeight();
            return layoutChanged;
        }

        @Override
        public int getIntrinsicWidth() {
            if (scaledWidth == 0) {
                return wrapped.getIntrinsicWidth();
            } else {
                return scaledWidth;
            }
        }

        @Override
        public int getIntrinsicHeight() {
            if (scaledDHeight == 0) {
                return wrapped.getIntrinsicHeight();
            } else {
                return scaledDHeight;
            }
        }
    }
}
