/*
 * Defines the delivery link switch states and checks a nullable code against them; null and NONE
 * both count as not set.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

/**
 * 关联外卖开关枚举
 *
 * */
public enum WmLinkSwitchEnum {

    /**
     * 不关联
     */
    NONE(0, "不关联"),

    /**
     * 开启联动
     */
    OPEN(1, "开启联动"),

    /**
     * 关闭联动
     */
    CLOSE(2, "关闭联动");

    private int code;

    private String desc;

    WmLinkSwitchEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * 是否是开启
     * @param code
     * @return
     */
    public static boolean isOpen(Integer code){
        // The null test before && keeps a null Integer from being unboxed, so a null code yields
        // false instead of throwing.
        return code != null && code == OPEN.getCode();
    }

    /**
     * 是否是关闭联动
     * @param code
     * @return
     */
    public static boolean isClose(Integer code){
        return code != null && code == CLOSE.getCode();
    }

    /**
     * 是否是未设置开关
     * @param code
     * @return
     */
    public static boolean isNone(Integer code){
        return code == null || code == NONE.getCode();
    }

    /**
     * 是否设置了联动开关（开启或关闭）
     * @param code
     * @return
     */
    public static boolean isLink(Integer code){
        // True only for 1 or 2; 0, null and unknown codes return false.
        return code != null && (code == OPEN.getCode() || code == CLOSE.getCode());
    }
}
