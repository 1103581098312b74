/*
 * Serializes a push state change into a JSON string holding the state code, a timestamp from
 * PushTimeUtil and a caller-supplied params object, with variants that also add a statistics flag
 * or a URI string. All three builders are static synchronized, so they share the class lock and
 * run one at a time. Each one catches any exception, logs it under TAG and returns an empty
 * string, so callers must treat "" as a failure rather than as a message.
 */
package com.dianping.base.push.pushservice;

import android.content.Context;

import com.dianping.base.push.pushservice.util.PushTimeUtil;

import org.json.JSONObject;

public class PushMessageBuilder {

    /**
     * These state values are not consecutive, and no builder checks its state argument against
     * them; whatever int it receives is written unchanged under the state key.
     */
    public static final int STATE_INIT = 1;

    public static final int STATE_CONNECTED = 4;
    public static final int STATE_DISCONNECTED = 5;
    public static final int STATE_RECONNECTING = 6;
    public static final int STATE_LOGGED_IN = 8;
    public static final int STATE_LOGGED_OUT = 9;
    public static final int STATE_REGISTERED = 2;
    public static final int STATE_ERROR = 11;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;
    public static final int CODE_105 = 105;
    public static final int CODE_201 = 201;
    public static final int CODE_301 = 301;
    public static final int CODE_401 = 401;
    public static final int CODE_402 = 402;
    public static final int CODE_403 = 403;
    public static final int CODE_404 = 404;
    private static final String TAG = "m";

    /**
     * Same layout as buildMessage plus a boolean: state 4 with the flag true yields the keys
     * state, time, params and needReportStatistics.
     */
    @Deprecated
    public static synchronized String buildMessageWithStatistics(Context context, int state, JSONObject jo,
            boolean needReportStatistics) {
        try {
            JSONObject messageJson = new JSONObject();
            messageJson.put("state", state);
            messageJson.put("time", PushTimeUtil.getCurrentTime(context));
            messageJson.put("params", jo);
            messageJson.put("needReportStatistics", needReportStatistics);
            return messageJson.toString();
        } catch (Exception ex) {
            PushLog.error(TAG, ex.toString());
            return "";
        }
    }

    /**
     * Builds the JSON message for the given state; returns an empty string on failure.
     */
    public static synchronized String buildMessage(Context context, int state, JSONObject jo) {
        try {
            JSONObject messageJson = new JSONObject();
            messageJson.put("state", state);
            messageJson.put("time", PushTimeUtil.getCurrentTime(context));
            // In org.json, putting a null value removes the key, so a null jo leaves the params
            // entry absent rather than null.
            messageJson.put("params", jo);
            return messageJson.toString();
        } catch (Exception ex) {
            PushLog.error(TAG, ex.toString());
            return "";
        }
    }

    public static synchronized String buildMessageWithUri(Context context, int state, JSONObject jo, String uriString) {
        try {
            JSONObject messageJson = new JSONObject();
            messageJson.put("state", state);
            messageJson.put("time", PushTimeUtil.getCurrentTime(context));
            messageJson.put("params", jo);
            // A null uriString is dropped the same way, which gives the same output as
            // buildMessage.
            messageJson.put("uriString", uriString);
            return messageJson.toString();
        } catch (Exception ex) {
            PushLog.error(TAG, ex.toString());
            return "";
        }
    }
}
