/*
 * Reads unsettled payment records from an order and checks two configuration switches for payment
 * handling. getPayedAmount relies on findUnsettledPay, which scans the order's pays for the first
 * non-refund, unsettled record of a given pay type. Both fall back to 0 or null when the order or
 * its pays are missing. isCCBAliPayCScanDisabled combines a remote business flag with a per-type
 * CCB check, and isLoyaltyIntegrateEnabled asks the config service's gate.
 */
package com.sankuai.ng.checkout.mobile.util;

import com.sankuai.ng.business.common.horn.BusinessConfig;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateGate;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayConfigWrapper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

/**
 * What:支付相关方法
 */
public final class LoyaltyPayUtils {

    /**
     * 获取已支付的金额
     *
     * @param order     订单
     * @param payTypeId 支付方式id
     * @return 已支付的金额
     */
    public static long getPayedAmount(Order order, int payTypeId) {
        if (order == null) {
            return 0;
        }
        // A zero result covers both a null order and no unsettled pay of that type, so callers get
        // the same value in both cases.
        OrderPay pay = findUnsettledPay(order, payTypeId);
        if (pay == null) {
            return 0;
        }
        return pay.getPayed();
    }

    /**
     * 获取未结算的OrderPay
     *
     * @param order     订单
     * @param payTypeId 支付方式id
     * @return OrderPay
     */
    public static OrderPay findUnsettledPay(Order order, int payTypeId) {
        if (order == null || CollectionUtils.isEmpty(order.getPays())) {
            return null;
        }
        // The first match wins; any further unsettled pays of the same type are ignored.
        for (OrderPay pay : order.getPays()) {
            // 只针对支付，不针对退款
            if (pay.getPayType() == payTypeId && pay.getType() == OrderPayTypeEnum.PAY && !pay.isSettled()) {
                return pay;
            }
        }
        return null;
    }

    /**
     * 判断建行支付宝C扫B是否禁用
     *
     * @param payTypeId 支付方式
     * @return true-禁用 false-未禁用
     */
    public static boolean isCCBAliPayCScanDisabled(int payTypeId) {
        BusinessConfig businessConfig = HornConfigCenter.getInstance().businessConfig;
        // With the flag off or no business config loaded, the pay type is never looked up and the
        // answer is false.
        if (businessConfig != null && businessConfig.disableCCBAliPayCScanB) {
            PayConfigWrapper payConfigWrapper = PayHelper.getPayConfigWrapperById(payTypeId);
            return payConfigWrapper != null
                    && payConfigWrapper.selectPayConfig() != null
                    && PayHelper.isThirdPartyCcbPay(payConfigWrapper.selectPayConfig());
        }
        return false;
    }

    /**
     * 是否开启会员集成
     *
     * @return true/false
     */
    public static boolean isLoyaltyIntegrateEnabled() {
        // No registered service gives false; otherwise the gate decides against its own rule.
        IConfigService iConfigService = ServiceLocator.getService(IConfigService.class);
        if (iConfigService != null) {
            LoyaltyIntegrateGate loyaltyIntegrateGate = iConfigService.getLoyaltyIntegrateConfig();
            return loyaltyIntegrateGate.isEligible(loyaltyIntegrateGate.getRule());
        }
        return false;
    }

}
