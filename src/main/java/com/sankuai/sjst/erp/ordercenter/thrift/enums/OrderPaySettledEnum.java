/*
 * Marks whether a payment has been booked, 1 for settled and 2 for not settled. Static lookups go
 * from code to description or constant, and from description to code, by scanning values(), and
 * give null when no constant matches. Code and desc have setters, so the lookups read whatever
 * values the constants hold at call time.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 1：已入账，2：未入账
 */
public enum OrderPaySettledEnum {
    SETTLED(1, "已入账"),

    UN_SETTLED(2,"未入账");

    private Integer code;
    private String desc;

    OrderPaySettledEnum(Integer code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static String getDesc(Integer code) {
        for (OrderPaySettledEnum opse:values()) {
            if (opse.code.equals(code)){
                return opse.desc;
            }
        }
        return null;
    }

    public static Integer getCode(String desc) {
        for (OrderPaySettledEnum opse:values()) {
            if (opse.desc.equals(desc)){
                return opse.code;
            }
        }
        return null;
    }

    /**
     * The constant's code is the receiver of equals, so a null argument returns null rather than
     * throwing.
     */
    public static OrderPaySettledEnum getByCode(Integer code) {
        for (OrderPaySettledEnum opse:values()) {
            if (opse.code.equals(code)){
                return opse;
            }
        }
        return null;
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
