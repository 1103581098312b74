/*
 * Row that shows a group heading. The item view itself is a TextView whose text comes from the
 * VO's data, and its top padding depends on the row's adapter position.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;

public class GroupTitleHolder extends ItemViewHolder<CartGoodsItemVO> {

    public static GroupTitleHolder create(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_shopping_cart_adapter_group_title, parent, false);
        return new GroupTitleHolder(view);
    }

    private GroupTitleHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(CartGoodsItemVO cartGoodsVO) {
        // Null items, and data that is not a CharSequence, are ignored, leaving whatever text the
        // view already had.
        if (cartGoodsVO == null || cartGoodsVO.getData() == null || !(cartGoodsVO.getData() instanceof CharSequence)) {
            return;
        }

        TextView titleView = (TextView) itemView;
        titleView.setText((CharSequence) cartGoodsVO.getData());

        // The first row gets the small dp_5 top gap and every later heading dp_38. The padding is
        // set on every bind, so each bind sets it for the position being bound.
        int paddingTopRes = getAdapterPosition() == 0 ? R.dimen.dp_5 : R.dimen.dp_38;
        itemView.setPadding(itemView.getPaddingLeft(), ResourceUtils.getDimen(paddingTopRes), itemView.getPaddingRight(), itemView.getPaddingBottom());
    }
}
