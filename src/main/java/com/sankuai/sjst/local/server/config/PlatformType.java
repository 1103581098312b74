/*
 * Enumerates the client platforms, each with a numeric code and a lowercase name, and finds a
 * platform by its code.
 */
package com.sankuai.sjst.local.server.config;

import lombok.Getter;

/**
 * 平台类型
 */
public enum PlatformType {


    /**
     * WINDOWS
     */
    WINDOWS(1, "windows"),
    /**
     * ANDROID
     */
    ANDROID(2, "android"),
    /**
     * IOS
     */
    IOS(3, "ios"),

    ;

    @Getter
    int code;

    @Getter
    String name;

    PlatformType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    //根据code获取枚举
    public static PlatformType getByCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (PlatformType type : PlatformType.values()) {
            // The Integer argument is unboxed here, so values compare numerically; for example, 2
            // matches ANDROID.
            if (type.getCode() == code) {
                return type;
            }
        }
        // An unknown code such as 4 gives null, the same as a null code.
        return null;
    }

}
