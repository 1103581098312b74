package com.sankuai.erp.waiter.ng.scanorder.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given dp below every list item but the last.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacingDp;

    public SpacingItemDecoration(int spacingDp) {
        this.spacingDp = spacingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.bottom = position >= 0 && position < count - 1 ? px(view) : 0;
    }

    protected int px(View view) {
        return (int) (spacingDp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
