/*
 * Draws a small coloured badge with a thin white outline: a circle when the view is square and a
 * rounded pill when it is wider than tall. A plain colour background, from layout or from
 * setBackgroundColor, is replaced by an inner drawable that paints the shape in that colour using
 * the view's current size. onMeasure keeps the view at least as wide as it is tall, and setTip
 * adjusts the side padding to the text length. Once a background has been created, setTip can also
 * play a scale pulse through the inner ScaleProperty.
 */
package com.sankuai.ng.component.home.waiter.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Property;
import android.view.Gravity;

import com.sankuai.ng.component.home.R;

public class TipView extends AppCompatTextView {

    /**
     * Length of the scale pulse in milliseconds.
     */
    private static final int DURATION = 250;

    private @ColorInt
    int color = Color.RED;
    private final Paint fillPaint = new Paint();
    private final Paint strokePaint = new Paint();
    private TipDrawable tipDrawable = null;
    /**
     * Scale keyframes: the badge starts at 80%, overshoots to 110% and settles back at its normal
     * size.
     */
    private float[] scaleValues = {0.8f, 1.1f, 1f};
    private ObjectAnimator scaleAnimator = new ObjectAnimator();
    private ScaleProperty scaleProperty = new ScaleProperty();
    private int strokeWidth = 0;
    /**
     * Field initializers run after the superclass constructor has applied the layout attributes,
     * so these hold the padding from layout, which setTip restores for short text.
     */
    private int defaultPaddingStart = getPaddingStart();
    private int defaultPaddingEnd = getPaddingEnd();

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Drawable drawable = getBackground();

        // Only a ColorDrawable background is swapped. Any other background is kept, and then
        // createBackground does not run here.
        if (drawable != null && ColorDrawable.class.isInstance(drawable)) {
            color = ((ColorDrawable) drawable).getColor();
            setBackground(createBackground(color));
        }

        setGravity(Gravity.CENTER);

        // One dp in pixels, used as the outline width and as the inset that keeps the outline
        // inside the view in TipDrawable.
        strokeWidth = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The first call creates the single TipDrawable and configures the animator, and later calls
     * only recolour it. Until that first call the animator has no values, property or target.
     */
    private TipDrawable createBackground(int color) {
        this.color = color;
        if (this.tipDrawable == null) {
            this.tipDrawable = new TipDrawable();
            this.scaleAnimator.setFloatValues(scaleValues);
            this.scaleAnimator.setDuration(DURATION);
            this.scaleAnimator.setProperty(scaleProperty);
            this.scaleAnimator.setTarget(this);
        }
        tipDrawable.setColor(color);
        return this.tipDrawable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Keeps the badge at least square: a measured 20x30 becomes 30x30, while 50x30 stays wide
        // and is drawn as a pill.
        if (width < height) {
            setMeasuredDimension(height, height);
        }
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        setBackground(createBackground(color));
    }

    public final void setTip(CharSequence tip, boolean anim) {
        // When the text is unchanged nothing happens, not even the animation. Null and empty text
        // count as equal.
        if (!isSameText(tip, getText())) {
            setText(tip);
            // Text of two or more characters, such as "99", gets four dp of side padding. A single
            // character or empty text returns to the padding captured from the layout.
            if (tip != null && tip.length() >= 2) {
                setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4),
                        getPaddingTop(),
                        getResources().getDimensionPixelOffset(R.dimen.dp_4),
                        getPaddingBottom());
            } else {
                setPadding(defaultPaddingStart,
                        getPaddingTop(),
                        defaultPaddingEnd,
                        getPaddingBottom());
            }
            // The pulse runs only once the view has a size, because the pivot is its centre: a
            // 30x30 badge pivots at 15,15. Cancelling first restarts a running pulse from its
            // first keyframe.
            if (anim && (getWidth() > 0 || getHeight() > 0)) {
                setPivotX(getWidth() >> 1);
                setPivotY(getHeight() >> 1);
                scaleAnimator.cancel();
                scaleAnimator.start();
            }
        }
    }

    private boolean isSameText(CharSequence text1, CharSequence text2) {
        if (isEmptyText(text1)) {
            return isEmptyText(text2);
        } else {
            return text1.equals(text2);
        }
    }

    private boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Paints with the outer view's width and height rather than the drawable bounds, filling with
     * this drawable's colour and outlining with the white strokePaint.
     */
    private class TipDrawable extends ColorDrawable {
        @Override
        public void draw(@NonNull Canvas canvas) {
            canvas.save();
            fillPaint.setAntiAlias(true);
            fillPaint.setColor(getColor());
            int width = getWidth();
            int height = getHeight();
            // When wider than tall, draws a pill whose corner radius is half the height, so 40x20
            // uses radius 10. The outline rectangle is inset by half the stroke width so the
            // stroke stays within the view.
            if (width > height) {
                canvas.drawRoundRect(new RectF(0, 0, width, height), height >> 1, height >> 1, fillPaint);
                RectF strokeRect = new RectF(strokeWidth / 2, strokeWidth / 2,
                        width - strokeWidth / 2, height - strokeWidth / 2);
                canvas.drawRoundRect(strokeRect, height >> 1, height >> 1, strokePaint);
            } else {
                // Otherwise draws a circle with a radius of half the height, and shrinks the
                // outline radius by half the stroke width.
                canvas.drawCircle(width >> 1, height >> 1, height>>1, fillPaint);
                canvas.drawCircle(height>>1, height>>1, (height>>1) - strokeWidth / 2f, strokePaint);
            }
            canvas.restore();
        }
    }

    /**
     * Lets the ObjectAnimator apply each animated value as the same scale on both axes of the
     * target TipView.
     */
    private class ScaleProperty extends Property {

        public ScaleProperty() {
            super(Float.class, "Tip");
        }

        @Override
        public Object get(Object target) {
            return getScale((TipView) target);
        }

        @Override
        public void set(Object target, Object value) {
            setScale((TipView) target, (Float) value);
        }

        public void setScale(TipView target, Float scale) {
            target.setScaleY(scale);
            target.setScaleX(scale);
        }

        public Float getScale(TipView target) {
            return null;
        }
    }
}
