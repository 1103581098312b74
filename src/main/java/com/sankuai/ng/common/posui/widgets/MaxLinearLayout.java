/*
 * A LinearLayout that passes its measure specs through a MaxDimensionHelper, which holds the width
 * and height limits, before normal LinearLayout measurement runs. The helper is obtained from the
 * view's attributes in the constructor that both other constructors delegate to, and the
 * SizeConstrained setters change its limits.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可自适应 wrap 内容，但同时设置宽高上限的 LinearLayout。
 */

public class MaxLinearLayout extends LinearLayout implements SizeConstrained {

    private MaxDimensionHelper sizeHelper;


    public MaxLinearLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public MaxLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sizeHelper = MaxDimensionHelper.obtain(this, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper returns the width spec at index 0 and the height spec at index 1, passed to
        // super in that order.
        int[] measureSpecs = sizeHelper.constrainMeasureSpecs(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measureSpecs[0], measureSpecs[1]);
    }

    @Override
    public void setMaxWidth(int max){
        // Stored in the helper and applied on the next measure pass.
        sizeHelper.setMaxWidth(max);
    }


    @Override
    public void setMaxHeight(int max){
        sizeHelper.setMaxHeight(max);
    }
}
