/*
 * Layout that paints its own background shape with a drop shadow before its children. Attributes
 * or setters fill the fields, updatePaint rebuilds a single Paint from them, and onDraw fills a
 * rounded rectangle or a circle inside the padding with that paint. Every setter rebuilds the
 * paint and schedules a redraw.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.sankuai.ng.common.widget.mobile.R;

/**
 * 可自定义阴影与背景的布局
 */
public class MobileShadowLayout extends RelativeLayout {

    /**
     * Values for shadowShape, compared with the integer read from the shape attribute; any other
     * value draws no background.
     */
    public static final int SHAPE_RECT = 1;
    public static final int SHAPE_OVAL = 1 << 4;

    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF shadowRect = new RectF();

    private int shadowColor = 0;
    private float shadowRadius = 0;
    private float shadowDx = 0;
    private float shadowDy = 0;
    private int bgColor = 0;
    /**
     * setAttributes leaves the shape unchanged; it is only read from XML.
     */
    private int shadowShape = SHAPE_RECT;
    private float cornerRadius = 0;

    public MobileShadowLayout(Context context) {
        this(context, null);
    }

    public MobileShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobileShadowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // 当paint设置了setShadowLayer之后 drawcanvas 就不会被其他的layer影响 并且需要关闭硬件加速
        shadowRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (shadowShape == SHAPE_RECT) {
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        } else if (shadowShape == SHAPE_OVAL) {
            // The circle uses the smaller side so it fits a non-square area. Example: a 200 by 120
            // area gives radius 60 at its center.
            canvas.drawCircle(shadowRect.centerX(), shadowRect.centerY(), Math.min(shadowRect.width(), shadowRect.height()) / 2, shadowPaint);
        }
        canvas.restore();

        // Children are drawn after the shape, so they sit on top of it.
        super.onDraw(canvas);
    }


    /**
     * 设置用户自定义的color
     */
    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        updatePaint();
        // postInvalidate lets the setters be called from any thread.
        postInvalidate();
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        updatePaint();
        postInvalidate();
    }

    public void setShadowDx(float shadowDx) {
        this.shadowDx = shadowDx;
        updatePaint();
        postInvalidate();
    }

    public void setShadowDy(float shadowDy) {
        this.shadowDy = shadowDy;
        updatePaint();
        postInvalidate();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        updatePaint();
        postInvalidate();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        updatePaint();
        postInvalidate();
    }

    public void setAttributes(int bgColor, int shadowColor, float cornerRadius,
                              float shadowRadius, float shadowDx, float shadowDy) {
        this.bgColor = bgColor;
        this.shadowColor = shadowColor;
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        updatePaint();
        postInvalidate();
    }

    /**
     * 读取动态属性
     */
    private void readAttributes(AttributeSet attrs) {
        // The software layer is set for every instance, before attributes are read.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A ViewGroup skips onDraw by default; this turns it on so the shape gets painted.
        setWillNotDraw(false);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WmShadowLayout);
        if (a != null) {
            // Defaults are a black shadow and a transparent fill, so only the shadow shows unless
            // wm_bgColor is set.
            shadowColor = a.getColor(R.styleable.WmShadowLayout_wm_shadowColor, getContext().getResources().getColor(android.R.color.black));
            bgColor = a.getColor(R.styleable.WmShadowLayout_wm_bgColor, getContext().getResources().getColor(android.R.color.transparent));
            shadowRadius = a.getDimension(R.styleable.WmShadowLayout_wm_shadowRadius, 0);
            shadowDx = a.getDimension(R.styleable.WmShadowLayout_wm_shadowDx, 0);
            shadowDy = a.getDimension(R.styleable.WmShadowLayout_wm_shadowDy, 0);
            shadowShape = a.getInt(R.styleable.WmShadowLayout_wm_shadowShape, SHAPE_RECT);
            cornerRadius = a.getDimension(R.styleable.WmShadowLayout_wm_cornerRadius, 0);
            a.recycle();
        }

        updatePaint();
    }


    /**
     * 更换paint设置 paint颜色就是背景颜色，同时设置阴影层。
     */
    private void updatePaint() {
        // 重置paint
        shadowPaint.reset();
        // reset also clears the anti-alias flag given in the constructor, so it is set again here.
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(bgColor);
        // The fill color is the background; the shadow layer draws a blurred copy in shadowColor
        // offset by dx and dy, and a radius of 0 draws no shadow.
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }
}
