/*
 * Wraps native string-producing methods behind guards. Each Java entry point returns early when
 * AesUtil reports it is unavailable, and the client key is computed once and cached in a static
 * field.
 */
package com.meituan.android.common.candy;

import android.content.Context;

import com.meituan.android.common.mtguard.AesUtil;
import com.meituan.android.common.utils.mtguard.MTGLog;

public class CandyJni {
    static String Client_KEY;

    CandyJni() {
    }

    static String getCandyDataWithKeyForJava(Context context, byte[] data, String key) {
        if (!AesUtil.isAvailable()) {
            return null;
        }
        // Null or empty input yields null without reaching native code.
        if (data == null || data.length == 0) {
            return null;
        }
        return getCandyDataWithKey(context, data, key);
    }

    static void ClientKey(Context context) {
        if (!AesUtil.isAvailable()) {
            return;
        }
        // Computes only while the field is unset. A thrown error is logged and leaves the field
        // null, so a later call tries again.
        if (Client_KEY == null) {
            try {
                Client_KEY = CandyClientKey(context, "MTDP".getBytes(), "MTDP");
            } catch (Throwable throwable) {
                MTGLog.MTGuardLog.error(throwable);
            }
        }
    }

    public static native String CandyClientKey(Object context, byte[] data, String key);

    public static native String getCandyData(Object context, byte[] data);

    public static native String getCandyDataWithKey(Object context, byte[] data, String key);
}
