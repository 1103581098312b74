/*
 * Maps numeric action codes 1 to 3 to checkout, strike and refund, with getByCode resolving a code
 * back to its constant.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 操作类型
 */
@Getter
@AllArgsConstructor
public enum ActionTypeEnum {
    /**
     * 结账
     */
    CHECKOUT(1, "结账"),
    /**
     * 反结
     */
    STRIKE(2, "反结"),
    /**
     * 退单
     */
    REFUND(3, "退单");

    private Integer code;
    private String desc;

    /**
     * Returns null for a null code or for any code outside 1 to 3, for example 4.
     */
    public static ActionTypeEnum getByCode(Integer code) {
        if(code == null){
            return null;
        }
        for (ActionTypeEnum ate : ActionTypeEnum.values()) {
            if (ate.getCode().equals(code)) {
                return ate;
            }
        }
        return null;
    }
}
