/*
 * Device type an order came from, with codes 1 to 4 and lowercase string labels. The overloaded
 * get finds a constant by int code or by label, while getDesc and getCode convert between the
 * boxed code and the label. All of them return null when nothing matches.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * @Description 流水来源(下单设备类型)
 */
public enum OrderPosTypeEnum {

    ANDROID(1, "androidpos"),

    WIN_POS(2, "windowspos"),

    E_POS(3, "e_pos"),

    IOS(4, "ios");


    private Integer code;

    private String desc;

    OrderPosTypeEnum(Integer code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Unboxes the Integer field to int, which lets get(int) compare with == rather than equals.
     */
    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Takes a primitive int, so a caller passing a null Integer gets a NullPointerException on
     * unboxing before the scan starts. getDesc(Integer) accepts null and returns null.
     */
    public static OrderPosTypeEnum get(int code) {
        for (OrderPosTypeEnum opte:values()) {
            if (opte.getCode() == code){
                return opte;
            }
        }
        return null;
    }

    public static OrderPosTypeEnum get(String desc) {
        for (OrderPosTypeEnum opte:values()) {
            if (opte.getDesc().equals(desc)){
                return opte;
            }
        }
        return null;
    }

    public static String getDesc(Integer code) {
        for (OrderPosTypeEnum opte:values()) {
            if (opte.code.equals(code)){
                return opte.getDesc();
            }
        }
        return null;
    }

    public static Integer getCode(String desc) {
        for (OrderPosTypeEnum opte:values()) {
            if (opte.getDesc().equals(desc)){
                return opte.code;
            }
        }
        return null;
    }
}
