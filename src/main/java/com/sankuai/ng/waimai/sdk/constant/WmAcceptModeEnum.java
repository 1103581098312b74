/*
 * Maps integer accept-mode codes to manual or automatic acceptance through a static lookup map.
 * Both getMode overloads default to MANUAL, for unknown codes and for a null constant alike.
 */
package com.sankuai.ng.waimai.sdk.constant;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public enum WmAcceptModeEnum {

    MANUAL(1, "手动接单"),
    AUTO(2, "自动接单");

    private static @NonNull
    Map<Integer, WmAcceptModeEnum> sModeMap = new HashMap<>(2);

    static {
        sModeMap.put(MANUAL.mode, MANUAL);
        sModeMap.put(AUTO.mode, AUTO);
    }

    public int mode;
    public String name;

    WmAcceptModeEnum(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    public static @NonNull
    WmAcceptModeEnum getMode(int mode) {
        WmAcceptModeEnum acceptMode = sModeMap.get(mode);
        // Any unmapped code, for example 0, becomes MANUAL.
        return acceptMode == null ? MANUAL : acceptMode;
    }

    public static @NonNull
    WmAcceptModeEnum getMode(@Nullable WmAcceptModeEnum acceptMode) {
        // Null also defaults to MANUAL.
        if (acceptMode == null) return MANUAL;
        // Every constant is in the map, so a non-null argument comes back unchanged.
        return getMode(acceptMode.mode);
    }

}
