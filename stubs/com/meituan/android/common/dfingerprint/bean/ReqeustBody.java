// Stand-in for the device fingerprint SDK's request body (engine part, not served): the encoded
// device info and the guard version, written out by Gson as the posted JSON.
package com.meituan.android.common.dfingerprint.bean;

public class ReqeustBody {
    public String data;
    public String mtgVersion;

    public ReqeustBody(String data, String mtgVersion) {
        this.data = data;
        this.mtgVersion = mtgVersion;
    }
}
