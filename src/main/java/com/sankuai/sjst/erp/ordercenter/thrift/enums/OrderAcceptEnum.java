/*
 * Order accept state: code 0 not accepted and 1 accepted. getDesc, getCode and getByCode scan
 * values() and return null when nothing matches.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 订单接单状态枚举
 */
public enum OrderAcceptEnum {
    UN_ACCEPTED(0, "未接单"),
    ACCEPTED(1, "已接单");

    private Integer code;
    private String desc;

    OrderAcceptEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static String getDesc(Integer code) {
        for (OrderAcceptEnum oae : OrderAcceptEnum.values()) {
            // A null code, or any code besides 0 and 1, returns null.
            if (oae.code.equals(code)) {
                return oae.desc;
            }
        }
        return null;
    }

    public static Integer getCode(String desc) {
        for (OrderAcceptEnum oae : OrderAcceptEnum.values()) {
            // Requires the exact stored description; any other text, or null, returns null.
            if (oae.desc.equals(desc)) {
                return oae.code;
            }
        }
        return null;
    }

    public static OrderAcceptEnum getByCode(Integer code) {
        for (OrderAcceptEnum oae : OrderAcceptEnum.values()) {
            if (oae.code.equals(code)) {
                return oae;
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
