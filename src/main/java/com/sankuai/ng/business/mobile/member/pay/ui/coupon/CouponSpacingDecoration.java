/*
 * Item decoration that gives each coupon card equal left, right and bottom margins, and a top
 * margin only on the first card, so neighbouring cards are separated by one spacing.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.coupon;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.common.utils.ResourceUtils;

public class CouponSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The dp_15 dimension is loaded on first use and cached in the field.
        if (spacing == 0) {
            spacing = ResourceUtils.getDimensionPixelSize(R.dimen.dp_15);
        }
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
        outRect.right = outRect.left = outRect.bottom = spacing;
    }
}
