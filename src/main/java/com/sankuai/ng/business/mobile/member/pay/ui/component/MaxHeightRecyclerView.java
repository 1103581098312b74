/*
 * A RecyclerView that caps its own measured height. The cap is read once at construction, from a
 * layout attribute or else the dp_258 dimension. Every measure pass then replaces the parent's
 * height spec with an AT_MOST spec of that cap.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.common.utils.ResourceUtils;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Cap in pixels, assigned only during construction by initAttributes and read on every measure
     * pass.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (null == attrs) {
            // A view created in code with no attribute set gets the dp_258 dimension, cut to whole
            // pixels by the int cast.
            maxHeight = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_258);
        } else {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.mobile_member_max_height_recycler_view);
            maxHeight = ta.getDimensionPixelSize(R.styleable.mobile_member_max_height_recycler_view_mobile_member_layout_max_height, context.getResources().getDimensionPixelSize(R.dimen.dp_258));
            // The TypedArray goes back to the framework pool here and must not be read afterwards.
            ta.recycle();
        }
    }

    // The height is always measured as at most maxHeight.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is discarded, so an EXACTLY or UNSPECIFIED spec also becomes
        // AT_MOST maxHeight, and content shorter than the cap can measure smaller than it.
        heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
