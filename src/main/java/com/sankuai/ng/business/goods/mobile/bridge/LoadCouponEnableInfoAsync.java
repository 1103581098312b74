/*
 * Bridge method that tells the caller whether to show the group coupon entry, replying with the
 * string "true" or "false".
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 展示团购券入口判断
 */
public class LoadCouponEnableInfoAsync extends ApiMethodAsync {
    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        // True only when self checkout is available, the current order is not a manual order and
        // no order modification is in progress. Because of short-circuiting, the order checks run
        // only after self checkout is confirmed.
        callback.onSuccess(String.valueOf(ServiceLocator.getService(ICkMobileSelfService.class).canSelfCheckout()
                && !OrderDataCenter.getInstance().getOrder().isManualOrder() && !ModifyOrderDataCenter.getInstance().hasModifyOrder()));
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_dish";
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "loadCouponEnableInfo";
    }
}
