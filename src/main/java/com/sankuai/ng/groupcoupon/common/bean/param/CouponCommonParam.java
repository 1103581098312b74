/*
 * Fields shared by coupon cancel and query requests: order, platform type, and lists of codes,
 * encrypted codes, payment numbers and trade numbers.
 */
package com.sankuai.ng.groupcoupon.common.bean.param;

import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; subclasses reuse the latter.
 */
@Data
public class CouponCommonParam {
    private Order order;
    /**
     * 券码
     */
    private List<String> couponCodeList;

    /**
     * 团购平台
     * {@link com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum}
     */
    private int couponPlatformType;

    /**
     * 加密券码
     */
    private List<String> encryptedCodes;

    /**
     * 推券流水号
     */
    private List<String> payNos;

    /**
     * 交易编号
     */
    private List<String> tradeNos;
}
