/*
 * Distinguishes a wait call set before ordering (0) from one set after ordering (1).
 */
package com.sankuai.ng.consants.enums;

public enum WaitCallTypeEnum {
    WAIT(0, "下单前点击等叫"),
    DEFER(1, "下单后点击等叫");

    private int code;
    private String desc;
    WaitCallTypeEnum(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * Only 1 gives DEFER; every other code, including negatives, gives WAIT.
     */
    public static WaitCallTypeEnum fromValue(int code){
        if(code == WaitCallTypeEnum.DEFER.code){
            return WaitCallTypeEnum.DEFER;
        }
        return WaitCallTypeEnum.WAIT;
    }
}
