/*
 * A badge text view whose background becomes a pill or a circle in the chosen colour, with a white
 * 1dp outline. The constructor turns a plain colour background into this drawable, and
 * setBackgroundColor does the same later. onMeasure keeps the view at least as wide as it is tall.
 * setTip swaps the text, widens the side padding for two or more characters, and can play a short
 * pop animation.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Property;
import android.view.Gravity;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.R;

public class TipView extends AppCompatTextView {

    /**
     * Duration of the pop animation in milliseconds.
     */
    private static final int ANIMATION_DURATION = 250;

    private int tipColor = Color.RED;
    private Paint fillPaint = new Paint();
    private Paint strokePaint = new Paint();
    private TipDrawable tipDrawable = null;

    /**
     * Scale keyframes: starts smaller, overshoots, then settles at normal size.
     */
    private float[] scaleValues = new float[] {0.8f, 1.1f, 1.0f};

    private ObjectAnimator scaleAnimator = new ObjectAnimator();

    private ScaleProperty scaleProperty = new ScaleProperty();

    private int strokeWidth = 0;

    /**
     * Field initialisers run after the super constructor has applied XML attributes, so these hold
     * the XML padding; setTip restores them for short text.
     */
    private int paddingStartDefault = getPaddingStart();
    private int paddingEndDefault = getPaddingEnd();

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        // Only a ColorDrawable background is converted; other backgrounds stay as they are and
        // tipColor stays red.
        if (background != null && ColorDrawable.class.isInstance(background)) {
            tipColor = ((ColorDrawable) background).getColor();
            setBackground(applyTipColor(tipColor));
        }
        setGravity(Gravity.CENTER);
        scaleAnimator.setFloatValues(scaleValues);
        scaleAnimator.setDuration(ANIMATION_DURATION);
        scaleAnimator.setProperty(scaleProperty);
        scaleAnimator.setTarget(this);

        // One dp in pixels, used as the outline width and, halved, as the outline inset in
        // TipDrawable.
        strokeWidth = ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.dp_1);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    private TipDrawable applyTipColor(int color) {
        tipColor = color;
        // The animator is set up in the constructor and set again together with the first drawable.
        if (tipDrawable == null) {
            tipDrawable = new TipDrawable();
            scaleAnimator.setFloatValues(scaleValues);
            scaleAnimator.setDuration(ANIMATION_DURATION);

            scaleAnimator.setProperty(scaleProperty);
            scaleAnimator.setTarget(this);
        }
        // One drawable is kept and reused; later calls only change its colour.
        tipDrawable.setColor(color);
        return tipDrawable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int Width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A view narrower than it is tall becomes square, so 30x40 becomes 40x40 and a single
        // character sits in a circle; wider views keep their width.
        if (Width < height) {
            setMeasuredDimension(height, height);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        setBackground(applyTipColor(color));
    }

    public final void setTip(CharSequence str, boolean withAnim) {
        // Unchanged text does nothing, so repeated calls do not restart the animation; str must be
        // non-null once it differs, because its length is read.
        if (!TextUtils.equals(str, getText())) {
            setText(str);
            if (str.length() >= 2) {
                // Two or more characters get 4dp on both sides for a pill; shorter text goes back
                // to the padding captured at construction.
                setPadding(ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.dp_4), getPaddingTop(),
                        ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.dp_4), getPaddingBottom());
            } else {
                setPadding(paddingStartDefault, getPaddingTop(), paddingEndDefault, getPaddingBottom());
            }
            // Animates only when asked and after layout has given the view a size; the centre
            // pivot scales it in place, and cancel before start restarts a running pop.
            if (withAnim && (getWidth() > 0 || getHeight() > 0)) {
                setPivotX(getWidth() >> 1);
                setPivotY(getHeight() >> 1);
                scaleAnimator.cancel();
                scaleAnimator.start();
            }
        }
    }

    /**
     * Drives scaleX and scaleY together from one animated value.
     */
    private class ScaleProperty extends Property<TipView, Float> {

        public ScaleProperty() {
            super(Float.class, "Tip");
        }

        public void setScale(TipView tip, Float scale) {
            tip.setScaleY(scale);
            tip.setScaleX(scale);
        }

        public Float getScale(TipView tip) {
            // Returns null; the animator is given three explicit values in the constructor.
            return null;
        }

        @Override
        public void set(TipView object, Float value) {
            setScale(object, value);
        }

        @Override
        public Float get(TipView object) {
            return getScale(object);
        }
    }

    private class TipDrawable extends ColorDrawable {
        @Override
        public void draw(@android.support.annotation.NonNull Canvas canvas) {
            canvas.save();
            fillPaint.setAntiAlias(true);
            // getWidth and getHeight here are the enclosing view's size, not the drawable bounds.
            fillPaint.setColor(getColor());
            int width = getWidth();
            int height = getHeight();
            // 如果是长方形,则绘制一个圆角矩形;如果是正方形则绘制一个圆形
            if (width > height) {
                RectF rect = new RectF(0, 0, width, height);
                // Pill with a corner radius of half the height; the outline rectangle is inset by
                // half the stroke so the whole stroke falls inside the view.
                canvas.drawRoundRect(rect, height >> 1, height >> 1, fillPaint);
                rect = new RectF(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, height - strokeWidth / 2);
                canvas.drawRoundRect(rect, height >> 1, height >> 1, strokePaint);
            } else {
                // Circle of radius half the height. onMeasure keeps width at least height, so this
                // branch has a square view and the outline's centre at (height/2, height/2)
                // matches the fill.
                canvas.drawCircle(width >> 1, height >> 1, height >> 1, fillPaint);
                canvas.drawCircle(height >> 1, height >> 1, height >> 1, strokePaint);
            }
            canvas.restore();
        }
    }
}
