/*
 * Holds a shared integer default value and cannot be instantiated.
 */
package com.sankuai.ng.consants.enums;

/**
 * 枚举相关常量
 */
public final class EnumConstants {

    private EnumConstants() {
    }


    /**
     * 通用的默认值
     */
    public static final int DEFAULT_VALUE = 1;

}
