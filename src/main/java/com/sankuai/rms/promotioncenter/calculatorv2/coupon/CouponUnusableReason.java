/*
 * Lists the reasons a coupon can be rejected. Each reason pairs a numeric code with a Chinese
 * message; codes run from 1 to 15, then 98, 99 and 101 cover order data, coupon data and
 * payment-discount errors.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon;

@SuppressWarnings("all")
public enum CouponUnusableReason {
    /**
     * 不支持的优惠券类型
     */
    TYPE_NOT_SUPPORT(1, "不支持的优惠券类型"),

    /**
     * 不能与店内其他促销活动同享
     */
    NOT_SHARED_WITH_CAMPAIGN(2, "不能与店内其他促销活动同享"),

    /**
     * 时间不满足
     */
    TIME_NOT_SUITABLE(3, "时间不满足"),

    /**
     * 不满足优惠门槛
     */
    AMOUNT_NOT_SUITABLE(4, "不满足优惠门槛"),

    /**
     * 没有符合条件的菜品
     */
    GOODS_NOT_SUITABLE(5, "没有符合条件的菜品"),

    /**
     * 代金券不可与其他优惠券叠加使用
     */
    CANNOT_OVERLAY_WITH_CASH_COUPON(6, "代金券不可与其他优惠券叠加使用"),


    /**
     * 可用优惠券使用张数不满足
     */
    OVERLAY_NUM_NOT_SUITABLE(7, "可用优惠券使用张数不满足"),

    /**
     * 菜品已使用其他优惠
     */
    GOODS_USED_IN_OTHER_CAMPAIGN(8, "菜品已使用其他优惠"),


    /**
     * Code 9 covers an order whose receivable amount is zero, where no coupon check is needed.
     */
    ORDER_RECEIVABLE_ZERO(9, "应收金额为0元，不需要验券"),

    /**
     * 因根据优惠门槛计算后，适用商品金额为0，不能使用该优惠券
     */
    SUITABLE_GOODS_AMOUNT_ZERO(10, "适用商品金额为0元，不需要验券"),

    /**
     * 该优惠券与其他优惠券不可叠加使用
     */
    CANNOT_OVERLAY(11, "优惠券不可叠加"),

    /**
     * 优惠券已使用
     */
    ALREADY_USED_IN_ORDER(12, "优惠券已使用"),

    /**
     * Codes 13 and 14 relate to the goods buy-free rule and the package single-discount rule.
     */
    NOT_MATCH_GOODS_BUY_FREE_RULE(13, ""),

    NOT_MATCH_GOODS_PACKAGE_SINGLE_DISCOUNT_RULE(14, ""),

    DELIVERY_FEE_NOT_SUITABLE(15, "订单没有配送费"),


    ORDER_INFO_ERROR(98, "订单数据异常"),

    COUPON_INFO_ERROR(99, "优惠券数据异常"),

    PAY_DISCOUNT_ERROR(101, "支付优惠异常");

    /**
     * No lookup from code back to constant exists here, so these values are only read out through
     * the getters.
     */
    private int code;
    private String message;

    CouponUnusableReason(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


}
