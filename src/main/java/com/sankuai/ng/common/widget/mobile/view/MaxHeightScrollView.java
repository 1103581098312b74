/*
 * Scroll view that measures normally and then cuts its measured height down to a maximum, read
 * from an attribute or, by default, a dimension resource, so taller content scrolls inside the
 * capped height.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.R;

/**
 *
 * 超出最大高度自动容纳
 */

public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView (Context context) {
        this(context, null);
    }

    public MaxHeightScrollView (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @SuppressLint("CustomViewStyleable")
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            // Built in code without attributes, the cap comes straight from the dp_97 dimension.
            maxHeight = (int) context.getResources().getDimension(R.dimen.dp_97);
        } else {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WmMaxHeightScrollView);
            maxHeight = a.getDimensionPixelSize(R.styleable.WmMaxHeightScrollView_widget_mobile_max_height, context
                    .getResources().getDimensionPixelSize(R.dimen.dp_97));
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int expandSpec = maxHeight;
        try {
        } catch (Exception e) {
            LogHelper.logError(e);
        }
        // Only a taller measurement is reduced; width and shorter heights stay as measured.
        // Example: a 300px cap turns a measured 500px into 300px.
        if (getMeasuredHeight() > expandSpec) {
            setMeasuredDimension(getMeasuredWidth(), expandSpec);
        }
    }
}
