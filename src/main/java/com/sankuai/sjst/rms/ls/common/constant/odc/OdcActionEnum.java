/*
 * Enumerates ordering actions under int codes 1 to 5: placing an order or adding dishes, each with
 * or without payment, plus payment alone. getByCode returns null for any code outside that set.
 */
package com.sankuai.sjst.rms.ls.common.constant.odc;

public enum OdcActionEnum {
    ORDER(1,"下单"),
    ORDER_AND_PAY(2,"下单并支付"),
    ADD_DISH(3,"加菜"),
    ADD_DISH_AND_PAY(4,"加菜并支付"),
    PAY(5,"支付"),
    ;

    private int code;
    private String msg;

    OdcActionEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static OdcActionEnum getByCode(int code){
        for (OdcActionEnum value : values()) {
            if(value.getCode() == code){
                return value;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
