/*
 * Logs TLS diagnostics. Plain messages go to Android logcat only while logEnabled is set, and TLS
 * key details and errors also go to the networklog writer. The two static flags are shared by
 * every caller and start off false.
 */
package dianping.com.nvtls;

import android.util.Log;

import java.util.Arrays;

public class TlsLogger {

    private static String TAG = "nvtlslog";

    public static boolean logEnabled = false;

    public static boolean networkLogEnabled = false;

    public static void log(String msg) {
        if (logEnabled) {
            Log.d(TAG, msg);
        }
    }

    public static void log(String tag, String msg) {
        if (logEnabled) {
            Log.d(tag, msg);
        }
    }



    /**
     * Does nothing unless networkLogEnabled is set, and the logcat copy additionally needs
     * logEnabled. Only the AES key's length is written, never its bytes, and a null key prints
     * "null".
     */
    static void logTlsDetail(String tag, TlsSession.KeyInfo keyInfo, String nvType) {
        if (!networkLogEnabled) {
            return;
        }
        StringBuffer msg = new StringBuffer();
        msg.append("tls tag : ").append(nvType);
        msg.append("， tls type : ").append(tag);
        msg.append(", using pub_key_svr")
                .append(Arrays.toString(keyInfo.pubKey));
        msg.append(", using AK len ")
                .append(keyInfo.aesKey == null ? "null" : String.valueOf(keyInfo.aesKey.length));
        msg.append(", shortMD5 ")
                .append(Arrays.toString(keyInfo.pubKeyHash));


        TlsLogger.log(tag, msg.toString());
        com.dianping.networklog.LoganConfig.write(msg.toString(), 28);
    }

    /**
     * Neither flag gates this method, so each call writes to networklog; a null e.getMessage() is
     * appended as "null".
     */
    static void logTlsError(String nvType, Throwable e) {
        StringBuffer msg = new StringBuffer();
        msg.append(nvType).append(" tls error : ").append(e.getMessage());
        com.dianping.networklog.LoganConfig.write(msg.toString(), 28);
    }

}
