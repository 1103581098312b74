/*
 * A FadingEdgeRecyclerView that, when maxHeight is positive, measures its height with an AT_MOST
 * spec of that value, so the list grows with its content up to the cap and then scrolls. The cap
 * comes from a styleable attribute or from setMaxHeight.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.fade.FadingEdgeRecyclerView;

/**
 * 带maxHeight属性的FadingEdgeRecyclerView
 */
public class MaxHeightRecyclerView extends FadingEdgeRecyclerView {

    private int maxHeight;

    /**
     * This constructor reads no attributes, so maxHeight stays 0, meaning no cap, until it is set.
     */
    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts wrap_content and match_parent, which are negative values
        // and so leave the cap off in onMeasure; the default is the current value, 0.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        a.recycle();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        // Takes effect on the next measure pass; this method does not request a layout itself.
        this.maxHeight = maxHeight;
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Replaces the parent's height spec entirely, so a cap of 300 under an EXACTLY 500 spec
        // still measures at most 300.
        super.onMeasure(widthSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }
}
