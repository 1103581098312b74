/*
 * Forwards a span click to the card view with the discount entry given at construction and the
 * clicked view.
 */
package com.sankuai.ng.checkout.waiter.view;

import android.view.View;

import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.checkout.waiter.quickpay.campaign.ColorClickableSpan;

/**
 * 账户卡点击监听
 */
class AccountCardClickListener implements ColorClickableSpan.OnSpanClickListener {

    /**
     * One listener instance is bound to one card view and one discount entry.
     */
    private final AccountCardView cardView;

    private final DiscountInfoEntity discountInfo;

    public AccountCardClickListener(AccountCardView cardView, DiscountInfoEntity discountInfo) {
        this.cardView = cardView;
        this.discountInfo = discountInfo;
    }

    @Override
    public void onSpanClick(View view) {
        this.cardView.notifyExcludeGoodsClick(discountInfo, view);
    }
}
