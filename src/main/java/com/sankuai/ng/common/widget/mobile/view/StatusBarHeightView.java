/*
 * A blank view whose height is the status bar height from StatusBarUtils and whose width is the
 * size in the parent's width spec; any layout_height is ignored and negative values clamp to zero.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.ng.common.utils.StatusBarUtils;

/**
 * @description: 状态栏高度占位
 */

public class StatusBarHeightView extends View {
    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the spec size in every mode, so WRAP_CONTENT still takes all the width the
        // parent offers.
        setMeasuredDimension(Math.max(MeasureSpec.getSize(widthMeasureSpec), 0),
                Math.max(StatusBarUtils.getStatusBarHeight(getContext()), 0));
    }
}
