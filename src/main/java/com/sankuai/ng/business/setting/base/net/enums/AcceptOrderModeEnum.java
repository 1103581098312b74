/*
 * Maps integer accept-order mode codes to enum constants that each carry a display name. A static
 * map, filled with both constants when the enum class loads, serves lookups by code.
 */
package com.sankuai.ng.business.setting.base.net.enums;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 接单模式
 */
public enum AcceptOrderModeEnum {
    /**
     * 手动接单
     */
    MANUAL(1, "手动接单"),
    /**
     * 自动接单
     */
    AUTO(2, "自动接单");

    public int getMode() {
        return mode;
    }

    public int mode;

    public String getName() {
        return name;
    }

    public String name;


    private static final @NonNull Map<Integer, AcceptOrderModeEnum> sModeMap = new HashMap<>(2);

    static {
        sModeMap.put(MANUAL.getMode(), MANUAL);
        sModeMap.put(AUTO.getMode(), AUTO);
    }


    AcceptOrderModeEnum(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    /**
     * Any code not in the map, such as 0 or 3, falls back to MANUAL, so the result is never null;
     * getEnum(2) gives AUTO.
     */
    public static @NonNull AcceptOrderModeEnum getEnum(int mode) {
        AcceptOrderModeEnum aEnum = sModeMap.get(mode);
        return aEnum == null ? MANUAL : aEnum;
    }
}
