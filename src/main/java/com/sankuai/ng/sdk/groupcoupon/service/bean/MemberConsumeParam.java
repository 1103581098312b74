/*
 * Holder for member coupon consume inputs: member and card ids, coupon data as strings, a code
 * map, pay scene and order id.
 */
package com.sankuai.ng.sdk.groupcoupon.service.bean;

import java.util.Map;

import lombok.Data;

@Data
public class MemberConsumeParam {
    /**
     * Fields are public, so callers can bypass the Lombok accessors.
     */
    public String memberId;
    public String cardId;
    public String usableCouponInfo;
    public String couponInfoList;
    public String couponItemInfos;
    public Map<Long, String> couponCodeMap;
    public int couponPayScenes;
    public boolean isBeforePay;
    public String calculatorCouponInfoList;
    public String generatedOrderId;
}
