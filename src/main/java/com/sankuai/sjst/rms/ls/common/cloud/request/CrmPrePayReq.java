/*
 * Request for a card prepayment on an order, holding pay items that may each carry a coupon, plus
 * an order check snapshot; Lombok generates accessors, equality and toString for each class.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class CrmPrePayReq {
    /**
     * Fields have no access modifier, so code outside this package reaches them only through the
     * Lombok getters and setters.
     */
    Long cardId;

    String orderId;

    Integer businessType;

    String token;

    List<PayItem> payItems;

    OrderCheckDTO orderCheckDTO;


    @Data
    public static class PayItem {

        Integer payType;

        Long total;

        Long pointActMoney;

        CouponReq couponReq;
    }

    @Data
    public static class CouponReq {

        Integer amount; //优惠金额

        String couponId;

        Integer type; //优惠券类型

        Integer certifyPrice; //起用金额
    }

    @Data
    public static class OrderCheckDTO {

        Long pointsPayRuleId;

        Long payed;

        Long receivable;

        Long usedPoint;

        Long usedDeductAmount;
    }
}
