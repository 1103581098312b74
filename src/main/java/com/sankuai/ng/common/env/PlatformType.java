/*
 * Lists the three client platforms; getName gives the value SwimlaneRepository sends as the
 * platform query parameter.
 */
package com.sankuai.ng.common.env;

/**
 * 平台
 *
 *
 */
public enum PlatformType {

    /**
     * pos端
     */
    POS("rms_pos"),
    /**
     * 点餐员
     */
    WAITER("rms_waiter"),
    /**
     * 老板端
     */
    BOSS("rms_boss");

    String name;

    PlatformType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
