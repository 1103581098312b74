/*
 * Sets item spacing for a two-column RecyclerView grid: 12dp above every item, 20dp on the outer
 * side and 6dp on the inner side, which leaves 12dp between the columns. Even adapter positions
 * are treated as the left column and odd positions as the right. Any Throwable is swallowed,
 * leaving outRect with whatever values were already set.
 */
package com.meituan.ssologin.view.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meituan.ssologin.utils.CommonUtils;

public class TwoColumnSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        try {
            // Positions 0 and 2 take the left branch and 1 and 3 the right; NO_POSITION (-1) gives
            // -1 % 2 = -1, so it takes the right-column branch.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.top = (int) CommonUtils.dp2px(view.getContext(), 12);
                outRect.left = (int) CommonUtils.dp2px(view.getContext(), 20);
                outRect.right = (int) CommonUtils.dp2px(view.getContext(), 6);
                outRect.bottom = (int) CommonUtils.dp2px(view.getContext(), 0);
            } else {
                outRect.top = (int) CommonUtils.dp2px(view.getContext(), 12);
                outRect.left = (int) CommonUtils.dp2px(view.getContext(), 6);
                outRect.right = (int) CommonUtils.dp2px(view.getContext(), 20);
                outRect.bottom = (int) CommonUtils.dp2px(view.getContext(), 0);
            }
        } catch (Throwable e) {
        }
    }
}
