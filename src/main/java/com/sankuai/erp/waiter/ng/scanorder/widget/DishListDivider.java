package com.sankuai.erp.waiter.ng.scanorder.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A thin line of the given dp height between the dish rows of an order message.
 */
public class DishListDivider extends SpacingItemDecoration {

    private final Paint paint = new Paint();

    public DishListDivider(int heightDp) {
        super(heightDp);
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            canvas.drawRect(left, top, right, top + px(child), paint);
        }
    }
}
