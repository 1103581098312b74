/*
 * Click listener bound to one SwitchVO option; each click forwards the captured activity, that
 * option and the clicked view to the activity's static accessor lambda2.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.SwitchVO;

/**
 * 选项
 */
class SwitchClickListener implements View.OnClickListener {
    private final ShoppingCartActivity activity;
    /**
     * Fixed at construction, so each option needs its own listener instance.
     */
    private final SwitchVO switchItem;

    public SwitchClickListener(ShoppingCartActivity activity, SwitchVO paramSwitchVO) {
        this.activity = activity;
        this.switchItem = paramSwitchVO;
    }

    @Override
    public void onClick(View paramView) {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda2(this.activity, this.switchItem, paramView);
    }
}
