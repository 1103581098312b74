/*
 * Turns app calls into c objects, fills their fields with cid, bid, action, a val_lab map and a
 * ClockUtils.now() stamp, and passes every one through dispatchEvent to d.b().a. Static state ties
 * the calls together. eventInfos keeps the last b seen for each cid, so later sends on that cid
 * reuse it. durationStartTimes holds startTiming stamps until endTiming for the same bid consumes
 * them. debugMode and eventType change every dispatch. initStatistics sets up d and registers an e
 * instance for activity lifecycle callbacks.
 */
package com.sankuai.erp.platform.util;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.common.statistics.d;
import com.meituan.android.common.statistics.e;
import com.meituan.android.common.statistics.entity.EventLevel;
import com.meituan.android.common.statistics.entity.EventName;
import com.meituan.android.common.statistics.entity.b;
import com.meituan.android.common.statistics.entity.c;
import com.meituan.android.common.unionid.AbsNetworkHandler;
import com.meituan.android.common.unionid.HttpNetworkHandler;
import com.sankuai.erp.base.service.utils.CollectionUtils2;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.platform.DebugConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class StatUtil {
    private static final String TAG = "StatisticsLogUtil";
    private static final String DURATION_KEY = "event_duration";
    private static final int DEFAULT_CODE = 0;

    /**
     * Start stamps from startTiming, keyed by the same string that endTiming later reads as bid;
     * endTiming removes each entry when it uses it.
     */
    private static HashMap<String, Long> durationStartTimes = new HashMap<>();
    /**
     * Holds the last b registered per cid by sendMptEvent, putEventInfo or sendEvent(c);
     * sendEvent(String) and sendMgeEvent read it back, and a later registration for the same cid
     * replaces the earlier one.
     */
    private static HashMap<String, b> eventInfos = new HashMap<>();

    /**
     * Flipped only by toggleDebugMode, and dispatchEvent honours it only while
     * DebugConfig.isDebug() is true.
     */
    private static boolean debugMode = false;
    /**
     * Tap tracking for toggleDebugMode: lastClickTime is the previous call's stamp, and clickCount
     * counts the calls that came less than 1000 after the one before.
     */
    private static long lastClickTime;
    private static int clickCount;

    /**
     * Zero (DEFAULT_CODE) means no type is attached; any other value is written into the b of
     * every dispatched c.
     */
    @EventType
    private static int eventType = DEFAULT_CODE;

    /**
     * Shorthand that passes null for iStatistics and a new HttpNetworkHandler.
     */
    public static void initStatistics(Application application, String appKey, String channel) {
        initStatistics(application, appKey, channel, null, new HttpNetworkHandler());
    }

    public static void initStatistics(Application application, String appKey,
                                      String channel, com.meituan.android.common.statistics.Interface.b iStatistics) {
        initStatistics(application, appKey, channel, iStatistics, new HttpNetworkHandler());
    }

    public static void initStatistics(Application application, String appKey,
                                      String channel, AbsNetworkHandler iHandler) {
        initStatistics(application, appKey, channel, null, iHandler);
    }

    /**
     * Calls d.a with the application, iStatistics and handler, then hands appKey to d.d and
     * channel to d.c. The e instance receives callbacks only for activity lifecycle events that
     * happen after this registration.
     */
    public static void initStatistics(Application application, String appKey,
                                      String channel, com.meituan.android.common.statistics.Interface.b iStatistics,
                                      AbsNetworkHandler iHandler) {
        d.a(application, iStatistics, iHandler);
        d.d(appKey);
        d.c(channel);
        application.registerActivityLifecycleCallbacks(new e());
    }

    public static void putEventInfo(String cid, b eventInfo) {
        eventInfos.put(cid, eventInfo);
    }

    /**
     * Resends on a cid using whatever b was last registered for it; with none stored, sendMptEvent
     * receives null and the c is dispatched without one.
     */
    public static void sendEvent(@NonNull String cid) {
        sendMptEvent(cid, eventInfos.get(cid));
    }

    public static void sendMgeEvent(@NonNull String cid, @NonNull String bid, @NonNull String action) {
        sendMgeEvent(cid, bid, action, null);
    }

    public static void sendMgeEvent(@NonNull String cid, @NonNull String bid, @NonNull String action,
                                    HashMap<String, Object> valLab) {
        c event = new c();
        event.a = EventName.MGE;
        event.c = cid;
        event.h_3 = bid;
        event.k = action;

        b eventInfo = eventInfos.get(cid);
        if (eventInfo != null) {
            event.e = eventInfo;
        }
        // When CollectionUtils2.isEmpty reports valLab empty, g_3 is left as the new c has it, so
        // no empty map is attached.
        if (!CollectionUtils2.isEmpty(valLab)) {
            event.g_3 = valLab;
        }
        event.q = ClockUtils.now();

        dispatchEvent(event);
    }

    public static void sendOrderClick(@NonNull String bid, @NonNull String orderId) {
        sendOrderClick(bid, orderId, null);
    }

    public static void sendOrderClick(@NonNull String bid, @NonNull String orderId, HashMap<String, Object> valLab) {
        // Unlike sendMgeEvent, this sets no cid, no b and no timestamp; the action is fixed to
        // "click" and order_id is always put into g_3.
        c event = new c();
        event.a = EventName.ORDER;
        event.h_3 = bid;
        event.k = "click";
        event.g_3 = valLab;
        // A non-empty caller map is used as is, so order_id is written into the caller's own map;
        // otherwise a fresh HashMap holds it.
        if (CollectionUtils2.isEmpty(event.g_3)) {
            //noinspection unchecked
            event.g_3 = new HashMap();
        }
        event.g_3.put("order_id", orderId);

        dispatchEvent(event);
    }

    public static void sendPayEvent(@NonNull String bid, @NonNull String orderId) {
        sendPayEvent(bid, orderId, null);
    }

    public static void sendPayEvent(@NonNull String bid, @NonNull String orderId, HashMap<String, Object> valLab) {
        c event = new c();
        event.a = EventName.PAY;
        event.h_3 = bid;
        event.k = "click";
        event.g_3 = valLab;
        if (CollectionUtils2.isEmpty(event.g_3)) {
            //noinspection unchecked
            event.g_3 = new HashMap();
        }
        event.g_3.put("order_id", orderId);
        // HIGH is set after the map is filled, and dispatchEvent still overwrites it with
        // IMMEDIATE when debug mode is on.
        event.b = EventLevel.HIGH;

        dispatchEvent(event);
    }

    /**
     * 记录"耗时埋点"的起始时间
     *
     * @param key 全局唯一标识key，与endTiming中的bid一致
     */
    public static void startTiming(@NonNull String key) {
        // Calling again with the same key before endTiming overwrites the earlier start.
        durationStartTimes.put(key, ClockUtils.now());
    }

    public static void endTiming(@NonNull String cid, @NonNull String bid, @NonNull String action) {
        endTiming(cid, bid, action, null);
    }

    /**
     * "耗时埋点"：计算自startTiming起的时长，并作为MGE事件上报
     */
    public static void endTiming(@NonNull String cid, @NonNull String bid, @NonNull String action, HashMap<String, Object> valLab) {
        // Looks up by bid, not cid, so startTiming must have been given the bid; with no recorded
        // start, nothing is sent.
        Long startTime = durationStartTimes.get(bid);
        if (startTime == null) return;

        // The stamp is removed before sending, so a repeated endTiming for the same bid sends
        // nothing.
        durationStartTimes.remove(bid);
        // Example: a start stamp of 1000 and a ClockUtils.now() of 1350 give event_duration 350 in
        // val_lab, sent as an MGE c under the given cid, bid and action.
        Long duration = ClockUtils.now() - startTime;
        // A non-empty caller map receives event_duration directly.
        if (CollectionUtils2.isEmpty(valLab)) {
            valLab = new HashMap<>();
        }
        valLab.put(DURATION_KEY, duration);
        sendMgeEvent(cid, bid, action, valLab);
    }

    public static void sendMptEvent(@NonNull String cid, b eventInfo) {
        c event = new c();
        event.a = EventName.MPT;
        event.c = cid;
        // A non-null eventInfo is stored under cid before use, so later sendEvent(cid) and
        // sendMgeEvent calls for that cid reuse it.
        if (eventInfo != null) {
            eventInfos.put(cid, eventInfo);
            event.e = eventInfo;
        }
        event.n = 0;
        event.q = ClockUtils.now();

        dispatchEvent(event);
    }

    public static void sendEvent(@NonNull c event) {
        // Registers the c's own b under its cid, as sendMptEvent does, then dispatches the c
        // unchanged.
        if (event.e != null) {
            eventInfos.put(event.c, event.e);
        }
        dispatchEvent(event);
    }

    private static void dispatchEvent(@NonNull c event) {
        // The debug toast needs both the build flag and the toggled mode. IMMEDIATE overwrites any
        // level the caller set, such as HIGH from sendPayEvent.
        if (DebugConfig.isDebug() && debugMode) {
            event.b = EventLevel.IMMEDIATE;
            StringBuilder sb = new StringBuilder("【dubug】上报埋点事件" + event.k);
            if (!TextUtils.isEmpty(event.c)) {
                sb.append("cid=").append(event.c);
            }
            if (!TextUtils.isEmpty(event.h_3)) {
                sb.append("\nbid=").append(event.h_3);
            }
            if (!CollectionUtils2.isEmpty(event.g_3)) {
                sb.append("\nval_lab=").append(event.g_3.toString());
            }
            ToastUtils.show(sb.toString());
        }

        //附加上报事件类型
        if (eventType != DEFAULT_CODE) {
            // A non-zero eventType is written into field e of the c's b, and a new b is created
            // when there is none. When that b came from eventInfos it is the stored object itself,
            // so the stored entry carries the type from then on.
            if (event.e == null) {
                b eventInfo = new b();
                eventInfo.e = String.valueOf(eventType);
                event.e = eventInfo;
            } else {
                event.e.e = String.valueOf(eventType);
            }
        }

        d.b().a(event);
    }

   /**
    * Does nothing outside debug builds. Starting from a count of 0, six calls each less than 1000
    * apart by ClockUtils.now() raise clickCount to 5 on the sixth call. That is above 4, so
    * debugMode flips and the count resets. Slower calls do not clear the count, so earlier quick
    * taps still count toward the next toggle.
    */
   public static void toggleDebugMode() {
        if (!DebugConfig.isDebug()) {
            return;
        }

        long curTime = ClockUtils.now();
        if (curTime - lastClickTime < 1000) {
            clickCount++;
        }

        // Updated on every call, so the 1000 window is always measured from the previous call, not
        // from the first tap.
        lastClickTime = curTime;

        if (clickCount > 4) {
            clickCount = DEFAULT_CODE;
            debugMode = !debugMode;

            if (debugMode) {
                ToastUtils.show("【dubug】您已开启调试模式，可以查看上报埋点");
            } else {
                ToastUtils.show("【dubug】您已关闭调试模式");
            }
        }
    }

    /**
     * 事件类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
    }

    /**
     * Applies to every c dispatched afterwards; passing 0 stops attaching a type.
     */
    public synchronized static void setEventType(@EventType int eventType) {
        StatUtil.eventType = eventType;
    }

}
