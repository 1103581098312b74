/*
 * Maps integer meal-preparation mode codes to enum constants with display names, immediate or
 * booked ahead. Lookups by code go through a static map and fall back to DEFAULT.
 */
package com.sankuai.ng.business.setting.base.net.enums;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 备餐模式
 */
public enum PreparationModeEnum {
    /**
     * 立即备餐
     */
    IMMEDIATELY(1, "立即备餐"),
    /**
     * 预约备餐
     */
    PRE_BOOK(2, "预约备餐");

    public int getMode() {
        return mode;
    }

    public int mode;

    public String getName() {
        return name;
    }

    public String name;


    private static final @NonNull Map<Integer, PreparationModeEnum> sModeMap = new HashMap<>(2);

    static {
        sModeMap.put(IMMEDIATELY.getMode(), IMMEDIATELY);
        sModeMap.put(PRE_BOOK.getMode(), PRE_BOOK);
    }


    PreparationModeEnum(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    /**
     * 默认备餐模式
     */
    public static final PreparationModeEnum DEFAULT = IMMEDIATELY;

    /**
     * Unknown codes return DEFAULT, which is IMMEDIATELY; getEnum(2) gives PRE_BOOK and getEnum(0)
     * gives IMMEDIATELY.
     */
    public static @NonNull PreparationModeEnum getEnum(int mode) {
        PreparationModeEnum aEnum = sModeMap.get(mode);
        return aEnum == null ? DEFAULT : aEnum;
    }
}
