/*
 * Change options offered at checkout, each with an Integer code and text; getByCode scans values()
 * in declaration order.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 找零选项枚举
 *
 */
public enum OrderChangeCheckChooseEnum {
                                
    MODIFY(1, "返回修改"),
    NO_CHANGE(2, "免找结账"),
    CASH_CHANGE(3, "现金找零"),
    OTHER_CHANGE( 3, "其他支付方式找零"),
    ;

    private Integer code;
    private String desc;

    private OrderChangeCheckChooseEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A null argument returns null because the stored code's equals rejects null, and an unmatched
     * code also returns null.
     */
    public static OrderChangeCheckChooseEnum getByCode(Integer code) {
        for (OrderChangeCheckChooseEnum orderChangeCheckChooseEnum : OrderChangeCheckChooseEnum.values()) {
            if (orderChangeCheckChooseEnum.code.equals(code)) {
                return orderChangeCheckChooseEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
