/*
 * Text label drawn on a pill or circle background that bounces in size when its text changes. A
 * plain color background, from XML or setBackgroundColor, is replaced by one shared TipDrawable.
 * That drawable paints a filled round shape plus a thin outline, reading the outer view's paints
 * and size through the static accessors. The first such replacement also sets up the bounce
 * animator, which drives ScaleProperty. onMeasure keeps the view at least as wide as it is tall,
 * and setTip swaps the text and can start the bounce.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.utils.StringUtils2;

/**
 * TipView
 * 1. 圆角背景
 * 2. 文字变化时弹动。
 */
public class TipView extends android.support.v7.widget.AppCompatTextView {
    /**
     * Robust patch hook. Each method first checks it through PatchProxy and, when a patch applies,
     * runs accessDispatch instead of its body.
     */
    public static ChangeQuickRedirect redirect;
    private static final int ANIMATION_DURATION = 250;
    /**
     * Last color passed to createDrawable. It starts from the XML ColorDrawable background when
     * there is one.
     */
    private int backgroundColor;
    private Paint fillPaint;
    private Paint strokePaint;
    private TipDrawable drawable;
    /**
     * Scale keyframes for the bounce: shrink to 0.8, overshoot to 1.1, then settle at 1.0.
     */
    private float[] scaleValues;
    private ObjectAnimator animator;
    private ScaleProperty property;
    /**
     * Outline width in pixels. It is also used to inset the outline's rectangle by half its width.
     */
    private int strokeWidth;

    /**
     * These static accessors let the inner TipDrawable reach this view's paints and stroke width.
     */
    public static Paint getFillPaint(TipView tipView) {
        return tipView.fillPaint;
    }

    public static int getStrokeWidth(TipView tipView) {
        return tipView.strokeWidth;
    }

    public static Paint getStrokePaint(TipView tipView) {
        return tipView.strokePaint;
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, redirect, false, "86b2afdee7813aab5d19bcd124d765dc", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE))
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, redirect, false, "86b2afdee7813aab5d19bcd124d765dc", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);

        else {
            this.backgroundColor = -65536;
            this.fillPaint = new Paint();
            this.strokePaint = new Paint();
            this.drawable = null;
            this.scaleValues = new float[]{0.8F, 1.1F, 1.0F};
            this.animator = new ObjectAnimator();
            this.property = new ScaleProperty();
            this.strokeWidth = 0;
            // Only a ColorDrawable background is replaced. Any other drawable, or none, is kept,
            // and the animator is then set up only by a later setBackgroundColor.
            Drawable background = getBackground();
            if ((background != null) && (ColorDrawable.class.isInstance(background))) {
                this.backgroundColor = ((ColorDrawable) background).getColor();
                setBackground(createDrawable(this.backgroundColor));
            }
            setGravity(17);

            // The stroke paint draws an antialiased outline only, one dp wide.
            this.strokeWidth = ToastUtils.getDimensionPixelSize(R.dimen.dp_1);
            this.strokePaint.setStrokeWidth(this.strokeWidth);
            this.strokePaint.setColor(-1);
            this.strokePaint.setAntiAlias(true);
            this.strokePaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * Returns the same TipDrawable every time: it is created on the first call and only recolored
     * afterwards. The animator gets its values, duration, property and target only during that
     * first call.
     */
    private TipDrawable createDrawable(int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, redirect, false, "3b3fa609f996a92def4e2bacaa17b145", 4611686018427387904L, new Class[]{Integer.TYPE}, TipDrawable.class))
            return (TipDrawable) PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, redirect, false, "3b3fa609f996a92def4e2bacaa17b145", new Class[]{Integer.TYPE}, TipDrawable.class);

        this.backgroundColor = color;

        if (this.drawable == null) {
            this.drawable = new TipDrawable();
            this.animator.setFloatValues(this.scaleValues);
            this.animator.setDuration(ANIMATION_DURATION);
            this.animator.setProperty(this.property);
            this.animator.setTarget(this);
        }
        this.drawable.setColor(color);
        return this.drawable;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, redirect, false, "a70148b0952551a966505d8c3127fab3", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE))
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, redirect, false, "a70148b0952551a966505d8c3127fab3", new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);

        else {
            // Example: text measured at 30x40 becomes 40x40, so the background draws a circle. A
            // measurement of 60x40 is kept and draws a pill.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = getMeasuredWidth(), measuredHeight = getMeasuredHeight();

            if (measuredWidth < measuredHeight)
                setMeasuredDimension(measuredHeight, measuredHeight);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, redirect, false, "246864ccaebdedfc47f517217a7f7a74", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE))
            PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, redirect, false, "246864ccaebdedfc47f517217a7f7a74", new Class[]{Integer.TYPE}, Void.TYPE);

        else
            setBackground(createDrawable(color));
    }

    public final void setTip(CharSequence tok, boolean animate) {
        if (PatchProxy.isSupport(new Object[]{tok, new Byte(animate ? (byte) 1 : (byte) 0)}, this, redirect, false, "ab54c265915ca73c68c039d1c5ebc589", 4611686018427387904L, new Class[]{CharSequence.class, Boolean.TYPE}, Void.TYPE))
            PatchProxy.accessDispatch(new Object[]{tok, new Byte(animate ? (byte) 1 : (byte) 0)}, this, redirect, false, "ab54c265915ca73c68c039d1c5ebc589", new Class[]{CharSequence.class, Boolean.TYPE}, Void.TYPE);

        else if (!StringUtils2.isEqual(tok, getText())) {
            setText(tok);
            // The bounce needs a laid-out view. Before layout both sizes are zero, so only the
            // text changes.
            if ((animate) && ((getWidth() > 0) || (getHeight() > 0))) {
                // The pivot sits at the centre so the view scales around its middle. For example,
                // a 60x40 view gets pivot 30,20.
                setPivotX(getWidth() >> 1);
                setPivotY(getHeight() >> 1);
                // Cancelling first makes a text change during a running bounce restart the
                // animation from 0.8.
                this.animator.cancel();
                this.animator.start();
            }
        }
    }

    /**
     * Keeps ColorDrawable's color but paints it as a pill or circle, sized from the outer view
     * rather than from its own bounds.
     */
    private class TipDrawable extends ColorDrawable {
        public static ChangeQuickRedirect redirect;

        public TipDrawable() {
            if (PatchProxy.isSupport(new Object[]{TipView.this}, this, redirect, false, "7355a9f43d85e366a3b0ff7f11f824f7", 4611686018427387904L, new Class[]{TipView.class}, Void.TYPE))
                PatchProxy.accessDispatch(new Object[]{TipView.this}, this, redirect, false, "7355a9f43d85e366a3b0ff7f11f824f7", new Class[]{TipView.class}, Void.TYPE);
        }

        @Override
        public void draw(Canvas canvas) {
            if (PatchProxy.isSupport(new Object[]{canvas}, this, redirect, false, "19ae43c2daf6d3a5ad3444f06bd966bd", 4611686018427387904L, new Class[]{Canvas.class}, Void.TYPE))
                PatchProxy.accessDispatch(new Object[]{canvas}, this, redirect, false, "19ae43c2daf6d3a5ad3444f06bd966bd", new Class[]{Canvas.class}, Void.TYPE);

            else {
                canvas.save();
                TipView.getFillPaint(TipView.this).setAntiAlias(true);
                TipView.getFillPaint(TipView.this).setColor(getColor());
                int width = TipView.this.getWidth(), height = TipView.this.getHeight();
                // When the view is wider than tall, the corner radius is half the height, which
                // gives semicircular ends.
                if (width > height) {
                    RectF roundRectF = new RectF(0.0F, 0.0F, width, height);
                    float conversion = height >> 1;
                    canvas.drawRoundRect(roundRectF, conversion, conversion, TipView.getFillPaint(TipView.this));
                    // The outline's rectangle is inset by half the stroke width so the centred
                    // stroke stays inside the view. With width 60, height 40 and stroke 2 it is
                    // 1,1,59,39. Integer division means a stroke of 1 is inset by 0.
                    RectF stroke = new RectF(TipView.getStrokeWidth(TipView.this) / 2, TipView.getStrokeWidth(TipView.this) / 2, width - TipView.getStrokeWidth(TipView.this) / 2, height - TipView.getStrokeWidth(TipView.this) / 2);
                    canvas.drawRoundRect(stroke, conversion, conversion, TipView.getStrokePaint(TipView.this));
                } else {
                    // The square case, which onMeasure produces for narrow text, draws a filled
                    // circle whose radius is half the height.
                    int centerX = width >> 1;
                    float conversion = height >> 1;
                    canvas.drawCircle(centerX, conversion, conversion, TipView.getFillPaint(TipView.this));
                    canvas.drawCircle(conversion, conversion, conversion, TipView.getStrokePaint(TipView.this));
                }
                canvas.restore();
            }
        }
    }

    /**
     * Applies each animated value to both scaleX and scaleY, so the bounce scales the view evenly
     * in both directions.
     */
    private class ScaleProperty extends Property<TipView, Float> {
        public static ChangeQuickRedirect redirect;

        @Override
        public Float get(TipView tipView) {
            return readScale(tipView);
        }

        @Override
        public void set(TipView tipView, Float value) {
            applyScale(tipView, value);
        }

        public ScaleProperty() {
            super(Float.class, "Tip");
            if (PatchProxy.isSupport(new Object[]{TipView.this}, this, redirect, false, "c3847eb99bda410fc3b9953d87963714", 4611686018427387904L, new Class[]{TipView.class}, Void.TYPE))
                PatchProxy.accessDispatch(new Object[]{TipView.this}, this, redirect, false, "c3847eb99bda410fc3b9953d87963714", new Class[]{TipView.class}, Void.TYPE);
        }

        public void applyScale(TipView tipView, Float value) {
            if (PatchProxy.isSupport(new Object[]{tipView, value}, this, redirect, false, "b2cd0245f2e3dee8f49c97c1ab5800b6", 4611686018427387904L, new Class[]{TipView.class, Float.class}, Void.TYPE))
                PatchProxy.accessDispatch(new Object[]{tipView, value}, this, redirect, false, "b2cd0245f2e3dee8f49c97c1ab5800b6", new Class[]{TipView.class, Float.class}, Void.TYPE);

            else {
                tipView.setScaleY(value.floatValue());
                tipView.setScaleX(value.floatValue());
            }
        }

        public Float readScale(TipView tipView) {
            return null;
        }


    }
}
