/*
 * Builds report messages for the sniffer logging API and hands them to ReportDispatcher on a
 * TaskExecutor thread. Every public overload fills in defaults (weight 1, empty page name, and
 * null describe, extra or field map) and funnels into buildAndSendReport. The plain family passes
 * false as the first flag and the ext family passes true. Whether Sniffer is initialized and
 * whether ConfigManager is enabled are checked on the caller's thread. Tag exclusion, message
 * building and dispatch happen later on the executor. Moving to the background flushes
 * ReportDispatcher and then ReportFlusher.
 */
package com.meituan.android.common.sniffer;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.meituan.android.common.babel.BabelLogger;
import com.meituan.android.common.metricx.helpers.ActivityCallbackRegistry;
import com.meituan.android.common.sniffer.bean.ExcludeConfig;
import com.meituan.android.common.sniffer.bean.Message;
import com.meituan.android.common.sniffer.handler.TaskExecutor;
import com.meituan.android.common.sniffer.report.ErrorReporter;
import com.meituan.android.common.sniffer.util.GsonProvider;
import com.meituan.android.common.sniffer.util.ReportFlusher;
import com.meituan.metrics.util.DeviceUtils2;

import java.util.HashMap;
import java.util.Map;

final class MessageReporter implements Reporter2 {

    /**
     * Each instance registers one more background listener; Sniffer.init builds a single instance,
     * inside its first-time branch.
     */
    public MessageReporter(Context context) {
        registerBackgroundListener();
    }

    @Override
    public void logEvent(String business, String tag, String type) {
        logEventWithDescribeWeighted(business, tag, type, null, 1);
    }

    @Override
    public void logEventWithDescribe(String business, String tag, String type, String describe) {
        logEventWithDescribeWeighted(business, tag, type, describe, 1);
    }

    @Override
    public void logEventWeighted(String business, String tag, String type, long weighted) {
        logEventWithDescribeWeighted(business, tag, type, null, weighted);
    }

    @Override
    public void logEventWithDescribeWeighted(String business, String tag, String type, String describe, long weighted) {
        logEventTimed(business, tag, type, describe, weighted, null);
    }

    @Override
    public void logEventTimed(String business, String tag, String type, String describe, long weighted, Map<String, String> extMap) {
        // The shorter overloads pass an empty string, not null, as the page name.
        logEventFull(business, tag, "", type, describe, weighted, extMap);
    }

    @Override
    public void logEventFull(String business, String tag, String pageName, String type, String describe, long weighted, Map<String, String> extMap) {
        // false marks the plain path, so no CPU time is recorded and extra is always null here.
        buildAndSendReport(false, business, tag, pageName, type, describe, null, weighted, extMap);
    }

    @Override
    public void logEventWithExt(String business, String tag, String type, String describe, String extra) {
        logEventWithExtWeighted(business, tag, type, describe, extra, 1);
    }

    @Override
    public void logEventWithExtWeighted(String business, String tag, String type, String describe, String extra, long weighted) {
        logEventWithExtTimed(business, tag, type, describe, extra, weighted, null);
    }

    @Override
    public void logEventWithExtTimed(String business, String tag, String type, String describe, String extra, long weighted, Map<String, String> extMap) {
        logEventComplete(business, tag, "", type, describe, extra, weighted, extMap);
    }

    @Override
    public void logEventComplete(String business, String tag, String pageName, String type, String describe, String extra, long weighted, Map<String, String> extMap) {
        // true selects the ext path, where CPU time is captured on the worker and extra is parsed
        // into the message exts.
        buildAndSendReport(true, business, tag, pageName, type, describe, extra, weighted, extMap);
    }

    @Override
    public void logEventWithoutExtras(String business, String tag, String type) {
        // Even with no describe or extra this goes through the ext path, so the flag is true.
        logEventWithExt(business, tag, type, null, null);
    }

    @Override
    public void logEventWithExtras(String business, String tag, String type, String describe) {
        logEventWithExt(business, tag, type, describe, null);
    }

    /**
     * The guards run synchronously, so rejected events never reach the executor; everything else,
     * including exclusion and JSON parsing, runs on the worker, and its failures go to
     * ErrorReporter instead of the caller.
     */
    private void buildAndSendReport(final boolean isWrong, final String business, final String tag, final String pageName,
        final String type, final String describe, final String extra, final long weighted, final Map<String, String> customFieldMap) {
        if (!Sniffer.getInitialized()) {
            //没有初始化不上报
            return;
        }
        if (!ConfigManager.isEnabled()) {
            //业务统计开关控制上报
            return;
        }
        // The tag becomes both the message module and the exclusion key, so an empty or null tag
        // is dropped.
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // This lowers the priority of the executor thread itself, and that priority
                    // stays for later tasks run on the same thread.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    //过滤指定Tag
                    Map<String, ExcludeConfig> excludeMap = ConfigManager.getExcludeConfigs();
                    // An exclude entry with an empty type drops every event for that tag;
                    // otherwise only the matching type is dropped. For example, an entry for tag
                    // "net" with type "timeout" drops "net"/"timeout" but lets "net"/"ok" through.
                    if (excludeMap != null && excludeMap.containsKey(tag)) {
                        ExcludeConfig excludeConfig = excludeMap.get(tag);
                        if (TextUtils.isEmpty(excludeConfig.type)) {
                            return;
                        }
                        if (excludeConfig.type.equals(type)) {
                            return;
                        }
                    }
                    // Stays 0 on the plain path, so a traceTime of 0 means no CPU time was taken.
                    long traceTime = 0;
                    if (isWrong) {
                        traceTime = DeviceUtils2.getCpuTime();
                    }
                    Map<String, Object> exts = null;
                    // A JSON object string such as {"a":1} is stored as a parsed JsonObject under
                    // "extra"; if parsing throws, the same key holds the raw string instead, and a
                    // null or empty extra leaves exts null.
                    if (!TextUtils.isEmpty(extra)) {
                        exts = new HashMap<>();
                        boolean success = true;
                        try {
                            exts.put("extra", GsonProvider.getGson().fromJson(extra, JsonObject.class));
                        } catch (Exception e) {
                            success = false;
                        }
                        if (!success) {
                            exts.put("extra", extra);
                        }
                    }
                    Message message = new Message();
                    message.setWrong(isWrong);
                    message.setTraceTime(traceTime);
                    message.setBusiness(business);
                    message.setPageName(pageName);
                    message.setModule(tag);
                    message.setType(type);
                    message.setDescribe(describe);
                    message.setExts(exts);
                    message.setWeight(weighted);
                    // Reported as "-1" when BabelLogger has no instance.
                    String appVersion = "-1";
                    if (BabelLogger.getInstance() != null) {
                        appVersion = BabelLogger.getInstance().getAppVersion();
                    }
                    // A map supplied by the caller is modified in place to gain the appVersion
                    // key, replacing any value the caller stored under that name.
                    Map<String, String> fieldMap = customFieldMap;
                    if (fieldMap == null) {
                        fieldMap = new HashMap<>();
                    }
                    fieldMap.put("appVersion", appVersion);
                    message.setCustomFieldMap(fieldMap);
                    //上报
                    ReportDispatcher.dispatch(message);
                } catch (Throwable t) {
                    // Catching Throwable keeps any failure from escaping the executor task; the
                    // event is lost and the failure is reported under "sniffer_error".
                    ErrorReporter.report("sniffer_error", "report", t);
                }
            }
        });
    }

    private void registerBackgroundListener() {
        // On each move to the background, pending dispatcher reports are flushed on the callback's
        // thread, then ReportFlusher is flushed on the executor.
        ActivityCallbackRegistry.getInstance().register(new ActivityCallbackRegistry.BackgroundCallback() {
            @Override
            public void onBackground() {
                ReportDispatcher.flush();
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        ReportFlusher.getInstance().flush();
                    }
                });
            }
        }, false);
    }
}
