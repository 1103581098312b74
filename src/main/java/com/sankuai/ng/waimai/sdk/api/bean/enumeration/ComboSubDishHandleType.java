/*
 * Maps integer handle-type codes for combo sub-dishes to enum constants. The static map is filled
 * once at class load from each constant's type, and getStatus resolves a code through it.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 套餐子品处理类型
 */
@Keep
public enum ComboSubDishHandleType {
    /**
     * 未知状态
     */
    NA(0, "未知状态"),
    /**
     * 归库
     */
    REVERT(1, "归库"),
    /**
     * 报损
     */
    LOSS(2, "报损");

    /**
     * Keyed by type code, with one entry per constant, so a lookup is a single hash probe rather
     * than a scan of values().
     */
    @NonNull
    private static final Map<Integer, ComboSubDishHandleType> sTypeMap = new HashMap<>(3);

    static {
        sTypeMap.put(NA.type, NA);
        sTypeMap.put(REVERT.type, REVERT);
        sTypeMap.put(LOSS.type, LOSS);
    }

    private final int type;

    private final String name;

    ComboSubDishHandleType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Never returns null. An unmatched code such as 7 finds no map entry and falls back to NA, the
     * same result as code 0.
     */
    @NonNull
    public static ComboSubDishHandleType getStatus(int code) {
        ComboSubDishHandleType type = sTypeMap.get(code);
        return type == null ? NA : type;
    }
}
