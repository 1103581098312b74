/*
 * Maps integer charge-mode codes to constants through a static map, so only code 4 is recognised
 * as MT_20.
 */
package com.sankuai.ng.waimai.sdk.constant;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public enum WmChargeModeEnum {

    OTHER(-1, "其他"),
    MT_20(4, "费率2.0");

    private static @NonNull
    Map<Integer, WmChargeModeEnum> sModeMap = new HashMap<>(2);

    static {
        sModeMap.put(OTHER.mode, OTHER);
        sModeMap.put(MT_20.mode, MT_20);
    }

    public int mode;
    public String name;

    WmChargeModeEnum(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    public static @NonNull
    WmChargeModeEnum getMode(int mode) {
        WmChargeModeEnum chargeMode = sModeMap.get(mode);
        // getMode(4) returns MT_20, while any other code, such as 1, returns OTHER.
        return chargeMode == null ? OTHER : chargeMode;
    }

}
