/*
 * Measures how long after a finger lift the next frame is drawn, and records that delay on the
 * page's record. The TouchListener passes each ACTION_UP to startTracking, which stores the event
 * time and Activity hash, marks the record, schedules a MSG_TIMEOUT on the shared handler, and
 * posts a runnable that registers frameCallback with the Choreographer through reflection. When
 * the frame runs, frameCallback cancels the timeout and adds the laggy time computed by the
 * config. Only one touch is tracked at a time, with laggyStartTime -1 meaning idle, and the record
 * map is shared with RespondLaggyManager, which creates and removes entries.
 */
package com.meituan.metrics.laggy.respond;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.Window;

import com.meituan.metrics.laggy.respond.config.RespondLaggyRemoteConfig;
import com.meituan.metrics.laggy.respond.model.PageLaggyRecord;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 用来跟踪用户触摸事件的跟踪器，在用户抬起手指后等待下一帧绘制，以统计响应卡顿情况
 */
class LaggyTouchTracker {

    /**
     * Token passed to postCallback with frameCallback; toString only gives it a readable name in
     * debug output.
     */
    private static final Object frameCallbackToken = new Object() {
        @Override
        public String toString() {
            return "FRAME_CALLBACK_TOKEN";
        }
    };

    private final Handler handler;
    private final ConcurrentHashMap<Integer, PageLaggyRecord> laggyRecords;
    private final RespondLaggyRemoteConfig config;
    /**
     * -1 means no touch is being tracked; set in startTracking and reset by frameCallback or by a
     * reflection failure.
     */
    private long laggyStartTime = -1L;
    private int laggyActivityHash = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Method postCallbackMethod;
    /**
     * -1 means the CALLBACK_LAST constant has not been read yet.
     */
    private int callbackLastToken = -1;
    /**
     * Once set by a reflection failure it stays set, so every later startTracking returns early.
     */
    private boolean disabled = false;

    LaggyTouchTracker(Handler handler, RespondLaggyRemoteConfig config, ConcurrentHashMap<Integer, PageLaggyRecord> laggyRecords) {
        this.handler = handler;
        this.config = config;
        this.laggyRecords = laggyRecords;
    }

    /**
     * Posted to the Choreographer; cancels the timeout and records the laggy time of the tracked touch.
     */
    private final Runnable frameCallback = new Runnable() {
        @Override
        public void run() {
            // Cancels the pending timeout so the manager's handler does not also report this touch
            // as timed out.
            handler.removeMessages(RespondLaggyManager.MSG_TIMEOUT);
            if (laggyStartTime > 0 && laggyActivityHash > 0) {
                // Only a positive value from the config is recorded; otherwise the touch is simply
                // forgotten.
                final long reportTime = config.getReportLaggyTimeByStartTime(laggyStartTime);
                if (reportTime > 0) {
                    PageLaggyRecord record = laggyRecords.get(laggyActivityHash);
                    if (record != null) {
                        record.addTouchLaggy(reportTime);
                    }
                }
                // laggyActivityHash is left as is; only the start time gates the next tracking.
                laggyStartTime = -1;
            }
        }
    };

    /**
     * Touch listener that starts tracking when the user lifts the finger.
     */
    private final ActivityWindowCallback.TouchListener touchListener = new ActivityWindowCallback.TouchListener() {
        @Override
        public void onTouch(@Nullable Activity activity, MotionEvent event) {
            // Only the lift is tracked; down and move events are ignored, and the start is the
            // lift's event time.
            if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
                startTracking(activity, event.getEventTime()); // 根据用户触摸事件启动跟踪
            }
        }
    };

    @UiThread
    private void startTracking(@Nullable Activity activity, long eventTime) {
        // A lift that arrives while a previous touch is still waiting for its frame is ignored.
        if (laggyStartTime != -1) {
            return;
        }
        if (activity == null || disabled) {
            return;
        }
        // Pages without a record, such as whitelisted or already paused ones, are not tracked.
        PageLaggyRecord record = laggyRecords.get(activity.hashCode());
        if (record == null) {
            return;
        }
        laggyStartTime = eventTime;
        laggyActivityHash = activity.hashCode();
        record.markTouchStart();
        Message message = Message.obtain();
        message.what = RespondLaggyManager.MSG_TIMEOUT;
        // arg1 carries the Activity hash so the manager's handler can find and remove this page's
        // record on timeout.
        message.arg1 = activity.hashCode();
        handler.sendMessageDelayed(message, config.getTimeout());
        // Registration runs as a main-looper message because Choreographer.getInstance() returns
        // the calling thread's instance.
        mainHandler.post(postFrameCallback);
    }

    /**
     * Posts the frame callback to the Choreographer with the CALLBACK_LAST type via reflection;
     * on failure tracking is disabled.
     */
    private final Runnable postFrameCallback = new Runnable() {
        @Override
        public void run() {
            try {
                if (postCallbackMethod == null) {
                    // The reflective method and the constant are looked up once and cached across
                    // touches.
                    postCallbackMethod = Choreographer.getInstance().getClass().getDeclaredMethod(
                            "postCallback", int.class, Runnable.class, Object.class);
                    postCallbackMethod.setAccessible(true);
                }
                if (callbackLastToken < 0) {
                    Field field = Choreographer.getInstance().getClass().getDeclaredField("CALLBACK_LAST");
                    field.setAccessible(true);
                    callbackLastToken = (int) field.get(Choreographer.getInstance());
                }
                // Queued with the CALLBACK_LAST type so the callback runs after the frame's other
                // callback types.
                postCallbackMethod.invoke(Choreographer.getInstance(), callbackLastToken, frameCallback,
                        frameCallbackToken);
            } catch (Exception e) {
                // Any reflection error disables tracking for good and clears pending state so no
                // timeout is reported for this touch.
                disabled = true;
                handler.removeMessages(RespondLaggyManager.MSG_TIMEOUT);
                postCallbackMethod = null;
                callbackLastToken = -1;
                laggyStartTime = -1L;
                e.printStackTrace();
            }
        }
    };

    public void watchActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activity.getWindow() != null) {
            Window.Callback callback = activity.getWindow().getCallback();
            if (callback == null) {
                return;
            }
            // The instanceof check keeps repeated onResume calls from wrapping the callback more
            // than once.
            if (!(callback instanceof ActivityWindowCallback)) {
                ActivityWindowCallback activityCallback =
                        new ActivityWindowCallback(activity, callback, touchListener);
                activity.getWindow().setCallback(activityCallback);
            }
        }
    }
}
