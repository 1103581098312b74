/*
 * Maps integer production-mode codes, 1 for manual and 2 for automatic, to enum constants with
 * display names. A static code-to-constant map is filled once when the class loads.
 */
package com.sankuai.ng.business.setting.base.net.enums;

import java.util.HashMap;
import java.util.Map;

public enum AcceptOrderProduceEnum {
    /**
     * 手动制作
     */
    MANUAL(1, "手动制作"),
    /**
     * 自动制作
     */
    AUTO(2, "自动制作");

    public int mode() {
        return mode;
    }

    private final int mode;

    public String getName() {
        return name;
    }

    private final String name;


    private static final Map<Integer, AcceptOrderProduceEnum> sModeMap = new HashMap<>(2);

    static {
        sModeMap.put(AUTO.mode(), AUTO);
        sModeMap.put(MANUAL.mode(), MANUAL);
    }


    AcceptOrderProduceEnum(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    /**
     * Ignores the receiver constant and looks the name up in the shared map by the code it is
     * given.
     */
    public String getName(int mode) {
        return sModeMap.get(mode).getName();
    }

    /**
     * Codes outside the map fall back to MANUAL; get(2) gives AUTO and get(5) gives MANUAL.
     */
    public static AcceptOrderProduceEnum get(int mode) {
        AcceptOrderProduceEnum aEnum = sModeMap.get(mode);
        return aEnum == null ? MANUAL : aEnum;
    }
}
