/*
 * Classifies a pay type id as special when any of five PayHelper predicates matches; the config
 * overload returns false for null and otherwise tests the config's number.
 */
package com.sankuai.ng.checkout.mobile.util;

import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

/**
 * 支付方式校验工具类
 */
public final class PayTypeChecks {


    /**
     * 判断是否是特殊支付方式
     *
     * @param payTypeId 支付方式id
     * @return true特殊支付方式/false非特殊支付方式
     */
    public static boolean isSpecialPayType(int payTypeId) {
        // The checks short-circuit left to right, so the first true predicate ends the evaluation.
        return PayHelper.isChargeWechatType(payTypeId)
            || PayHelper.isChargeAliPayType(payTypeId)
            || PayHelper.isPayTypeIdAboveLimit(payTypeId)
            || PayHelper.isFrontDeskCodeType(payTypeId)
            || PayHelper.isSmartPosReceiptType(payTypeId);
    }


    /**
     * 判断是否是特殊支付方式
     *
     * @param payConfig 支付方式
     * @return true特殊支付方式/false非特殊支付方式
     */
    public static boolean isSpecialPayType(PayConfig payConfig) {
        if (payConfig == null) {
            return false;
        }
        return isSpecialPayType(payConfig.getNo());
    }
}
