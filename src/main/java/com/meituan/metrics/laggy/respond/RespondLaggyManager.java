/*
 * Singleton that owns the per-page record map, keyed by Activity hashCode, and a handler on the
 * metrics thread that finishes and reports records. On resume a record is created and touch
 * tracking hooked in; on pause the record is removed and posted as MSG_FINISH for a normal report.
 * Touch tracking posts MSG_TIMEOUT and startTiming posts a message whose code comes from the event
 * time; if either fires before it is cancelled, the handler removes the record, adds the full
 * timeout as lag and reports it as a timeout. When the config is disabled at construction there is
 * no tracker or lifecycle listener, and the recording and timing methods do nothing.
 */
package com.meituan.metrics.laggy.respond;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.meituan.metrics.laggy.respond.config.RespondLaggyConfigManager;
import com.meituan.metrics.laggy.respond.config.RespondLaggyRemoteConfig;
import com.meituan.metrics.laggy.respond.model.PageLaggyRecord;
import com.meituan.metrics.lifecycle.ActivityLifecycleListener;
import com.meituan.metrics.lifecycle.ActivityLifecycleTracker;
import com.meituan.metrics.util.thread.MetricsThreadManager;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 响应性能监控管理类，维护了记录缓存表、提供了公共的记录方法和开关功能，监听Activity生命周期事件。
 *
 * 【实现方案】
 * 通过装饰者模式包装window callback获取触屏事件，通过Choreographer帧回调统计响应时间，
 * 超时通过延时Message来检测。
 */

public final class RespondLaggyManager implements ActivityLifecycleListener {

    /**
     * Timing message codes start at 3 so they never collide with MSG_TIMEOUT (1) or MSG_FINISH
     * (2).
     */
    private static final int MSG_TIME_BASE = 3;
    public static final int MSG_TIMEOUT = 1;
    private static final int MSG_FINISH = 2;
    /**
     * Keeping the low 30 bits of a time means code + 3 stays a positive int; for example
     * 0x40000005 masks to 5 and gives code 8.
     */
    private static final int MAX_START_TIME_MASK = 0x3FFFFFFF;

    private static volatile RespondLaggyManager instance;

    private final Handler handler = new Handler(MetricsThreadManager.getInstance().getLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // MSG_FINISH carries the record itself in obj, since it was already removed from the
            // map in onPause.
            if (msg.what == MSG_FINISH) {
                if (msg.obj instanceof PageLaggyRecord) {
                    PageLaggyRecord result = (PageLaggyRecord) msg.obj;
                    result.report(false);
                }
                return;
            }
            // Every other message carries the page hash in arg1.
            PageLaggyRecord record = laggyRecords.get(msg.arg1);
            if (record == null) {
                return;
            }
            // remove(key, value) only succeeds while the map still holds this record, so a page
            // already paused or already timed out is not reported twice.
            if (!laggyRecords.remove(msg.arg1, record)) {
                return;
            }
            if (msg.what == MSG_TIMEOUT) {
                // A timeout counts as lag of exactly the configured timeout, for touches and for
                // manual timing alike.
                record.addTouchLaggy(config.getTimeout());
            } else {
                record.addTimingLaggy(config.getTimeout());
            }
            record.report(true);
        }
    };
    private final ConcurrentHashMap<Integer, PageLaggyRecord> laggyRecords = new ConcurrentHashMap<>();
    private final RespondLaggyRemoteConfig config;
    private final boolean enabled;
    private final LaggyTouchTracker tracker;

    /**
     * The config is read once, so enabling or disabling only takes effect for a new process.
     */
    private RespondLaggyManager() {
        config = RespondLaggyConfigManager.getInstance().getConfig();
        enabled = config.isEnable();
        if (enabled) {
            tracker = new LaggyTouchTracker(handler, config, laggyRecords);
            ActivityLifecycleTracker.getInstance().addListener(this);
        } else {
            tracker = null;
        }
    }

    public static RespondLaggyManager getInstance() {
        if (instance == null) {
            // Double-checked locking; the volatile field makes the fully built instance visible to
            // other threads.
            synchronized (RespondLaggyManager.class) {
                if (instance == null) {
                    instance = new RespondLaggyManager();
                }
            }
        }
        return instance;
    }

    @NonNull
    private PageLaggyRecord getOrCreateRecord(int instanceHashCode, String url) {
        PageLaggyRecord record = laggyRecords.get(instanceHashCode);
        if (record == null) {
            // The record is created with the given string as its url argument; callers pass the
            // page class name.
            record = new PageLaggyRecord(url);
            laggyRecords.put(instanceHashCode, record);
        }
        return record;
    }

    /**
     * 手动记录耗时事件数据，监控关闭或页面在白名单中时忽略
     *
     * @param instanceHashCode   与当前页面相关联的hashcode
     * @param className          页面类名，用于白名单判断
     * @param laggyEventHashCode 耗时事件的hashcode
     * @param laggyEventName     耗时事件名称
     * @param laggyEventType     耗时事件类型
     * @param laggyEventUrl      耗时事件的页面链接
     */
    public void recordLaggyEvent(int instanceHashCode,
                                 String className,
                                 String laggyEventHashCode,
                                 String laggyEventName,
                                 String laggyEventType,
                                 String laggyEventUrl) {
        // A record is created on demand here even if the page was never resumed.
        if (enabled && !config.inWhiteList(className)) {
            PageLaggyRecord record = getOrCreateRecord(instanceHashCode, className);
            record.addLaggyEvent(laggyEventHashCode, laggyEventName, laggyEventType, laggyEventUrl);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 开始计时，若超时前未调用stopTiming则按超时时间上报。
     *
     * @param hashCode  事件源hashcode
     * @param eventTime 事件触发时间
     */
    public void startTiming(int hashCode, long eventTime) {
        if (!enabled) {
            return;
        }
        // Timing only starts for pages that already have a record.
        PageLaggyRecord record = laggyRecords.get(hashCode);
        if (record == null) {
            return;
        }
        record.markTimingStart();
        // stopTiming must be given the same eventTime so it derives the same code; for example
        // time 1000 gives code 1003.
        int delayId = (int) (eventTime & MAX_START_TIME_MASK) + MSG_TIME_BASE;
        Message message = Message.obtain();
        message.what = delayId;
        message.arg1 = hashCode;
        handler.sendMessageDelayed(message, config.getTimeout());
    }

    public void stopTiming(int hashCode, long startTime) {
        if (!enabled) {
            return;
        }
        int delayId = (int) (startTime & MAX_START_TIME_MASK) + MSG_TIME_BASE;
        // Cancels the pending timeout; if it already fired, the record was removed and reported,
        // and the lookup below finds nothing.
        handler.removeMessages(delayId);
        // Only a positive laggy time from the config is added to the record.
        long overTime = config.getReportLaggyTimeByStartTime(startTime);
        if (overTime > 0) {
            PageLaggyRecord record = laggyRecords.get(hashCode);
            if (record != null) {
                record.addTimingLaggy(overTime);
            }
        }
    }

    @Override
    public void onResume(Activity activity) {
        // Whitelisted pages get neither a record nor touch tracking.
        if (activity == null || config.inWhiteList(activity.getClass().getName())) {
            return;
        }
        getOrCreateRecord(activity.hashCode(), activity.getClass().getName());
        if (tracker != null) {
            tracker.watchActivity(activity);
        }
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {
        if (activity == null) {
            return;
        }
        int key = activity.hashCode();
        PageLaggyRecord result = laggyRecords.get(key);
        // After removal, any later timeout for this page finds no record and is dropped by the
        // handler.
        if (result != null && laggyRecords.remove(key, result)) {
            Message message = Message.obtain();
            message.what = MSG_FINISH;
            message.obj = result;
            // The report itself runs on the metrics thread through the handler.
            handler.sendMessage(message);
        }
    }

    @Override
    public void onStop(Activity activity) {

    }
}
