/*
 * Ties each member-payment state code to a matching pay status and discount status from two other
 * enums, fixed when the class initializes. Three static lookups scan values() by code. Unlike most
 * lookups in this package, they never return null and fall back to a default instead. The mapping
 * is many-to-one: REFUND, PAY_CANCELLED and PAY_PARTIAL_REFUND_SUCCESS all carry the CANCEL pay
 * status, so the pay status alone cannot recover the code.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum OrderVipPayStatusEnum {

    /**
     * 待支付
     */
    HOLD(1, "待支付",
            OrderPayStatusEnum.PAYING.getStatus(),
            OrderDiscountStatusEnum.PLACE_PAYING.getStatus()),

    /**
     * 已支付
     */
    PAYED(2, "已支付",
            OrderPayStatusEnum.PAID.getStatus(),
            OrderDiscountStatusEnum.PLACE.getStatus()),

    /**
     * 支付失败
     */
    FAILED(3, "支付失败",
            OrderPayStatusEnum.PAY_FAIL.getStatus(),
            OrderDiscountStatusEnum.PLACE_INVALID.getStatus()),

    /**
     * 退款成功
     */
    REFUND(4, "退款成功",
            OrderPayStatusEnum.CANCEL.getStatus(),
            OrderDiscountStatusEnum.STORAGE.getStatus()),

    /**
     * 退款失败
     */
    REFUND_FAILED(5, "退款失败",
            OrderPayStatusEnum.REFUND_FAIL.getStatus(),
            OrderDiscountStatusEnum.PLACE.getStatus()),


    /**
     * 交易取消
     */
    PAY_CANCELLED(6, "已撤销（未支付状态下被cancel）",
                OrderPayStatusEnum.CANCEL.getStatus(),
                OrderDiscountStatusEnum.PLACE_INVALID.getStatus()),

    /**
     * 待部分退款
     */
    PAY_PARTIAL_REFUND_WAIT(8, "待部分退款",
            OrderPayStatusEnum.REFUNDING.getStatus(),
            OrderDiscountStatusEnum.REFUNDING.getStatus()),
    
    /**
     * 部分退款成功
     */
    PAY_PARTIAL_REFUND_SUCCESS(9, "部分退款成功", 
                        OrderPayStatusEnum.CANCEL.getStatus(), 
                        OrderDiscountStatusEnum.PLACE_INVALID.getStatus()),
    
    /**
     * 部分退款失败
     */
    PAY_PARTIAL_REFUND_FAIL(10, "部分退款失败",
            OrderPayStatusEnum.REFUND_FAIL.getStatus(),
            OrderDiscountStatusEnum.PLACE.getStatus()),

    /**
     * 部分退款取消
     */
    PAY_PARTIAL_REFUND_CANCELLED(11, "部分退款取消", 
            OrderPayStatusEnum.REFUND_FAIL.getStatus(), 
            OrderDiscountStatusEnum.PLACE.getStatus()),

    /**
     * Codes run from 1 to 6 and from 8 to 11; 7 is not declared and takes the fallback path in
     * every lookup.
     */
    ;

    private final int code;

    private final String description;
    /**
     * 该枚举支付状态
     */
    private final int payStatus;
    /**
     * 该枚举优惠状态
     */
    private final int discountStatus;

    OrderVipPayStatusEnum(int code, String description, int payStatus, int discountStatus) {
        this.code = code;
        this.description = description;
        this.payStatus = payStatus;
        this.discountStatus = discountStatus;
    }

    /**
     * Any undeclared code, such as 7 or 0, returns HOLD, so callers cannot tell an unknown code
     * from a real pending one.
     */
    public static OrderVipPayStatusEnum getByCode(int orderPayStatus) {
        for (OrderVipPayStatusEnum paySubStatusEnum : values()) {
            if (orderPayStatus == paySubStatusEnum.getCode()) {
                return paySubStatusEnum;
            }
        }
        // 默认为 待支付
        return HOLD;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Falls back differently from getByCode: for code 7, getByCode gives HOLD, whose pay status is
     * PAYING, but this method returns UNPAID's status.
     */
    public static int getPayStatusByCode(int orderVipPayStatus) {
        for (OrderVipPayStatusEnum paySubStatusEnum : values()) {
            if (orderVipPayStatus == paySubStatusEnum.getCode()) {
                return paySubStatusEnum.payStatus;
            }
        }
        // 默认为 未支付
        return OrderPayStatusEnum.UNPAID.getStatus();
    }

    /**
     * For code 7 this returns STORAGE's status, while HOLD would carry PLACE_PAYING, so the three
     * fallbacks disagree when these calls are mixed.
     */
    public static int getDiscountStatusByCode(int orderVipPayStatus) {
        for (OrderVipPayStatusEnum paySubStatusEnum : values()) {
            if (orderVipPayStatus == paySubStatusEnum.getCode()) {
                return paySubStatusEnum.discountStatus;
            }
        }
        // 默认为 优惠已入库
        return OrderDiscountStatusEnum.STORAGE.getStatus();
    }
}
