/*
 * Lists refund kinds with integer codes 1 to 5 and Chinese names; getEnumValue exposes the code as
 * the Thrift wire value.
 */
package com.sankuai.rmstrade.center.sdk.trade.refund;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum RefundTypeEnum {

    All(1, "全部退"),

    Part_Amount(2, "仅退钱"),

    Part_Product(3, "退商品退款"),

    Cancel(4, "取消"),

    Part_Goods(5, "仅退商品");

    public int code;

    public String name;

    RefundTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Null, or an unmatched code such as 6, returns null.
     */
    public static RefundTypeEnum getByType(Integer type) {
        RefundTypeEnum[] refundTypeEnums = RefundTypeEnum.values();
        for (RefundTypeEnum rte : refundTypeEnums) {
            if (type != null && rte.getCode() == type.intValue()) {
                return rte;
            }
        }
        return null;
    }

    /**
     * A null type throws NullPointerException; otherwise Integer.equals against the autoboxed
     * codes gives true for 1 and 4 and false for 2, 3 and 5.
     */
    public static boolean isAllRefund(Integer type) {
        return type.equals(Cancel.code) || type.equals(All.code);
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return code;
    }
}
