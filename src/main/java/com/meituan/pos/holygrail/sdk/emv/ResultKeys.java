/*
 * String key constants alongside two nested groups of int codes: ResultCode gives success 0 and
 * failure 1, and StatusCode2 gives offline 0 and online 1.
 */
package com.meituan.pos.holygrail.sdk.emv;

public class ResultKeys {
    public static final String authCodeKey = "authCode";
    public static final String field55Key = "field55";
    public static final String onlineStatusKey = "onlineStatus";
    public static final String respCodeFlagKey = "respCodeFlag";
    public static final String respCodeKey = "respCode";

    public static class ResultCode {
        public static final int RESULT_FAILURE = 1;
        public static final int RESULT_SUCCESS = 0;
    }

    public static class StatusCode2 {
        public static final int STATE_OFFLINE = 0;
        public static final int STATE_ONLINE = 1;
    }
}
