/*
 * Lists order actions, each with an integer code and a label, and maps a code back to its action.
 */
package com.sankuai.sjst.rms.ls.odc.common;

public enum OdcActionEnum {
    ORDER_AND_PAY(1, "下单并支付"),
    ADD_DISH_AND_PAY(2, "加菜并支付"),
    ORDER(3, "下单"),
    ADD_DISH(4, "加菜"),
    PAY(5, "支付"),
    CANCEL_ORDER(6, "取消订单"),
    REJECT_WITH_TIMEOUT(7, "超时自动拒单");

    private Integer code;
    private String name;

    OdcActionEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Scans the values in declaration order comparing codes with equals, so an unknown or null
     * code returns null.
     */
    public static OdcActionEnum getByCode(Integer code) {
        for (OdcActionEnum value : OdcActionEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
