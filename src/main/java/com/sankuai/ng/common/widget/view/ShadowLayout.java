/*
 * Draws a soft shadow behind its children by filling the padded content area with a transparent
 * paint that carries a shadow layer. The shadow follows a rectangle or a circle. The padding must
 * leave room for the blur and offset, since drawing past the view's bounds is clipped. XML sets
 * every shadow property, and only colour and radius can be changed afterwards.
 */
package com.sankuai.ng.common.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sankuai.ng.common.widget.R;

/**
 * 自定义阴影layout
 */
public class ShadowLayout extends RelativeLayout {

    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RectF rect = new RectF();

    private int shadowColor = 0;

    private float shadowRadius = 0;

    private float shadowDx = 0;

    private float shadowDy = 0;

    private int shape = SHAPE_RECTANGLE;

    /**
     * shape values; any other value read from XML draws no shadow at all.
     */
    public static final int SHAPE_RECTANGLE = 0x0001;

    public static final int SHAPE_OVAL = 0x0010;

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save(Canvas.ALL_SAVE_FLAG);

        // The fill covers the area inside the padding, so the shadow spreads into the padding.
        rect.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());

        if (shape == SHAPE_RECTANGLE) {
            canvas.drawRect(rect, shadowPaint);
        } else if (shape == SHAPE_OVAL) {
            // Radius is half the shorter side, e.g. 200 by 120 gives a radius of 60, centred in
            // the rectangle.
            canvas.drawCircle(rect.centerX(),
                    rect.centerY(),
                    Math.min(rect.width(), rect.height()) / 2f,
                    shadowPaint);
        }

        canvas.restore();

        // Children and the view's own content draw after the shadow, so they sit on top of it.
        super.onDraw(canvas);
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        updatePaint();
        // postInvalidate lets these setters be called from a non-UI thread.
        postInvalidate();
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        updatePaint();
        postInvalidate();
    }

    private void initAttributes(AttributeSet attrs) {
        // Paint.setShadowLayer on shapes other than text needs a software canvas on older
        // hardware-accelerated rendering; this also enables onDraw for the ViewGroup.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.WidgetShadowLayout);
        if (ta != null) {
            shadowColor = ta.getColor(R.styleable.WidgetShadowLayout_widget_shadowColor, getContext()
                    .getResources().getColor(android.R.color.black));
            shadowRadius = ta.getDimension(R.styleable.WidgetShadowLayout_widget_shadowRadius, 0);
            shadowDx = ta.getDimension(R.styleable.WidgetShadowLayout_widget_shadowDx, 0);
            shadowDy = ta.getDimension(R.styleable.WidgetShadowLayout_widget_shadowDy, 0);
            shape = ta.getInt(R.styleable.WidgetShadowLayout_widget_shadowShape, SHAPE_RECTANGLE);
            ta.recycle();
        }
        updatePaint();
    }

    private void updatePaint() {
        // reset clears any earlier setup; the fill colour is transparent, so only the shadow is
        // visible.
        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }
}
