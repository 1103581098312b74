// Stand-in for the device fingerprint SDK's server reply (engine part, not served), read by Gson:
// a code (0 = success), a message, and the issued fingerprint id with its validity interval.
package com.meituan.android.common.dfingerprint.bean;

public class DFPResponse {
    public int code;
    public String message = "";
    public Data data = new Data();

    public static class Data {
        public String dataDfp = "";
        public long dataInterval;
        public String dataDecrypt = "";
    }
}
