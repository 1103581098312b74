/*
 * Order deletion flag: code 0 normal and 1 deleted, each with a description. Static lookups
 * convert between code, description and constant by scanning values() and return null on no match.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 订单是否已删除
 */
public enum OrderDeletedEnum {
    NORMAL(0, "正常"),
    DELETED(1, "已删除");

    private Integer code;
    private String desc;

    OrderDeletedEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static String getDesc(Integer code) {
        for (OrderDeletedEnum ode : OrderDeletedEnum.values()) {
            if (ode.code.equals(code)) {
                return ode.desc;
            }
        }
        return null;
    }

    public static Integer getCode(String desc) {
        for (OrderDeletedEnum ode : OrderDeletedEnum.values()) {
            if (ode.desc.equals(desc)) {
                return ode.code;
            }
        }
        return null;
    }

    /**
     * getByCode(1) returns DELETED; null or any code besides 0 and 1 returns null.
     */
    public static OrderDeletedEnum getByCode(Integer code) {
        for (OrderDeletedEnum ode : OrderDeletedEnum.values()) {
            if (ode.code.equals(code)) {
                return ode;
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
