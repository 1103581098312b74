/*
 * Draws thin divider lines over a RecyclerView's visible rows using the color_e9e9e9 paint. The
 * line thickness is CommonUtils.toPx(0.5f). Position 0 gets a full-width line across the parent's
 * top edge plus an inset line under it, and every other child gets only the inset line under its
 * bottom edge. Drawing happens in onDrawOver, so the lines sit above the children.
 */
package com.meituan.ssologin.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meituan.ssologin.R;
import com.meituan.ssologin.utils.CommonUtils;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    Context context;
    Paint paint;

    public DividerDecoration(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.color_e9e9e9));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childSize = parent.getChildCount();
        // With no visible children nothing is drawn.
        if (childSize < 1) return;

        // The 8-unit side insets are recomputed from the display metrics on every frame;
        // paddingEnd is an x coordinate measured from the left, not a width.
        float paddingStart = CommonUtils.sizeToPx(8, context.getResources().getDisplayMetrics());
        float paddingEnd = parent.getWidth() - CommonUtils.sizeToPx(8, context.getResources().getDisplayMetrics());
        for (int index = 0; index < childSize; index++) {
            View view = parent.getChildAt(index);
            // Uses the layout position, so the first-row lines follow what is currently laid out.
            int position = parent.getChildLayoutPosition(view);
            // The first row gets a full-width line at y = 0 and an inset line below its bottom
            // edge.
            if (position == 0) {
                //第一项
                float top = 0;
                float left = 0;
                float right = parent.getWidth();
                float bottom = 0 + CommonUtils.toPx(0.5f, context.getResources().getDisplayMetrics());
                c.drawRect(left, top, right, bottom, paint);

                top = view.getBottom();
                bottom = top + CommonUtils.toPx(0.5f, context.getResources().getDisplayMetrics());
                c.drawRect(paddingStart, top, paddingEnd, bottom, paint);
            } else if (position == 0 && position == (childSize - 1)) {
                float top = view.getBottom();
                float left = 0;
                float right = parent.getWidth();
                float bottom = top + CommonUtils.toPx(0.5f, context.getResources().getDisplayMetrics());
                c.drawRect(left, top, right, bottom, paint);
            } else {
                float top = view.getBottom();
                float left = paddingStart;
                float right = paddingEnd;
                float bottom = top + CommonUtils.toPx(0.5f, context.getResources().getDisplayMetrics());
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
