/*
 * Draws an image clipped to a rounded rectangle that fills the view, with an optional stroked
 * border on top. Corner radius, border width, border colour and whether the border shows are read
 * from XML attributes at construction, and each setter changes one of them and redraws.
 * onSizeChanged records the view bounds, and onDraw uses them both for the clip path and, inset by
 * half the stroke, for the border.
 */
package com.meituan.passport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.meituan.passport.R;

public class PassportRoundImageView extends AppCompatImageView {

    private Path clipPath;
    private RectF boundsRect;
    private RectF borderRect;

    /**
     * These initial values in pixels double as attribute defaults; a radius of 0 gives square
     * corners.
     */
    private int borderWidth = 1;
    private int borderColor = 0xfff0f0f0;
    private int radius = 0;
    private boolean hasBorder = true;
    private Paint borderPaint;

    public PassportRoundImageView(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public PassportRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public PassportRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Each read falls back to the current field value, so the initialisers above apply when
        // the XML omits an attribute.
        TypedArray typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PassportRoundImageView, defStyle,
                defStyleRes);

        borderWidth = typedArray.getDimensionPixelSize(R.styleable.PassportRoundImageView_passport_riv_borderWidth, borderWidth);
        borderColor = typedArray.getColor(R.styleable.PassportRoundImageView_passport_riv_borderColor, borderColor);
        radius = typedArray.getDimensionPixelSize(R.styleable.PassportRoundImageView_passport_riv_radius, radius);
        hasBorder = typedArray.getBoolean(R.styleable.PassportRoundImageView_passport_riv_border, hasBorder);

        // The TypedArray must be recycled once read and not touched afterwards.
        typedArray.recycle();

        clipPath = new Path();
        boundsRect = new RectF();
        borderRect = new RectF();
        borderPaint = new Paint();
    }

    /**
     * Width is in pixels, not dp, and takes effect on the next draw.
     */
    public void setBorder(int width, final int color) {
        this.borderWidth = width;
        this.borderColor = color;

        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;

        invalidate();
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;

        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds are updated only when the size actually changes; until the first size change they
        // stay at zero, so the clip is empty.
        if (w != oldw || h != oldh) {
            boundsRect.left = 0;
            boundsRect.top = 0;
            boundsRect.bottom = h;
            boundsRect.right = w;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // restoreToCount at the end undoes the clip, so it does not affect anything drawn after
        // this view.
        int save = canvas.save();
        clipPath.reset();
        clipPath.addRoundRect(boundsRect, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);

        super.onDraw(canvas);

        if (hasBorder) {
            // A stroke is centred on its path, so the rectangle is pulled in by half the width to
            // keep the whole border inside the clip; with width 4 on a 100 by 80 view the path
            // runs from (2,2) to (98,78).
            borderRect.left = boundsRect.left + (float) borderWidth / 2;
            borderRect.top = boundsRect.top + (float) borderWidth / 2;
            borderRect.right = boundsRect.right - (float) borderWidth / 2;
            borderRect.bottom = boundsRect.bottom - (float) borderWidth / 2;

            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);

            // Drawn after the image so the border lies over it.
            canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
        }
        canvas.restoreToCount(save);
    }

    /**
     * Converts dp to pixels by display density and truncates; at density 2.0, 10 dp gives 20.
     */
    public int dipToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
            getResources().getDisplayMetrics());
    }
}
