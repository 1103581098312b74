/*
 * Lists known versions, each pairing a firmware and a hardware version string, which
 * SupportVersion annotations cite as minimums.
 */
package com.sankuai.erp.wx.bean;

public enum DCBVersions {

    V1_0_6("v1.0.6", "v1.0"),

    V1_1_0("v1.1.0", "v1.0");

    public final String firmwareVersion;

    public final String hardwareVersion;

    DCBVersions(String firmwareVersion, String hardwareVersion) {
        this.firmwareVersion = firmwareVersion;
        this.hardwareVersion = hardwareVersion;
    }

}
