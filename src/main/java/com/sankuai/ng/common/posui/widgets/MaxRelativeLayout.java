/*
 * The RelativeLayout counterpart of the size-capped layouts: measure specs go through a
 * MaxDimensionHelper before RelativeLayout measures its children. The helper is created from the
 * view's attributes in the constructor that both other constructors call, and the SizeConstrained
 * setters update its limits.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * <p>
 * 可自适应 wrap 内容，但同时设置宽高上限的 RelativeLayout。
 */
public class MaxRelativeLayout extends RelativeLayout implements SizeConstrained{

    private MaxDimensionHelper sizeHelper;

    public MaxRelativeLayout(Context context) {
        this(context, null, 0);
    }

    public MaxRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);

    }

    public MaxRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because both other constructors funnel here, the helper exists before any setter or
        // measure call.
        sizeHelper = MaxDimensionHelper.obtain(this, attrs, defStyleAttr);
    }

    @Override
    public void setMaxWidth(int max) {
        sizeHelper.setMaxWidth(max);
    }

    @Override
    public void setMaxHeight(int max) {
        sizeHelper.setMaxHeight(max);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Index 0 holds the constrained width spec and index 1 the height spec.
        int[] measureSpecs = sizeHelper.constrainMeasureSpecs(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measureSpecs[0], measureSpecs[1]);
    }

}
