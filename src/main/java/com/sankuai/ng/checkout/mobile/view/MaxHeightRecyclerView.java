/*
 * RecyclerView whose measured height never exceeds a maximum taken from the layout_max_height
 * attribute, falling back to the dp_258 dimension. The maximum is set once in the constructor
 * chain and applied on every measure pass.
 */
package com.sankuai.ng.checkout.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;

/**
 * 设置最大高度的RecyclerView 默认 maxHeight = dp_258
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context,attrs);
    }
    private void initAttributes(Context context, AttributeSet attrs) {
        if(attrs == null){
            // With no attributes, the default comes from getDimension truncated to int. The
            // attribute path uses getDimensionPixelSize, which rounds, so the two defaults can
            // differ by one pixel.
            maxHeight = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_258);
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.MaxHeightRecyclerView);

        maxHeight =  typedArray.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_layout_max_height,
                context.getResources().getDimensionPixelSize(R.dimen.dp_258));

        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 这里改成AT_MOST模式 需要解偶scrollview一般会将子控件的测量模式设置为未指定模式
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

}
