/*
 * Handles doRetryCoupon by parsing the call's params JSON into a pay type and a before-pay flag.
 * It then reopens CouponCodeScanActivity on the current top activity with those two values. No
 * result is sent back through the callback on either path.
 */
package com.sankuai.ng.checkout.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.checkout.mobile.pay.group.CouponCodeScanActivity;
import com.sankuai.ng.commonutils.GsonUtils;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RetryFromCouponAsync extends ApiMethodAsync {

    private static class RetryFromCouponParam implements Serializable {
        /**
         * 优惠券支付类型
         */
        int payType;
        /**
         * 是否为前置支付类型
         */
        boolean isBeforePay;
    }

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        // args.getParams() is read directly, so the caller must always supply args.
        RetryFromCouponParam param = GsonUtils.fromJson(args.getParams(), RetryFromCouponParam.class);
        // If parsing yields null, no screen opens and the call ends silently.
        if (param != null) {
            CouponCodeScanActivity.open(com.sankuai.ng.common.utils.ActivityUtils.getTopActivity(),
                    param.payType,
                    param.isBeforePay);
        }
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "doRetryCoupon";
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_dish";
    }
}
