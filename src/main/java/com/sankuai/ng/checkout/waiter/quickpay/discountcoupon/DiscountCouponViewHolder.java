/*
 * Holds the two text views of one discount row, looked up once when the holder is built so
 * DiscountCouponAdapter can fill them on every bind without searching the view tree again.
 */
package com.sankuai.ng.checkout.waiter.quickpay.discountcoupon;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.sankuai.ng.checkout.mobile.adapter.BaseViewHolder;
import com.sankuai.ng.checkout.waiter.base.R;

/**
 * 优惠item
 */
public class DiscountCouponViewHolder extends BaseViewHolder {

    private AppCompatTextView titleView;

    private AppCompatTextView priceView;

    public DiscountCouponViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_discount_title);
        priceView = view.findViewById(R.id.tv_discount_price);
    }

    public AppCompatTextView getTitleView() {
        return titleView;
    }

    public AppCompatTextView getPriceView() {
        return priceView;
    }
}
