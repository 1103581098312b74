/*
 * Measures a SurfaceView to the largest size that keeps a caller-set width:height ratio inside the
 * space the parent offers. Until a ratio is set, or while either part of it is zero, the view
 * simply takes the offered width and height.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 依据宽高比适配测量尺寸
 */
public class AutoFitSurfaceView extends SurfaceView {

    private int aspectWidth = 0;
    private int aspectHeight = 0;

    public AutoFitSurfaceView(Context context) {
        this(context, null);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /// 设置宽高比
    public void setAspectRatio(int width, int height) {
        // Zero is accepted and turns the ratio off in onMeasure; only negative values are
        // rejected.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        aspectWidth = width;
        aspectHeight = height;
        // aspectWidth/aspectHeight发生了变化，需要调用requestLayout以重新触发onMeasure过程
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (aspectWidth == 0 || aspectHeight == 0) {
            setMeasuredDimension(width, height);
        } else {
            // Integer math picks the limiting side. For example, an offer of 1080x1920 with ratio
            // 3:4 needs 1920*3/4 = 1440 > 1080 of width, so the width stays 1080 and the height
            // becomes 1080*4/3 = 1440.
            if (width < height * aspectWidth / aspectHeight) {
                setMeasuredDimension(width, width * aspectHeight / aspectWidth);
            } else {
                setMeasuredDimension(height * aspectWidth / aspectHeight, height);
            }
        }
    }
}
