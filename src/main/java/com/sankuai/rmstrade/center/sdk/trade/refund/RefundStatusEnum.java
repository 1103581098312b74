/*
 * Lists refund lifecycle states, each with an integer code, a Chinese name and a finish flag
 * marking a terminal state. getByCode maps a code back to a constant, and three static predicates
 * group states for callers. getEnumValue makes the code the Thrift wire value.
 */
package com.sankuai.rmstrade.center.sdk.trade.refund;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum RefundStatusEnum {
    // 公共状态
    INIT(0, "占位初始态",false),
    /**
     * Codes are grouped by tens per phase and are not in declaration order: NO_REFUND is 23 but
     * follows INIT at 0.
     */
    NO_REFUND(23, "未退款",true),
    REFUNDING(20, "退款中",false),
    REFUND_PART_FAILED(21, "组合支付场景，部分成功、部分失败",true),
    REFUND_FAILED(22, "退款失败",true),
    // 仅退货
    GOODS_RETURNING(25, "退货中",false),
    GOODS_RETURN_FAILED(24, "退货失败",true),
    // 退款成功
    REFUNDED(30, "已退单",true),
    // 退款申请
    REFUND_APPLYING(10, "退款申请中",false),
    REFUND_REJECTED(11, "拒绝退单",true),
    // 取消中
    CANCEL_APPLYING(40, "取消申请中",false),
    CANCEL_REJECTED(41, "拒绝取消",true),
    //仲裁中
    ARBITRATING(50,"客服仲裁中",false),
    ARBITRATING_REJECTED(51,"仲裁被拒绝",true),
    ;

    public int code;
    public String name;
    //是否是订单最后一个状态
    public boolean finish;

    RefundStatusEnum(int code, String name, boolean finish) {
        this.code = code;
        this.name = name;
        this.finish = finish;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isFinish() {
        return finish;
    }

    /**
     * Null returns early because unboxing it in the comparison would throw.
     */
    public static RefundStatusEnum getByCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (RefundStatusEnum rse : RefundStatusEnum.values()) {
            if (rse.getCode() == code.intValue()) {
                return rse;
            }
        }
        return null;
    }

    /**
     * Declared as Boolean but never null: a null argument fails every equals and gives false.
     */
    public static Boolean isApplyingRefundStatus(RefundStatusEnum rse) {
        return REFUND_APPLYING.equals(rse) || CANCEL_APPLYING.equals(rse) || REFUNDING.equals(rse);
    }

    public static Boolean isAppliedRefundStatus(RefundStatusEnum rse) {
        return REFUNDED.equals(rse);
    }

    /**
     * True only for the two rejection states, REFUND_REJECTED and CANCEL_REJECTED, both marked
     * finish.
     */
    public static Boolean isCancelApplyingRefundStatus(RefundStatusEnum rse) {
        return REFUND_REJECTED.equals(rse) || CANCEL_REJECTED.equals(rse);
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return code;
    }
}
