/*
 * Adds a fixed right-hand gap after each item of a horizontal list except the last, with no gap on
 * the other sides.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.checkout.waiter.base.R;

public class PayItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Zero means the dp_8 size has not been read yet; it is loaded once from the first view's
        // resources and then kept.
        if (spacing == 0) {
            spacing = view.getResources().getDimensionPixelSize(R.dimen.dp_8);
        }

        outRect.left = 0;
        outRect.bottom = 0;
        outRect.top = 0;

        int pos = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        outRect.right = spacing;
        // The last item gets no gap, so n items share n - 1 gaps, which matches the dp_8 * (count
        // - 1) that QuickPayTypeAdapter subtracts when sizing tiles.
        if (pos == itemCount - 1) {
            outRect.right = 0;
        }
    }
}
