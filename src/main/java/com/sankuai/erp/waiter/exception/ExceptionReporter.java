/*
 * Keeps at most one exception record under a single preference key and reports it later.
 * saveException writes the record as JSON, and each save replaces the previous one.
 * reportStoredException reads the record back, sends it through Sniffer and then clears the key.
 * If reading or reporting throws, the key is cleared too.
 */
package com.sankuai.erp.waiter.exception;

import android.content.SharedPreferences;

import com.meituan.android.common.sniffer.Sniffer;
import com.sankuai.erp.base.service.utils.PreferenceHelper;
import com.sankuai.erp.core.utils.GsonUtil2;
import com.sankuai.erp.waiter.common.LogHelper;

/**
 * 异常数据的保存与上报
 */
public class ExceptionReporter {
    private static final String TAG = "ExceptionReport";
    private static final String KEY_EXCEPTION_DATA = "ExceptionData";

    /**
     * 上报保存的通过jvm线程捕获的异常数据
     */
    public static void reportStoredException() {
        try {
            SharedPreferences preferences = PreferenceHelper.getCommonPreferences();
            String crashInfo = preferences.getString(KEY_EXCEPTION_DATA, "");
            LogHelper.error(TAG, "report crashException:" + crashInfo);
            // When parsing gives null, nothing is sent and the stored value stays as it is.
            ExceptionData data = GsonUtil2.fromJsonOrNull(crashInfo, ExceptionData.class);
            if (data != null) {
                Sniffer.logEventWithExt(data.business, data.module, data.type, data.describe, data.log);
                // Clearing the key only after the send means a record is reported once, and the
                // next call finds nothing to send.
                preferences.edit().putString(KEY_EXCEPTION_DATA, "").apply();
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "", e);
            // On any failure the record is also wiped. A record that keeps failing is therefore
            // dropped instead of being retried on every call.
            PreferenceHelper.getCommonPreferences().edit().putString(KEY_EXCEPTION_DATA, "").apply();
        }
    }

    /**
     * 保存捕获到的jvm线程中的异常
     */
    public static void saveException(ExceptionData data) {
        try {
            String json = GsonUtil2.toJson6(data);
            // commit() writes synchronously, unlike the apply() calls above, so the record is
            // stored before this method returns.
            PreferenceHelper.getCommonPreferences().edit().putString(KEY_EXCEPTION_DATA, json).commit();
        } catch (Exception e) {
            LogHelper.error(TAG, "", e);
        }
    }
}
