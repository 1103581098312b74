/*
 * A RelativeLayout that paints its own background shape, with a drop shadow, behind its children.
 * Color, radius, offsets and corner radius are read from XML attributes at construction time, and
 * the public setters can change them later. Each change rebuilds the single shared Paint through
 * updatePaint and then schedules a redraw. onDraw fills the padded area with bgColor, drawn as a
 * rounded rectangle or a circle, and the Paint's shadow layer draws the shadow. Padding therefore
 * sets how much room the shadow has around the shape.
 */
package com.sankuai.ng.business.setting.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sankuai.ng.business.setting.ui.R;

public class DishShadowLayout extends RelativeLayout {

    /**
     * The two shape values are 1 and 16. Any other shadowShape value makes onDraw paint no shape
     * at all.
     */
    public static final int SHAPE_RECT = 0x0001;

    public static final int SHAPE_CIRCLE = 0x0010;

    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // 绘制区域
    private RectF bounds = new RectF();

    private int shadowColor = 0;

    private float shadowRadius = 0;

    private float shadowDx = 0;

    private float shadowDy = 0;

    private int bgColor = 0;

    /**
     * Starts as SHAPE_RECT. Only the XML attribute sets it; there is no setter.
     */
    private int shadowShape = 0x0001;

    private float cornerRadius = 0;

    public DishShadowLayout(Context context) {
        this(context, null);
    }

    public DishShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DishShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // 阴影区域
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (shadowShape == SHAPE_RECT) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
        } else if (shadowShape == SHAPE_CIRCLE) {
            // The circle fits the smaller side. For 200x100 bounds, the radius is 50 and the
            // circle is centered in the bounds.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, shadowPaint);
        }
        canvas.restore();

        // Children are drawn after onDraw, so the shape and its shadow end up behind them.
        super.onDraw(canvas);
    }


    /**
     * Every setter rebuilds the Paint and calls postInvalidate, so it can also be called from a
     * thread other than the UI thread.
     */
    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        updatePaint();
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

    /**
     * Sets all six values at once, with a single Paint rebuild and redraw instead of one per
     * setter call.
     */
    public void setAttributes(int bgColor, int shadowColor, float cornderRadius, float shadowRadius,
        float shadowDx, float shadowDy) {
        this.bgColor = bgColor;
        this.shadowColor = shadowColor;
        this.cornerRadius = cornderRadius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        updatePaint();
        postInvalidate();
    }

    /**
     * @param attrs 配置阴影颜色、背景色、阴影半径、阴影偏移、阴影形状和圆角
     */
    private void initFromAttributes(AttributeSet attrs) {
        // A software layer is used because, on hardware-accelerated canvases, setShadowLayer on
        // shapes other than text may not be drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // ViewGroups skip onDraw by default; without this call, neither the shape nor the shadow
        // would ever be painted.
        setWillNotDraw(false);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NwShadowLayout);
        if (typedArray != null) {
            shadowColor = typedArray.getColor(R.styleable.NwShadowLayout_nw_shadowColor,
                getContext().getResources().getColor(android.R.color.black));
            bgColor = typedArray.getColor(R.styleable.NwShadowLayout_nw_bgColor,
                getContext().getResources().getColor(android.R.color.transparent));
            shadowRadius = typedArray.getDimension(R.styleable.NwShadowLayout_nw_shadowRadius, 0);
            shadowDx = typedArray.getDimension(R.styleable.NwShadowLayout_nw_shadowDx, 0);
            shadowDy = typedArray.getDimension(R.styleable.NwShadowLayout_nw_shadowDy, 0);
            // With no attribute set, the defaults are a black shadow, a transparent fill, a
            // rectangle shape and zero radius and offsets.
            shadowShape = typedArray.getInt(R.styleable.NwShadowLayout_nw_shadowShape, SHAPE_RECT);
            cornerRadius = typedArray.getDimension(R.styleable.NwShadowLayout_nw_cornerRadius, 0);
            typedArray.recycle();
        }
        updatePaint();
    }

    /**
     * 更新shadow画笔
     */
    private void updatePaint() {
        // reset() clears everything the Paint held before, so every rebuild starts fresh from the
        // current fields. cornerRadius does not go through the Paint; onDraw reads it directly.
        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(bgColor);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }


}
