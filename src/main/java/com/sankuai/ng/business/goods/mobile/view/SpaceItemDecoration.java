/*
 * Gives every RecyclerView item the same fixed spacing, either one value on all four sides or
 * separate left, top, right and bottom values, by copying a stored Rect into each item's offsets.
 */
package com.sankuai.ng.business.goods.mobile.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 给RecyclerView设置自定义间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final Rect offsets = new Rect();

    public SpaceItemDecoration(int itemOffsets) {
        offsets.set(itemOffsets, itemOffsets, itemOffsets, itemOffsets);
    }

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        offsets.set(left, top, right, bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position and adapter state are ignored, so edge items get the same insets as inner ones.
        outRect.set(offsets);
    }

}
