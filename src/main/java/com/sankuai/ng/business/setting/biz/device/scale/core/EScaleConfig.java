/*
 * Enum that pairs one configuration-center key with the four driver values it can take; all four
 * constants share the same key and differ only in value.
 */
package com.sankuai.ng.business.setting.biz.device.scale.core;

/**
 * 电子秤的配置
 *
 */
public enum EScaleConfig {

    OS2X_JNI("scale.aclas.os2x.driver", "jni"),
    OS2X_JNA("scale.aclas.os2x.driver", "jna"),
    OS2X_PROTOCOL("scale.aclas.os2x.driver", "protocol"),
    OS2X_EMPTY("scale.aclas.os2x.driver", "empty");

    // 秤ConfigCenter配置中心key
    private String key;
    // 秤ConfigCenter配置中心value
    private String value;

    EScaleConfig(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
