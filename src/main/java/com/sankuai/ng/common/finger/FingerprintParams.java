/*
 * Request body for the fingerprint upload: platform, app and fingerprint come from a
 * FingerprintProvider, and FingerprintReporter fills channel when it builds the request.
 */
package com.sankuai.ng.common.finger;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class FingerprintParams {

    // 平台码
    public int platform;
    // app code
    public int app;
    // 设备指纹
    public String fingerprint;
    // app渠道
    public String channel;

    public FingerprintParams() {
    }

    public FingerprintParams(int platform, int app, String fingerprint, String channel) {
        this.platform = platform;
        this.app = app;
        this.fingerprint = fingerprint;
        this.channel = channel;
    }
}
