/*
 * Singleton facade that implements both Reporter2 and Tracker over a swappable static delegate.
 * Its overloads fill in defaults (weight 1, empty page name, and null describe, extra or map), and
 * only logEventFull and logEventComplete call the delegate. The delegate starts as a NoopReporter
 * and is replaced with a MessageReporter by Sniffer.init. init separately saves the application
 * context and starts BabelLogger under the "sniffer" module name.
 */
package com.meituan.android.common.sniffer;

import android.content.Context;

import com.meituan.android.common.babel.BabelLogger;

import java.util.Map;

public final class SnifferReporter implements Reporter2, Tracker {

    /**
     * Package-visible so Sniffer can swap it; volatile so threads already logging see a swap made
     * during init.
     */
    static volatile Reporter2 delegate = new NoopReporter();

    private static final SnifferReporter INSTANCE = new SnifferReporter();

    /**
     * Both getters return the same instance, typed by the interface the caller needs.
     */
    public static Tracker getTracker() {
        return INSTANCE;
    }

    public static Reporter2 getReporter() {
        return INSTANCE;
    }

    private SnifferReporter() {
        //防止外部通过构造函数创建
    }

    private static volatile boolean initialized = false;

    private static final String appKey = "YOUR_BABEL_APP_KEY";
    private static final String moduleName = "sniffer";

    public static void init(Context context) {
        // A second call returns at once, whatever context it passes.
        if (initialized) {
            return;
        }
        initialized = true;
        // The given context is kept only when it has no application context.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        ContextHolder.getInstance().init(context);
        // appKey and moduleName identify this module to BabelLogger, which MessageReporter later
        // asks for the app version.
        BabelLogger.init(context, moduleName, appKey);
    }

    @Override
    public void logEvent(String business, String tag, String type) {
        logEventWithDescribe(business, tag, type, null);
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
        logEventFull(business, tag, "", type, describe, weighted, extMap);
    }

    @Override
    public void logEventFull(String business, String tag, String pageName, String type, String describe, long weighted, Map<String, String> extMap) {
        // Every plain overload above ends here, so this is the single hand-off to the delegate for
        // events without extra.
        if (delegate != null) {
            delegate.logEventFull(business, tag, pageName, type, describe, weighted, extMap);
        }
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
        if (delegate != null) {
            delegate.logEventComplete(business, tag, pageName, type, describe, extra, weighted, extMap);
        }
    }

    @Override
    public void logEventWithoutExtras(String business, String tag, String type) {
        // This goes through logEventWithExtras before reaching logEventWithExt with a null
        // describe and extra, whereas MessageReporter calls logEventWithExt directly; both end on
        // the ext path.
        logEventWithExtras(business, tag, type, null);
    }

    @Override
    public void logEventWithExtras(String business, String tag, String type, String describe) {
        logEventWithExt(business, tag, type, describe, null);
    }
}
