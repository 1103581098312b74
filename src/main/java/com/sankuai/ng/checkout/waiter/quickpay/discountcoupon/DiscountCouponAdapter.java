/*
 * Shows an order's discounts as a list of rows, each giving the discount's description and its
 * signed amount in yuan. Every row inflates ck_waiter_discount_coupon_view into a
 * DiscountCouponViewHolder, whose two text views are filled from the item at the bound position.
 */
package com.sankuai.ng.checkout.waiter.quickpay.discountcoupon;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sankuai.ng.checkout.mobile.adapter.BaseListAdapter;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;

import java.util.List;

public class DiscountCouponAdapter extends BaseListAdapter<OrderDiscount, DiscountCouponViewHolder> {

    public DiscountCouponAdapter(List<OrderDiscount> list) {
        super(list);
    }

    @NonNull
    @Override
    public DiscountCouponViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscountCouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ck_waiter_discount_coupon_view, parent, false));
    }

    @Override
    public void bindItem(@NonNull DiscountCouponViewHolder holder, int position) {
        // A null item skips binding altogether, so the row keeps whatever text its holder already
        // shows.
        OrderDiscount orderDiscount = getItem(position);
        if(orderDiscount != null) {
            holder.getTitleView().setText(orderDiscount.getDiscountInfo());
            holder.getPriceView().setText(MoneyUtils.formatSignedYuan(orderDiscount.getDiscountAmount()));
        }
    }

}
