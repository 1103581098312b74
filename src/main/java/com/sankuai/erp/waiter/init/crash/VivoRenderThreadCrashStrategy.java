/*
 * Crash filter that stops reports of RenderThread native crashes on device models listed in
 * HornConfigCenter, logging each one and sending it to SnifferReporter instead; every other case
 * is decided by DefaultExceptionFilter.
 */
package com.sankuai.erp.waiter.init.crash;

import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.snare.CrashReportBuilderHost;
import com.meituan.snare.DefaultExceptionFilter;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.standard.sniffer.SnifferReporter;
import com.sankuai.ng.business.common.horn.BusinessConfig;
import com.sankuai.ng.business.common.horn.HornConfigCenter;

import java.text.MessageFormat;

/**
 * 过滤配置机型上 RenderThread 的 JNI Crash，不再上报
 */
public class VivoRenderThreadCrashStrategy extends DefaultExceptionFilter {

    private static final String TAG = "CrashReportStrategy";
    private static final String RENDER_THREAD_MARKER = "name: RenderThread";

    /**
     * synchronized on this filter, so concurrent crashes are checked one at a time.
     */
    @Override
    public synchronized boolean shouldReport(int i, Thread thread, Throwable throwable, @NonNull CrashReportBuilderHost crashReportBuilderHost) {
        // Only calls whose first argument is 2 and that carry a throwable are examined; the
        // throwable's message text is treated as the stack trace.
        if (i == 2 && null != throwable) {
            BusinessConfig businessConfig = HornConfigCenter.getInstance().businessConfig;
            String stackTrace = throwable.getMessage();

            // The model list is matched by substring: a configured value of "AB1,CD2" matches a
            // Build.MODEL of "CD2", and also one of "AB".
            if (!TextUtils.isEmpty(businessConfig.notReportVivoRenderThreadJniCrashModels)
                    && businessConfig.notReportVivoRenderThreadJniCrashModels.contains(Build.MODEL)
                    && !TextUtils.isEmpty(stackTrace)
                    && stackTrace.contains(RENDER_THREAD_MARKER)) {
                try {
                    LoganLogger.error(TAG, MessageFormat.format("过滤 {0} JNI Crash：\n{1}", Build.MODEL, stackTrace));
                    SnifferReporter.DEFAULT_BUSINESS.reportWithLog("Crash", "VivoRenderThreadJniCrash", "Vivo RenderThread Jni Crash ", stackTrace);
                } catch (Exception e) {
                    LoganLogger.verbose(TAG, e);
                }
                // false stops this crash from being reported even when the logging above failed.
                return false;
            }
        }
        return super.shouldReport(i, thread, throwable, crashReportBuilderHost);
    }
}
