/*
 * Codes print-config sources as ints 1 to 4: store, HQ, store reference config and HQ simple
 * config. valueOf(int) returns the matching constant or null. Each isX helper tests one nullable
 * Integer against a single code.
 */
package com.sankuai.sjst.rms.ls.print.common;

import lombok.Getter;

/**
 * 打印配置来源
 **/
@Getter
public enum PrintConfigSourceEnum {
    POI(1, "门店"),
    HQ(2, "总部"),
    POI_REFERENCE_CONFIG(3,"门店创建引用档口"),
    HQ_SIMPLE_CONFIG(4,"总部简单档口");

    private int code;

    private String description;

    PrintConfigSourceEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Scans all four constants; any code outside 1 to 4 returns null.
     */
    public static PrintConfigSourceEnum valueOf(int value) {
        for (PrintConfigSourceEnum pcse : PrintConfigSourceEnum.values()) {
            if (value == pcse.getCode()) {
                return pcse;
            }
        }
        return null;
    }

    /**
     * 判断是不是poi
     */
    public static boolean isPoi(Integer code){
        // The null check must come first: comparing a null Integer with an int unboxes it and
        // throws NullPointerException, so with the check a null code gives false. The other three
        // helpers follow the same pattern.
        return code != null && (code == POI.getCode());
    }

    /**
     * 是不是hq
     */
    public static boolean isHQ(Integer code){
        return code != null && (code == HQ.getCode());
    }

    /**
     * 是不是引用档口
     */
    public static boolean isPoiReferenceConfig(Integer code){
        return code != null && (code == POI_REFERENCE_CONFIG.getCode());
    }

    /**
     * 是不是简单档口
     */
    public static boolean isHQSimpleConfig(Integer code){
        return code != null && (code == HQ_SIMPLE_CONFIG.getCode());
    }
}
