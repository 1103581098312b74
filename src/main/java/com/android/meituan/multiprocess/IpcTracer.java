/*
 * Collects IPC timing events as string maps and passes them to the listener set through
 * setEventSink, and also writes them to logcat when AppContext reports a debug build. The first
 * group of constants names events, and the second names map keys. recordEvent fills the clazz,
 * extra and time keys before calling dispatchEvent.
 */
package com.android.meituan.multiprocess;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class IpcTracer {

    public final static String invokerSync = "invoker_sync";
    public final static String invokerAsync = "invoker_async";
    public final static String invokerSyncImpl = "invoker_sync_impl";
    public final static String invokerAsyncImpl = "invoker_async_impl";
    public final static String contentProviderCreate = "contentprovider_create";

    public final static String event = "event";
    public final static String binder = "binder";
    public final static String clazz = "clazz";
    public final static String extra = "extra";
    public final static String time = "time";
    public final static String process = "process";
    public final static String eventTag = "event_tag";
    public final static String result = "result";
    public final static String cpName = "cp_name";
    public final static String authorities = "authorities";

    private static final String logTag = "MultiProcess";
    private static EventListener2 eventSink;

    /**
     * A null sink is ignored, so once a listener is set it can be replaced but not cleared.
     */
    static void setEventSink(EventListener2 sink) {
        if (sink != null) {
            eventSink = sink;
        }
    }

    public static void logDebug(String message) {
        if (AppContext.isDebug()) {
            Log.d(logTag, message + " " + ProcessUtils.getCurrentProcessName()
                    + "  " + Thread.currentThread().getName());
        }
    }

    /**
     * For example, recordEvent(invokerSync, Foo.class, "get", 12) dispatches {clazz=Foo's full
     * name, extra=get, time=12}. A null class or an empty method leaves that key out, while time
     * is always present.
     */
    static void recordEvent(String eventName, Class intface, String method, long costTime) {
        Map<String, String> values = new HashMap<>();
        if (intface != null) {
            values.put(clazz, intface.getName());
        }
        if (!TextUtils.isEmpty(method)) {
            values.put(extra, method);
        }
        values.put(time, String.valueOf(costTime));
        dispatchEvent(eventName, values);
    }

    static void dispatchEvent(String eventName, Map<String, String> values) {
        // With no sink set, the event goes only to the debug log.
        if (eventSink != null) {
            eventSink.onEvent(eventName, values);
        }

        if (AppContext.isDebug()) {
            Log.d(logTag, eventName + " values:" + values.toString());
        }
    }
}
