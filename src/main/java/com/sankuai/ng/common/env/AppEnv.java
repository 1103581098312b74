/*
 * Lists the five fixed environments, each with a numeric code and a display description; getByCode
 * scans values() in order and returns null when no constant has the given code.
 */
package com.sankuai.ng.common.env;

/**
 * 环境
 *
 *
 */
public enum AppEnv {

    PROD(1, "Prod环境"),
    STAGE(2, "Stage环境"),
    TEST(3, "Test环境"),
    BETA(4, "Beta环境"),
    DEV(5, "Dev环境");

    int code;
    String desc;

    AppEnv(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AppEnv getByCode(int code) {
        for (AppEnv env : values()) {
            if (env.code == code) {
                return env;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
