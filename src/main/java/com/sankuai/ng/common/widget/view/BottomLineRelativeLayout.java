/*
 * A RelativeLayout that paints a solid strip along its bottom edge. The strip's height and colour
 * come from XML attributes, with defaults from resources. onSizeChanged caches the size that
 * onDraw uses to place the strip.
 */
package com.sankuai.ng.common.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sankuai.ng.common.widget.R;

public class BottomLineRelativeLayout extends RelativeLayout {
    private Paint paint;
    private int height;
    private int width;
    private int dividerHeight;
    private int dividerColor;

    public BottomLineRelativeLayout(Context context) {
        this(context, null);
    }

    public BottomLineRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomLineRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this the strip would never be painted.
        setWillNotDraw(false);
        initAttributes(context, attrs);
        initPaint();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.widgetBottomLineRelativeLayout);
        dividerHeight = ta.getDimensionPixelSize(R.styleable.widgetBottomLineRelativeLayout_widget_bottomline_divider_height, getResources().getDimensionPixelSize(R.dimen.yn1));
        dividerColor = ta.getColor(R.styleable.widgetBottomLineRelativeLayout_widget_bottomline_divider_color, getResources().getColor(R.color.widgetDividerLineColor));
        ta.recycle();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The colour is fixed at construction; nothing here changes it later.
        paint.setColor(dividerColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = h;
        this.width = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn in onDraw, before children are dispatched, so a child reaching the bottom edge
        // covers the strip.
        canvas.drawRect(0, height - dividerHeight, width, height, paint);
    }

}
