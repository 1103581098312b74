/*
 * Draws thin horizontal lines in one color between RecyclerView rows. getItemOffsets reserves the
 * divider height above and below each child. onDrawOver paints a line above the first visible
 * child and one below every visible child, spanning the width inside the list's padding. The
 * paint's stroke width equals the divider height.
 */
package com.meituan.android.yoda.widget.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private float dividerHeight;
    private Paint paint = new Paint();

    public DividerItemDecoration(int dividerColor, float dividerHeight) {
        paint.setColor(dividerColor);
        paint.setAntiAlias(true);
        this.dividerHeight = dividerHeight;
        paint.setStrokeWidth(dividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        float left = parent.getPaddingLeft();
        float right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        View child;
        float top;
        int layoutParams;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            layoutParams = ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            // The first visible child alone gets a line above it, placed outside its top margin.
            // Every later child relies on the previous child's bottom line.
            if (i == 0) {
                top = child.getTop() - layoutParams - dividerHeight;
                c.drawLine(left, top, right, child.getTop() - layoutParams, paint);
            }
            // Placed after the child's bottom margin, so it lands in the space reserved by
            // getItemOffsets.
            top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawLine(left, top, right, top + dividerHeight, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        // Adding 0.5 before truncation rounds the height: 0.9 becomes 1 and 0.4 becomes 0. A very
        // thin divider can therefore get no reserved space.
        outRect.set(0, (int) (dividerHeight + 0.5), 0, (int) (dividerHeight + 0.5));
    }
}
