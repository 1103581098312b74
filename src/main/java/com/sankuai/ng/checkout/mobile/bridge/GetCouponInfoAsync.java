/*
 * Answers the bridge call getCouponInfo with the coupon number currently held by
 * GroupCouponManager. A null number yields error 400 with the fixed message.
 */
package com.sankuai.ng.checkout.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.checkout.mobile.pay.group.GroupCouponManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 获取优惠券信息
 */
public class GetCouponInfoAsync extends ApiMethodAsync {
    // 定义错误码与错误反馈信息
    private static final int noCouponCode = 400;
    private static final String noCouponMessage = "验券, 券信息为空";

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        String couponNo = GroupCouponManager.getInstance().getCouponNo();
        // Only null counts as missing; any non-null number, including an empty one, goes to
        // onSuccess unchanged.
        if (couponNo == null) callback.onError(noCouponCode, noCouponMessage);
        else callback.onSuccess(couponNo);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "getCouponInfo";
    }


    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_dish";
    }
}
