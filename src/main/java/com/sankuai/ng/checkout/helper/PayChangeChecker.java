/*
 * Decides whether the current checkout must show a change (找零) prompt after over-collection.
 * isOrderChangeRequired reads the pay operation from DealOperations and returns false when it is
 * absent, nothing is paid, or the BC feature is off. It also returns false when change-type
 * entries among the failed pays cover the paid amount. Otherwise it asks
 * OrderChangeUtil.changeCheck, passing the converted pay list and the order's receivable and paid
 * amounts. The two private getters read those amounts from the order snapshot and fall back to 0
 * when the facade, snapshot or base is missing.
 */
package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckResultEnum;
import com.sankuai.sjst.rms.order.calculator.util.OrderChangeUtil;

import java.util.List;

/**
 * 支付找零检查帮助类
 */
public final class PayChangeChecker {
    public static final String CHANGE_OVERPAY_WARNING = "仅现金支付金额≥超付金额时支持找零，请撤销超收的支付金额";
    public static final String CONFIRM_BUTTON_TEXT = "我知道了";

    private PayChangeChecker() {
    }

    public static boolean isOrderChangeRequired() {
        IPayOperation payOperation = DealOperations.getPayOperation();
        if (payOperation == null) {
            return false;
        }

        long paidAmount = payOperation.getPaidAmount();
        if (paidAmount <= 0) {
            return false;
        }

        if (!ConfigHelper.isBcFeatureEnabled()) {
            return false;
        }

        // 当全部金额都是找零时，不需要提示
        List<OrderPay> failedPays = payOperation.getFailedPays();
        // Sums the paid amounts of change-type entries only; null entries and other pay types are
        // skipped.
        long changeAmount = 0;
        for (OrderPay orderPay : failedPays) {
            if (orderPay != null && PayHelper.isChangeType(orderPay.getType())) {
                changeAmount += orderPay.getPayed();
            }
        }
        // Example: paidAmount 10000 with change entries summing 10000 returns false; entries
        // summing 3000 fall through to changeCheck.
        if (changeAmount >= paidAmount) {
            return false;
        }

        // Any check code other than CHECKOUT_NO_CHANGE means a prompt is needed.
        return OrderChangeUtil.changeCheck(ConverterFactory.getPayConverter().toList(failedPays), PayChangeChecker.getReceivableOrZero(), PayChangeChecker.getPayedOrZero())
                .getOrderChangeCheckCode() != OrderChangeCheckResultEnum.CHECKOUT_NO_CHANGE.getCode();
    }


    private static long getReceivableOrZero() {
        if (isOrderInvalid()) {
            return 0;
        }
        return DealOperations.getOrderOperation().getOrderSnapshot().getBase().getReceivable();
    }

    private static boolean isOrderInvalid() {
        OrderFacade orderOperation = DealOperations.getOrderOperation();
        return orderOperation == null ||
               orderOperation.getOrderSnapshot() == null ||
               orderOperation.getOrderSnapshot().getBase() == null;
    }

    private static long getPayedOrZero() {
        return isOrderInvalid() ? 0 : DealOperations.getOrderOperation().getOrderSnapshot().getBase().getPayed();
    }

}
