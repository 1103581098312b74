/*
 * Shows a goods group's title in a header row of the campaign goods grid.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public GroupHeaderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.nw_campaign_tv_group);
    }

    public void bind(CartItemGoods goods) {
        Spanned span;
        // isHtml selects parsing with Html.fromHtml; otherwise the title is wrapped as-is, so any
        // tags appear literally. Both results are Spanned, so a single setText serves both.
        if (!goods.isHtml()) {
            span = new SpannableStringBuilder(goods.getTitle());
        } else {
            span = Html.fromHtml(goods.getTitle());
        }
        titleView.setText(span);
    }
}
