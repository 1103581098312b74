/*
 * Lists the values of the refund record's status column, each with an int code, a name and a
 * finish flag that separates settled outcomes from ones still in progress; getByCode maps a stored
 * number back to a constant. Constants are declared out of numeric order.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

/**
 * trade_refund.status 枚举字段
 */
@Getter
public enum TradeRefundStatusEnum {

    INIT(0, "占位初始态", false),

    NO_REFUND(23, "未退款", true),

    REFUNDING(20, "退款中", false),

    REFUND_FAILED(22, "退款失败", true),

    GOODS_RETURNING(25, "退货中", false),

    GOODS_RETURN_FAILED(24, "退货失败", true),

    REFUNDED(30, "已退单", true),

    REFUND_APPLYING(10, "退款申请中", false),

    REFUND_REJECTED(11, "拒绝退单", true),

    CANCEL_APPLYING(40, "取消申请中", false),

    CANCEL_REJECTED(41, "拒绝取消", true),

    ARBITRATING(50, "客服仲裁中", false),

    ARBITRATING_REJECTED(51, "仲裁被拒绝", true)
    ;

    public int code;

    public String name;

    public boolean finish;

    TradeRefundStatusEnum(int code, String name, boolean finish) {
        this.code = code;
        this.name = name;
        this.finish = finish;
    }

    /**
     * The null check comes first because comparing the int code with == unboxes the argument,
     * which would throw on null; an unlisted code such as 21 also gives null.
     */
    public static TradeRefundStatusEnum getByCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (TradeRefundStatusEnum value : TradeRefundStatusEnum.values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return null;
    }

}
