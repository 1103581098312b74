/*
 * Types payment flow records: pay, give change, refund and cancel change, with codes 1 to 4.
 * Besides code and description lookups that return null on no match, it sorts codes by the
 * direction of money. moneyInType accepts PAY and CHANGE_CANCEL, and moneyOutType accepts CHANGE
 * and REFUND. Code and desc also have setters.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 订单支付流水类型枚举
 */
public enum OrderPayTypeEnum {

    PAY(1, "支付"),

    CHANGE(2,"找零"),

    REFUND(3,"退款"),

    CHANGE_CANCEL(4, "撤销找零");

    private Integer code;
    private String desc;

    OrderPayTypeEnum(Integer code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static String getDesc(Integer code) {
        for (OrderPayTypeEnum opte:values()) {
            if (opte.code.equals(code)){
                return opte.desc;
            }
        }
        return null;
    }

    public static Integer getCode(String desc) {
        for (OrderPayTypeEnum opte:values()) {
            if (opte.desc.equals(desc)){
                return opte.code;
            }
        }
        return null;
    }

    public static OrderPayTypeEnum getByCode(Integer code) {
        for (OrderPayTypeEnum opte:values()) {
            if (opte.code.equals(code)){
                return opte;
            }
        }
        return null;
    }

    /**
     * Cancelling change brings money back in, so it counts as inflow alongside PAY. For example, 4
     * gives true, 2 gives false, and null gives false in both checks.
     */
    public static boolean moneyInType(Integer code){
        return PAY.getCode().equals(code) || CHANGE_CANCEL.getCode().equals(code);
    }

    /**
     * Each current code falls in exactly one of the two checks, and a code outside 1 to 4 falls in
     * neither.
     */
    public static boolean moneyOutType(Integer code){
        return CHANGE.getCode().equals(code) || REFUND.getCode().equals(code);
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
