/*
 * ScrollView that measures normally and then clips its measured height to a maximum taken from the
 * nw_max_height attribute, falling back to the dp_97 dimension. The full measure runs with the
 * parent's constraints first, and only its result is clipped.
 */
package com.sankuai.ng.checkout.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;

/**
 * 设置最大高度的scrollView 默认 maxHeight = dp_97
 */
public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context,attrs);
    }
    private void initAttributes(Context context,AttributeSet attrs) {
        if(attrs == null){
            maxHeight = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_97);
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NwMaxHeightScrollView);
        maxHeight =  typedArray.getDimensionPixelSize(R.styleable.NwMaxHeightScrollView_nw_max_height,
                context.getResources().getDimensionPixelSize(R.dimen.dp_97));

        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            // heightMeasureSpec is reused here as a plain pixel value holding maxHeight, not as a
            // MeasureSpec, for the comparison below.
            heightMeasureSpec = maxHeight;
        } catch (Exception e) {
            LogHelper.logError(e);
        }
        // Only a taller result is replaced. For example, with maxHeight at 300 px a measured
        // height of 500 becomes 300, while 200 is left as it is, so short content still wraps.
        if (getMeasuredHeight() > heightMeasureSpec) {
            setMeasuredDimension(getMeasuredWidth(), heightMeasureSpec);
        }
    }
}
