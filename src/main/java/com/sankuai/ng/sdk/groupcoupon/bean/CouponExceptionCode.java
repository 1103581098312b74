/*
 * Lists error codes that mean coupon redemption was degraded, each with its user-facing message,
 * and answers whether a given code is one of them.
 */
package com.sankuai.ng.sdk.groupcoupon.bean;

import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum CouponExceptionCode {

    COUPON_MEITUAN_DEGRADE1(16557, "此券核销失败，请用开店宝核销"),
    COUPON_MEITUAN_DEGRADE2(16556, "此券核销失败，请用开店宝核销"),
    COUPON_DOUYIN_DEGRADE(101400, ""),
    COUPON_KOUBEI_DEGRADE3(101300, "团购券核销开小差了，请使用口碑管家完成团购券核销哦"),
    COUPON_DEGRADE_LS(ExceptionCode.ORDER_COUPON_CLOUD_DEGRADE.getCode(), ExceptionCode.ORDER_COUPON_CLOUD_DEGRADE.getErrMsg());

    private int code;
    private String errorMessage;

    /**
     * Compares against all five codes, so isCouponDegrade(16556) and isCouponDegrade(101400) are
     * true, while any code not listed gives false.
     */
    public static boolean isCouponDegrade(int code) {
        return COUPON_MEITUAN_DEGRADE1.code == code || COUPON_MEITUAN_DEGRADE2.code == code
                || COUPON_KOUBEI_DEGRADE3.code == code || COUPON_DOUYIN_DEGRADE.code == code
                || COUPON_DEGRADE_LS.code == code;
    }
}
