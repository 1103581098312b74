/*
 * Kinds of number used to call a customer for pickup: table number (1), flow or pickup number (2),
 * or a number plate (3). Lookups scan values() to convert a code to its description or constant
 * and a description to its code, returning null when nothing matches. Code and desc also have
 * setters.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 取餐类型
 */
public enum OrderPickupTypeEnum {

    TABLE(1, "桌台号"),

    FLOW_NO(2,"流水号/取餐号"),

    BRAND_NO(3, "号牌");

    private Integer code;
    private String desc;

    OrderPickupTypeEnum(Integer code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static String getDesc(Integer code) {
        for (OrderPickupTypeEnum opte:values()) {
            if (opte.code.equals(code)){
                return opte.desc;
            }
        }
        return null;
    }

    /**
     * Equals is called on the constant's desc, so a null desc simply fails every match. For
     * example, "号牌" gives 3.
     */
    public static Integer getCode(String desc) {
        for (OrderPickupTypeEnum opte : values()) {
            if (opte.desc.equals(desc)) {
                return opte.code;
            }
        }
        return null;
    }

    public static OrderPickupTypeEnum getByCode(Integer code){
        for (OrderPickupTypeEnum opte : values()) {
            if (opte.code.equals(code)) {
                return opte;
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
