/*
 * Lists order-accept modes with int codes and names. A static map from code to constant, filled in
 * a static block, supports lookup by code.
 */
package com.sankuai.ng.business.onlineorder.consts;

import java.util.HashMap;
import java.util.Map;

/**
 * 接单模式 枚举
 *
 */
public enum AutoMode {
    OTHER(0, "其他"),
    MANUAL(1, "手动"),
    AUTO(2, "自动");

    private int mode;
    private String name;
    private static Map<Integer, AutoMode> sModeMap = new HashMap<>(3);

    static {
        sModeMap.put(OTHER.mode(), OTHER);
        sModeMap.put(AUTO.mode(), AUTO);
        sModeMap.put(MANUAL.mode(), MANUAL);
    }

    AutoMode(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    public int mode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    /**
     * 根据接单类型返回接单模式名称
     *
     * @param type 接单类型
     * @return 接单模式名称
     */
    public String getName(int type) {
        // Unknown codes fall back to OTHER's name, so getName(2) yields AUTO's name and getName(7)
        // yields OTHER's. The receiver constant plays no part in the result.
        AutoMode t = sModeMap.get(type);
        if (t == null) {
            return OTHER.getName();
        }
        return t.getName();
    }
}
