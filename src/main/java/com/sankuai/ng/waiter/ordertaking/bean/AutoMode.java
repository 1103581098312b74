/*
 * Maps the numeric codes 0, 1 and 2 to OTHER, MANUAL and AUTO, each with a display label. A static
 * map, filled once when the class loads, serves lookup by code.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import java.util.HashMap;
import java.util.Map;

public enum AutoMode {
    OTHER(0, "其他"), MANUAL(1, "手动"), AUTO(2, "自动");

    private static Map<Integer, AutoMode> sModeMap = new HashMap<>(3);

    static {
        sModeMap.put(OTHER.mode, OTHER);
        sModeMap.put(AUTO.mode, AUTO);
        sModeMap.put(MANUAL.mode, MANUAL);
    }

    private int mode;
    private String name;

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
     * Looks up by the given code and ignores this constant. A code that was never registered, such
     * as 5, gets null from the map, so reading its name throws NullPointerException.
     */
    public String getName(int mode) {
        return sModeMap.get(mode).name;
    }

}
