/*
 * ListView for the drop-down popup whose height never exceeds 60% of the screen height.
 */
package com.meituan.epassport.base.widgets.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public DropDownListView(Context context) {
        super(context);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // AT_MOST replaces the parent's height spec, so the list sizes to its rows up to the cap.
        // On a 1920-pixel-tall display the cap is 1152 pixels; the product is truncated to an int.
        int maxHeightSpec = MeasureSpec.makeMeasureSpec(
                (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.6),
                MeasureSpec.AT_MOST);
        //  限制最大高度为屏幕的 60%
        super.onMeasure(widthMeasureSpec, maxHeightSpec);
    }
}
