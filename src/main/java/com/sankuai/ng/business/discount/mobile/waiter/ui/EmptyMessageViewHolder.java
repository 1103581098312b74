/*
 * Holds the single text view of a full-width empty-message row and shows a CartItem's title in it.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.commonutils.StringUtils;

public class EmptyMessageViewHolder extends RecyclerView.ViewHolder {

    private TextView emptyMessageView;

    public EmptyMessageViewHolder(View itemView) {
        super(itemView);
        emptyMessageView = itemView.findViewById(R.id.tv_empty_msg);
    }

    public void bind(CartItem item) {
        // Text is replaced only when the view exists and the title is non-empty; otherwise the row
        // keeps its text from the layout or an earlier bind.
        if (emptyMessageView != null && !StringUtils.isEmpty(item.getTitle())) {
            emptyMessageView.setText(item.getTitle());
        }
    }
}
