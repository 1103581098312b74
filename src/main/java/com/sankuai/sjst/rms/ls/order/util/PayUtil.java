/*
 * Decides whether a payment type counts as online: type 0 does, other types follow the isOnline
 * flag of their PayMethodTypeEnum entry, and an unknown type counts as offline.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;

/**
 * 支付相关通用方法
 */
public class PayUtil {

    private static final int SCAN = 0;

    /**
     * 是否线上支付
     */
    public static boolean isOnlinePay(Integer payType){
        boolean isOnlinePay;
        if (payType == SCAN) {
            //扫码支付当做线上支付处理
            isOnlinePay = true;
        } else {
            PayMethodTypeEnum payMethodTypeEnum = PayMethodTypeEnum.getTypeEnum(payType);
            isOnlinePay = payMethodTypeEnum == null ? false : payMethodTypeEnum.isOnline();
        }
        return isOnlinePay;
    }

}
