package com.meituan.android.common.dfingerprint.collection.workers;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Telephony values of the fingerprint.
 */
public final class TelephonyWorker {

    private TelephonyWorker() {
    }

    /**
     * Current cellular data activity as TelephonyManager reports it ("0" none, "1" in, "2" out,
     * "3" in and out, "4" dormant); "" without a telephony service.
     */
    public static String getDataActivity(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        return String.valueOf(tm.getDataActivity());
    }
}
