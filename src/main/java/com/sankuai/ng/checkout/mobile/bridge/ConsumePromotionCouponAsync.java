/*
 * Serves the bridge call doConsumePromotionCoupon in scope biz_dish. It takes the promotion coupon
 * info held by GroupCouponManager and builds a member-coupon pay request from it. It then pays
 * through a promotion coupon from CouponFactory2 and reports the outcome through the caller's
 * callback, wrapped in PromotionCouponPayMobileCallback.
 */
package com.sankuai.ng.checkout.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.checkout.mobile.pay.coupon.CouponPayReqBuilder;
import com.sankuai.ng.checkout.mobile.pay.coupon.callback.PromotionCouponPayMobileCallback;
import com.sankuai.ng.checkout.mobile.pay.group.GroupCouponManager;
import com.sankuai.ng.kmp.business.payability.CouponFactory2;
import com.sankuai.ng.sdk.groupcoupon.bean.PromotionCouponInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ConsumePromotionCouponAsync extends ApiMethodAsync {
    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        PromotionCouponInfo info = GroupCouponManager.getInstance().getPromotionCouponInfo();
        if (args != null && info != null) {
            // The value 1 goes both to the factory and to the request builder. The content of args
            // is never read here; it is only checked for null.
            CouponFactory2.INSTANCE.createPromotionCoupon(1)
                    .payMemberCoupon(
                            CouponPayReqBuilder.buildMemberCouponPayReq(1, info),
                            new PromotionCouponPayMobileCallback(callback));
        } else {
            // Covers both a null args and missing stored coupon info with error code 0.
            callback.onError(0, "核销代金券入参为空");
        }
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "doConsumePromotionCoupon";
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_dish";
    }
}
