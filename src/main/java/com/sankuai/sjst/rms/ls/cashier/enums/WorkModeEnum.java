/*
 * Names the two work modes: order with type 0 and KDS with type 1.
 */
package com.sankuai.sjst.rms.ls.cashier.enums;

/**
 * @apiNote: 工作模式，0:order模块、1:kds模块
 */
public enum WorkModeEnum {
    ORDER(0,"order模块"),
    KDS(1,"kds模块");

    private final Integer type;
    private final String desc;

    WorkModeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Uses Integer.equals, so a null type gives false and only the value 0 gives true; isKds works
     * the same way for 1.
     */
    public static boolean isOrder(Integer type) {
        return ORDER.getType().equals(type);
    }

    public static boolean isKds(Integer type) {
        return KDS.getType().equals(type);
    }

}
