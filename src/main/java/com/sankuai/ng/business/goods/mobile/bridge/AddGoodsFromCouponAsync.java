/*
 * Bridge method for the point after a group coupon has been verified. It checks the verification
 * result against the current order, then hands it to the goods menu service so the covered goods
 * are added automatically. The JSON params are parsed into a verification result. A result that
 * cannot be parsed is rejected, and so is one that belongs to another order or fails the field
 * checks, both with code -100. Only a result that passes every check goes on to the goods menu
 * service, which from then on owns the callback and must answer it.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuBridgeService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.groupcoupon.common.bean.BeforeVerifyCouponResult;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 团购券核销成功之后
 */
public class AddGoodsFromCouponAsync extends ApiMethodAsync {

    public static final String TAG = "AddGoodsFromCouponAsync";

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        if (args == null) {
            callback.onError(0, "验券结果为空");
            return;
        }

        BeforeVerifyCouponResult result = GsonUtils.fromJson(args.getParams(), BeforeVerifyCouponResult.class);
        if (result == null) {
            callback.onError(0, "获取券核销信息失败");
            return;
        }

        // A mismatch is reported as a monitor event with error code -100 before the callback
        // fails, so the add step does not run for a stale order.
        if (isOrderChanged(result.getOrderId())) {
            LogHelper.error(TAG, "订单发生改变, 无法执行后续自动加购");

            MonitorHelper.reportEvent(
                    MonitorHelper.Actions.ORDER_CHANGE,
                    "团购券先核销",
                    "订单已改变",
                    MonitorHelper.buildMap("result", Objects.toString(result)),
                    ApiException.builder().errorCode(-100));
            callback.onError(-100, "订单发生改变，无法执行后续自动加购");
            return;
        }
        boolean isValid = isCouponValid(result);
        // The monitor event is sent for both outcomes: a null exception marks a valid result, and
        // an invalid one carries error code -100.
        MonitorHelper.reportEvent(
                MonitorHelper.Actions.ORDER_CHANGE,
                "团购券先核销",
                "",
                MonitorHelper.buildMap("result", Objects.toString(result)),
                isValid ? null : ApiException.builder().errorCode(-100));
        if (!isValid) {
            callback.onError(-100, "验券结果异常");
            return;
        }
        // 执行自动加购
        ServiceLocator.getService(IGoodsMenuBridgeService.class).onCouponVerified(result,callback);
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_dish";
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "AddGoodsFromCoupon";
    }


    /**
     * Counts as changed only when the current order id and the verified order id are both
     * non-empty and differ. If either is empty the check passes, so current "A1" with verified ""
     * is not a change, but "A1" with "B2" is.
     */
    private boolean isOrderChanged(String verifyOrderId) {
        return !StringUtils.isEmpty(OrderDataCenter.getInstance().getOrderId())
                && !StringUtils.isEmpty(verifyOrderId)
                && !StringUtils.contentEquals(OrderDataCenter.getInstance().getOrderId(), verifyOrderId);
    }

    /**
     * Valid only with a non-empty order id and with pay info whose goods id and coupon count are
     * both positive and whose goods type is exactly 10 or 20; for example, goods id 5, count 1 and
     * type 30 is rejected.
     */
    private boolean isCouponValid(BeforeVerifyCouponResult result) {
        if (result == null) {
            return false;
        }
        if (StringUtils.isEmpty(result.getOrderId())) {
            return false;
        }
        BeforeVerifyCouponResult.CouponPayInfo couponPayInfo = result.getCouponPayInfo();
        return couponPayInfo != null
                && couponPayInfo.getGoodsId() > 0
                && couponPayInfo.getCouponCount() > 0
                && (couponPayInfo.getGoodsType() == 10 || couponPayInfo.getGoodsType() == 20);
    }
}
