/*
 * Installs a SystemCrashHelper callback that decides which main-thread system messages may fail
 * without crashing and reports those failures. shouldIgnore sees the message's what and the String
 * carried in its obj; returning true makes the helper run the message itself and pass any
 * throwable to onCrash, which logs it and sends it to SnifferReporter under Crash/SystemCrash.
 * Each install call wraps the hook already in place.
 */
package com.sankuai.erp.waiter.init.crash;

import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.standard.sniffer.SnifferReporter;
import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.log.LogHelper;

import java.text.MessageFormat;

/**
 * 1. 捕获 startForegroundService 超时引起的崩溃（Android 8.0 及以上，受配置开关控制）
 * <p>
 * 2. 忽略 SelectionActionModeHelper$TextClassificationHelper.init Crash
 */
@SuppressWarnings("WeakerAccess")
public final class SystemCrashFixer {

    private static final String TAG = "FixSystemCrash";

    private SystemCrashFixer() {
    }

    public static void install() {
        SystemCrashHelper.INSTANCE.install(new SystemCrashHelper.SystemCrashCallback() {
            @Override
            public boolean shouldIgnore(int what, @NonNull String stackTrace) {

                // Debug, QA and stage builds never ignore, so these crashes go through the normal
                // path while testing.
                if (DeviceInfoUtil.isDebugQaOrStage()) {
                    return false;
                }

                if (TextUtils.isEmpty(stackTrace)) {
                    return false;
                }

                // Needs the HornConfigCenter switch, API 26 or later, and this text in the message
                // string; all three together return true.
                if (HornConfigCenter.getInstance().businessConfig.catchStartForegroundServiceTimeoutCrash
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && stackTrace.contains("Context.startForegroundService()")) {
                    LogHelper.debug(TAG, "Hook startForegroundService Crash Message");
                    return true;
                }

                // Anything else is ignored only when it contains the text-classification frame
                // checked below.
                return isTextClassificationCrash(stackTrace);
            }

            @Override
            public void onCrash(int what, String stackTrace) {
                try {
                    // MessageFormat formats numbers by locale, so a what of 1234 prints as "1,234"
                    // in many locales.
                    LogHelper.error(TAG, MessageFormat.format("what: {0}, stackTrace: {1}", what, stackTrace));
                    SnifferReporter.DEFAULT_BUSINESS.reportWithLog("Crash", "SystemCrash", "系统异常", stackTrace);
                } catch (Exception e) {
                    LoganLogger.verbose(TAG, e);
                }
            }
        });
    }


    private static boolean isTextClassificationCrash(String stackTrace) {
        return !TextUtils.isEmpty(stackTrace) && stackTrace.contains("SelectionActionModeHelper$TextClassificationHelper.init");
    }

}
