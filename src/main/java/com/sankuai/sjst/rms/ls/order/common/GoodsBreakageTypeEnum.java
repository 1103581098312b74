/*
 * Classifies how returned dishes are handled for breakage, with codes 0 to 3. getByType resolves
 * any code to a constant, and each is* helper compares a raw code against one constant.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 退菜报损类型
 **/
@Getter
@AllArgsConstructor
public enum GoodsBreakageTypeEnum {

    OLD_VERSION_DEFAULT(0, "老版本，没有传入"),

    ALL_BREAKAGE(1, "退菜全部自动报损"),

    NO_BREAKAGE(2, "退菜全部继续可售"),

    INPUT_BREAKAGE_COUNT(3, "退菜店员输入报损数量"),

    ;

    private Integer type;

    private String name;

    //如果找不到对应想象，默认为老版本，不报损
    public static GoodsBreakageTypeEnum getByType(Integer type) {
        // Because of the fallback, getByType(null) and getByType(7) both yield
        // OLD_VERSION_DEFAULT, so callers never need a null check on the result.
        for (GoodsBreakageTypeEnum gbte : values()) {
            if (gbte.getType().equals(type)) {
                return gbte;
            }
        }
        return OLD_VERSION_DEFAULT;
    }

    /**
     * These checks return false for null because the constant's code is the receiver, so
     * isOldVersionDefault(null) is false even though getByType(null) gives OLD_VERSION_DEFAULT.
     */
    public static boolean isOldVersionDefault(Integer type) {
        return OLD_VERSION_DEFAULT.getType().equals(type);
    }

    public static boolean isAllBreakage(Integer type) {
        return ALL_BREAKAGE.getType().equals(type);
    }

    public static boolean isNoBreakage(Integer type) {
        return NO_BREAKAGE.getType().equals(type);
    }

    public static boolean isInputBreakageCount(Integer type) {
        return INPUT_BREAKAGE_COUNT.getType().equals(type);
    }

}
