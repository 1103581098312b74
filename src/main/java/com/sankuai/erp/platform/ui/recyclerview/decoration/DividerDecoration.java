package com.sankuai.erp.platform.ui.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal divider below every item of a vertical list but the last: {@code size} px high, in
 * one colour, inset by {@code margin} px on the left and right.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private final int margin;

    DividerDecoration(@ColorInt int color, int size, int margin) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.size = size;
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= count - 1) {
                continue;
            }
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    /** Builder taking a colour value; size defaults to 1 px, margin to 0. */
    public static class DividerDecorationBuilder {
        protected final Context context;
        protected int color;
        protected int size = 1;
        protected int margin;

        public DividerDecorationBuilder(Context context) {
            this.context = context;
        }

        public DividerDecorationBuilder color(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public DividerDecorationBuilder setColor(@ColorInt int color) {
            return color(color);
        }

        public DividerDecorationBuilder size(int px) {
            this.size = px;
            return this;
        }

        public DividerDecorationBuilder setMargin(int px) {
            this.margin = px;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(color, size, margin);
        }
    }

    /** Builder taking a colour resource; size defaults to 1 px. */
    public static class Builder {
        private final Context context;
        private int colorRes;
        private int size = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(@ColorRes int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder size(int px) {
            this.size = px;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(colorRes == 0 ? 0 : ContextCompat.getColor(context, colorRes), size, 0);
        }
    }
}
