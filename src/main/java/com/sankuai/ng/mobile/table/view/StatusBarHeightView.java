/*
 * Empty spacer view that measures to the width it is offered and to the status bar height reported
 * by StatusBarUtils, logging when either value is not positive.
 */
package com.sankuai.ng.mobile.table.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.StatusBarUtils;

/**
 * Desc:  占位状态栏，宽度取测量值，高度取状态栏高度
 */

public class StatusBarHeightView extends View {

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleRes is accepted, but only context, attrs and defStyleAttr are passed to the
        // superclass.
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureHeight is read from widthMeasureSpec and becomes the measured width; the mode of
        // either spec is not consulted.
        int measureHeight = MeasureSpec.getSize(widthMeasureSpec);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        if (measureHeight <= 0 || statusBarHeight <= 0) {
            LogHelper.info("StatusBarHeightView", "此设备获取的到宽高不正常，将设置为0,将不会展示");
        }
        // Negative values are clamped to 0, and a zero value is logged above but kept, so the view
        // takes no space.
        setMeasuredDimension(measureHeight < 0 ? 0 : measureHeight, statusBarHeight < 0 ? 0 : statusBarHeight);
    }

}
