/*
 * Identifies the device by comparing Build.MODEL, ignoring case, with each constant's model
 * string.
 */
package com.sankuai.erp.base.service.utils;

import android.os.Build;

/**
 * <pre>
 *     desc   : 获取机器型号：默认，V1，T1
 * </pre>
 */
public enum DeviceType {
    DEFAULT("default"),
    V1("V1"),
    T1("t1host");

    private static DeviceType sCurrentType;

    private String model;

    DeviceType(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }

    /**
     * Decides once and caches the result; V1 is checked before T1, and any other model is DEFAULT.
     * isV1Device and isT1Device read Build.MODEL again on every call.
     */
    public static DeviceType getCurrentType() {
        if (sCurrentType != null) {
            return sCurrentType;
        }

        if (isV1Device()) {
            sCurrentType = V1;
        } else if (isT1Device()) {
            sCurrentType = T1;
        } else {
            sCurrentType = DEFAULT;
        }

        return sCurrentType;
    }

    public static boolean isDefaultDevice() {
        return getCurrentType() == DEFAULT;
    }

    public static boolean isV1Device() {
        return V1.getModel().equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isT1Device() {
        return T1.getModel().equalsIgnoreCase(Build.MODEL);
    }
}
