/*
 * Defines the supply chain link switch states and checks a nullable code against them. NONE and
 * null both mean no switch was set, and isLink accepts only OPEN or CLOSE. A code outside 0 to 2
 * makes every check return false.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

/**
 * 供应链联动开关枚举
 *
 * */
public enum ScmLinkSwitchEnum {

    /**
     * 不联动
     */
    NONE(0, "不联动"),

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

    ScmLinkSwitchEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * 是否是关闭联动
     * @param code
     * @return
     */
    public static boolean isClose(Integer code){
        if(code == null){
            return false;
        }
        // The Integer is unboxed to compare with the int code, which is why null is rejected
        // first.
        return code == CLOSE.getCode();
    }

    /**
     * 是否是开启
     * @param code
     * @return
     */
    public static boolean isOpen(Integer code){
        if(code == null){
            return false;
        }
        return code == OPEN.getCode();
    }

    /**
     * 是否设置了联动开关（开启或关闭）
     * @param code
     * @return
     */
    public static boolean isLink(Integer code){
        if(code == null){
            return false;
        }
        return code == OPEN.getCode() || code == CLOSE.getCode();
    }

    /**
     * 是否是未设置开关
     * @param code
     * @return
     */
    public static boolean isNone(Integer code){
        // Short-circuit evaluation keeps a null code from reaching the unboxing comparison, so
        // null returns true.
        return code == null || code == NONE.getCode();
    }
}
