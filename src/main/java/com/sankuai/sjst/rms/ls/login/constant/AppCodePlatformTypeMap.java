/*
 * Maps the numeric app codes 41 to 46 to the PlatformType each app runs on, and resolves a code
 * back to its platform by scanning the constants. Codes 41, 43 and 45 give ANDROID, 42 and 44 give
 * WINDOWS, and 46 gives IOS.
 */
package com.sankuai.sjst.rms.ls.login.constant;

import com.sankuai.sjst.local.server.config.PlatformType;

public enum AppCodePlatformTypeMap {

    /**
     * 安卓的本地服务
     */
    LS_ANDROID(41, PlatformType.ANDROID),

    /**
     * Windows 的本地服务
     */
    LS_WINDOWS(42, PlatformType.WINDOWS),

    /**
     * 安卓的POS
     */
    POS_ANDROID(43, PlatformType.ANDROID),

    /**
     * Windows 的POS
     */
    POS_WINDOWS(44, PlatformType.WINDOWS),

    /**
     * Android点餐
     */
    WAITER_ANDROID(45, PlatformType.ANDROID),

    /**
     * iOS点餐
     */
    WAITER_IOS(46, PlatformType.IOS);

    Integer code;

    PlatformType platformType;

    AppCodePlatformTypeMap(final int code, final PlatformType platformType) {
        this.code = code;
        this.platformType = platformType;
    }

    /**
     * Scans values() in declaration order and returns the platform of the first constant whose
     * code equals the argument, so 44 returns WINDOWS. A null or unknown code matches nothing and
     * yields null, which callers must handle.
     */
    public static PlatformType getPlatformTypeByCode(final Integer code) {
        for (AppCodePlatformTypeMap appCodePlatformTypeMap : AppCodePlatformTypeMap.values()) {
            if (appCodePlatformTypeMap.getCode().equals(code)) {
                return appCodePlatformTypeMap.getPlatformType();
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public PlatformType getPlatformType() {
        return platformType;
    }
}
