/*
 * Static entry point of the sniffer. init sets up the context holder, activity callbacks,
 * ReportDispatcher and ConfigManager, then installs a MessageReporter as SnifferReporter.delegate,
 * and the static log methods forward to that delegate. Two flags drive setup: initialized is set
 * by the first accepted init and gates reporting in MessageReporter, while configured makes every
 * later init return without changing state. The deprecated tag-only methods send
 * Constants.DEFAULT_BUSINESS as the business; the others take it from the caller. Overloads fill
 * in weight 1, an empty page name and null describe, extra or map, then reach logEventFull or
 * logEventComplete.
 */
package com.meituan.android.common.sniffer;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.meituan.android.common.metricx.helpers.ActivityCallbackRegistry;
import com.meituan.android.common.sniffer.bean.Constants;

import java.util.Map;

/**
 * Sniffer
 *
 * @use 全链路性能指标上报入口。<p>
 *
 * <b>Sniffer 使用方法：</b><br>
 * 1、初始化：<p>
 * <code>Sniffer.init(getApplicationContext(), callback);</code><p>
 * 2、logEvent 记录需要采集的性能指标：<p>
 * <code>
 * Sniffer.logEventWithDefaults(TAG, SNIFFER_ERROR, throwable.getClass().toString());
 * <p>
 * Sniffer.logEvent(TAG, REQUEST_SUCCESS);
 * </code>
 * <p>
 * 在这里，TAG 为业务模块的 Tag<br>
 * <b>注意：</b>未初始化时 logEvent 不会上报
 */
public final class Sniffer {
    /**
     * Set inside the synchronized block of init before the other components are set up; it is
     * volatile so MessageReporter can read it from any thread.
     */
    private static volatile boolean initialized;
    /**
     * Read without the lock as a fast exit at the top of init and written under the lock; once it
     * is true, init returns immediately.
     */
    private static volatile boolean configured;
    //DebugMode
    private static boolean debugEnabled = false;

    private static LegacyListener legacyCallback;
    private static InitCallback initCallback;
    
    private Context appContext;
    private Sniffer() {
    }

    @Deprecated
    public static LegacyListener getLegacyCallback() {
        return legacyCallback;
    }

    public static InitCallback getInitCallback() {
        // While initialized is false, or when no callback was given, callers get a new empty
        // InitCallback rather than null, so they can use the result without a null check.
        return initialized && initCallback != null ? initCallback : new InitCallback() {};
    }

    public static Context getContext() {
        // Returns whatever ContextHolder saved during init.
        return ContextHolder.getInstance().getAppContext();
    }

    /**
     * 判断是否为debug模式
     *
     * @return debug模式状态
     */
    public static boolean getDebugEnabled() {
        return debugEnabled;
    }

    /**
     * 设置是否为debug模式
     **/
    public static void setDebugEnabled(boolean debugEnabled) {
        Sniffer.debugEnabled = debugEnabled;
    }

    static boolean getInitialized() {
        return initialized;
    }

    /**
     *
     * 功能：初始化 sniffer 组件
     *
     * <br/>注意：建议不要在主线程调用该方法。
     *
     * @param context       {@link Application#getApplicationContext()}
     * @param initCallback  {@link InitCallback}
     *
     */
    @WorkerThread
    public static void init(Context context, InitCallback initCallback) {
        // After a completed init, a second call is ignored, including its callback; a null context
        // is ignored without setting any flag.
        if (context == null || configured) {
            // 初始化入参为空或已经配置完毕，不允许重复配置
            return;
        }
        synchronized(Sniffer.class) {
            // The else branch runs only when initialized is already true but configured is not,
            // and then it just records the callback; both branches end with configured set to
            // true.
            if (!initialized) {
                initialized = true;
                //保存applicationContext
                ContextHolder.getInstance().init(context);
                Context appContext = context.getApplicationContext();
                // The registry is set up here, before MessageReporter's constructor registers its
                // background callback with it.
                ActivityCallbackRegistry.getInstance().init((Application) appContext);
                Sniffer.initCallback = initCallback;
                ReportDispatcher.init(context);
                ConfigManager.init(context);
                // Replaces the delegate, which starts as a NoopReporter, so that static log calls
                // begin producing reports; calls made before this line go to the earlier delegate.
                SnifferReporter.delegate = new MessageReporter(ContextHolder.getInstance().getAppContext());
                Sniffer.configured = true;
            } else if (!configured) {
                Sniffer.initCallback = initCallback;
                configured = true;
            }
        }
    }

    /**
     * 旧版初始化入口，已废弃，不做任何处理。
     *
     * @param context       {@link Application#getApplicationContext()}
     * @param listener      {@link LegacyListener}
     *
     */
    @Deprecated
    @WorkerThread
    public static void initLegacy(Context context, LegacyListener listener) {
    }

    /**
     * 功能：事件上报
     *
     * 描述：该方法会将事件和类型上报
     *
     * @param tag        上报TAG
     * @param type       事件类型
     */
    @Deprecated
    public static void logEvent(@NonNull String tag, String type) {
        // Weight 1 is the default count weight.
        logEventWeighted(tag, type, 1);
    }

    @Deprecated
    public static void logEventWeighted(@NonNull String tag, String type, long weight) {
        // The delegate field starts as a NoopReporter and is replaced by init.
        if (SnifferReporter.delegate != null) {
            SnifferReporter.delegate.logEventWeighted(Constants.DEFAULT_BUSINESS, tag, type, weight);
        }
    }

    @Deprecated
    public static void logEventWithDefaults(@NonNull String tag, String type) {
        // The chain goes logEventWithDefaults, then logEventWithType with a null describe, then
        // logEventExtended with a null extra, then delegate.logEventWithExt, so even these calls
        // reach the ext path.
        logEventWithType(tag, type, null);
    }

    @Deprecated
    public static void logEventWithType(@NonNull String tag, String type, String describe) {
        logEventExtended(tag, type, describe, null);
    }

    @Deprecated
    public static void logEventExtended(@NonNull String tag, String type, String describe, String extra, Object... args) {
        if (SnifferReporter.delegate != null) {
            // Goes to the ext family, which in MessageReporter sets the ext flag and records CPU
            // time even when extra is null.
            SnifferReporter.delegate.logEventWithExt(Constants.DEFAULT_BUSINESS, tag, type, describe, extra);
        }
    }

    /**
     * @param business Android/IOS/前端 端 传递相应的宿主appName；后台传 MLBusiness
     */
    public static void logEventWithMessage(@NonNull String business, @NonNull String tag, String type) {
        // The chain passes a null describe to logEventWithDescribe, then weight 1 and no map to
        // logEventTimed, then an empty page name to logEventFull.
        logEventWithDescribe(business, tag, type, null);
    }
    public static void logEventWithDescribe(@NonNull String business, @NonNull String tag, String type, String describe) {
        logEventTimed(business, tag, type, describe, 1, null);
    }
    /**
     * @param business Android/IOS/前端 端 传递相应的宿主appName；后台传 MLBusiness
     * @param extMap   自定义字段
     */
    public static void logEventWithMap(@NonNull String business, @NonNull String tag, String type, String describe, Map<String, String> extMap) {
        logEventTimed(business, tag, type, describe, 1, extMap);
    }


    public static void logEventTimed(@NonNull String business, @NonNull String tag, String type, String describe, long latency, Map<String, String> extMap) {
        // The page name is an empty string, not null.
        logEventFull(business, tag, "", type, describe, latency, extMap);
    }

    /**
     * @param business Android/IOS/前端 端 传递相应的宿主appName；后台传 MLBusiness
     * @param pageName 页面名称
     * @param latency  耗时或次数权重
     * @param extMap   自定义字段
     */
    public static void logEventFull(@NonNull String business, @NonNull String tag, String pageName, String type, String describe, long latency, Map<String, String> extMap) {
        // Unlike logEventComplete, this path never carries an extra string, so MessageReporter
        // takes its plain branch.
        if (SnifferReporter.delegate != null) {
            SnifferReporter.delegate.logEventFull(business, tag, pageName, type, describe, latency, extMap);
        }
    }
    public static void logEventWithExt(@NonNull String business, @NonNull String tag, String type, String describe, String extra) {
        // Weight defaults to 1.
        logEventWithExtWeighted(business, tag, type, describe, extra, 1);
    }
    /**
     * @param business Android/IOS/前端 端 传递相应的宿主appName；后台传 MLBusiness
     */
    public static void logEventWithExtWeighted(@NonNull String business, @NonNull String tag, String type, String describe, String extra, long weighted) {
        logEventWithExtTimed(business, tag, type, describe, extra, weighted, null);
    }
    /**
     * @param business Android/IOS/前端 端 传递相应的宿主appName；后台传 MLBusiness
     * @param extra    json 格式，解析失败时按原字符串上报
     */
    public static void logEventWithExtMap(@NonNull String business, @NonNull String tag, String type, String describe, String extra, Map<String, String> extMap) {
        // Behaves like logEventWithExtWeighted but keeps the field map, with the weight fixed at
        // 1.
        logEventWithExtTimed(business, tag, type, describe, extra, 1, extMap);
    }
    /**
     * @param business Android/IOS/前端 端 传递相应的宿主appName；后台传 MLBusiness
     * @param latency  耗时或次数权重
     * @param extMap   自定义字段
     */
    public static void logEventWithExtTimed(@NonNull String business, @NonNull String tag, String type, String describe, String extra, long latency, Map<String, String> extMap) {
        logEventComplete(business, tag, "", type, describe, extra, latency, extMap);
    }
    /**
     * @param business Android/IOS/前端 端 传递相应的宿主appName；后台传 MLBusiness
     * @param pageName 页面名称
     * @param extra    json 格式，解析失败时按原字符串上报
     * @param weight   耗时或次数权重
     * @param extMap   自定义字段
     */
    public static void logEventComplete(@NonNull String business, @NonNull String tag, String pageName, String type, String describe, String extra, long weight, Map<String, String> extMap) {
        if (SnifferReporter.delegate != null) {
            // Every ext-style call ends here; MessageReporter parses extra as JSON and records CPU
            // time for these events.
            SnifferReporter.delegate.logEventComplete(business, tag, pageName, type, describe, extra, weight, extMap);
        }
    }
}
