/*
 * Maps integer environment codes 1 to 5 to constants; getByCode scans all values and returns null
 * for any other code.
 */
package com.sankuai.ng.common.alive;

/**
 * App环境枚举
 */
public enum AppEnv {
    PROD(1), STAGE(2), TSET(3), BETA(4), DEV(5);

    int code;

    AppEnv(int code) {
        this.code = code;
    }

    public static AppEnv getByCode(int code) {
        for (AppEnv env : AppEnv.values()) {
            if (env.code == code) {
                return env;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }
}
