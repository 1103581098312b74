/*
 * Records touch gestures while an order session is active and reports each finished gesture as a
 * GestureEvent through RmsMonitorManager. attachToActivity, attachToDialog and attachToFragment
 * replace a window's callback with a WindowCallbackWrapper. dispatchTouchEvent builds
 * currentGesture from the down, move and up or cancel actions of each event it is given. On up or
 * cancel, a clone goes to buildEvent, which normalizes coordinates by the screen size last read
 * into displayMetrics and attaches a trail simplified by buildTrailJson. startSession must run
 * first, because isMonitoring and buildEvent both need a non-empty orderId. The instance is a
 * process-wide singleton whose config is reloaded when the setting changes.
 */
package com.sankuai.ng.business.monitor.rms.gesture;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Window;

import com.google.gson.JsonObject;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.common.setting.SettingUpdateListener;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手势监控管理器
 */
public final class GestureMonitorManager {

    private static final String TAG = "GestureMonitorManager";
    /**
     * Replaced wholesale by loadConfig, both on construction and on each change of the
     * rms_monitor_config setting; readers check it for null before use.
     */
    private GestureHornConfig config;
    /**
     * A random UUID per session from startSession, cleared to an empty string by endSession;
     * buildEvent drops the gesture while it is empty.
     */
    private String businessId;
    /**
     * A non-empty orderId is what isMonitoring treats as an active session.
     */
    private String orderId;

    // 当前正在进行的一次手势操作
    private final GestureData currentGesture = new GestureData();
    /**
     * End time of the last built event, used to compute the next event's timeInterval.
     */
    private long lastEndTime;
    /**
     * Set by startSession and cleared by the first buildEvent after it, so only that first event
     * gets the -999 interval and restarts the sequence.
     */
    private final AtomicBoolean resetPending = new AtomicBoolean(false);

    // 屏幕尺寸 - 用于归一化坐标
    private final DisplayMetrics displayMetrics = new DisplayMetrics();

    /**
     * Weak references let tracked activities still be garbage-collected; cleared entries are
     * pruned lazily by isActivityTracked.
     */
    private final LinkedList<WeakReference<Activity>> activityRefs = new LinkedList<>();

    /**
     * Always four decimal places, e.g. 0.5 becomes "0.5000".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.0000");

    /**
     * 0 makes the first checkTimeWindow call read the hour.
     */
    private long lastCheckTime = 0;
    /**
     * Cached outcome of the blacklisted-hour check; it starts as false.
     */
    private boolean timeCheckResult = false;

    /**
     * The config is loaded before the listener is registered, so the instance has one even if no
     * update ever arrives.
     */
    private GestureMonitorManager() {
        // 加载热配置
        loadConfig();
        // 监听热配置更新
        SettingManager.getInstance().addKeyListener("rms_monitor_config", new SettingUpdateListener() {
            @Override
            public void onSettingUpdate() {
                loadConfig();
            }
        });
    }

    /**
     * INSTANCE is created when getInstance first touches this class, and JVM class initialization
     * runs that creation only once.
     */
    private static final class SingletonHolder {
        private static final GestureMonitorManager INSTANCE = new GestureMonitorManager();
    }

    public static GestureMonitorManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A missing gesture_config object falls back to a default GestureHornConfig rather than
     * keeping the previous config.
     */
    private void loadConfig() {
        JsonObject jsonObject = SettingManager.getInstance()
                .getJsonObjectInNamespace("rms_monitor_config", "gesture_config");

        if (jsonObject == null) {
            config = new GestureHornConfig();
        } else {
            config = GsonUtils.fromJson(jsonObject, GestureHornConfig.class);
        }

        LogHelper.info(TAG, "hornConfig is :", config);
    }

    /**
     * Records the order, draws a fresh businessId and flags a reset, so the next reported gesture
     * restarts the sequence at 0 with a timeInterval of -999.
     */
    public void startSession(String orderId) {
        this.orderId = orderId;
        this.businessId = UUID.randomUUID().toString();
        resetPending.set(true);
    }

    /**
     * After this, isMonitoring returns false and buildEvent returns null, so nothing is reported
     * until the next startSession.
     */
    public void endSession() {
        this.orderId = "";
        this.businessId = "";
    }

    /**
     * True only when an order is set and a config exists that enables gesture reporting.
     */
    public boolean isMonitoring() {
        return StringUtils.isEmpty(orderId) ? false : isConfigEnabled();
    }

    private boolean isConfigEnabled() {
        if (config == null) {
            return false;
        }
        return config.isReportGesture();
    }

    /**
     * lastCheckTime is refreshed only when the hour is re-read. The hour is therefore re-read once
     * more than 10 minutes (600000 ms) have passed since the last read. Otherwise the cached result
     * is returned.
     */
    private boolean checkTimeWindow() {
        if (System.currentTimeMillis() - lastCheckTime <= 10 * 60 * 1000L) {
            return timeCheckResult;
        }
        lastCheckTime = System.currentTimeMillis();
        if (config == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        // The hour is 0 to 23 from the device calendar; e.g. blackTimes [12, 13] blocks gestures
        // from 12:00 to 13:59, for as long as the cached result stands.
        List<Integer> blackTimes = config.getBlackTimes();
        timeCheckResult = !blackTimes.contains(currentHour);
        return timeCheckResult;
    }

    /**
     * 包装Activity的WindowCallback对象
     */
    public synchronized void attachToActivity(Activity activity) {
        // While reporting is disabled no window is wrapped, so windows attached then stay
        // untracked even if the config enables it later.
        if (!isConfigEnabled()) {
            return;
        }
        // 获取屏幕尺寸信息
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        Window window = activity.getWindow();
        Window.Callback windowCallback = window.getCallback();
        // The screen size above is re-read even for an activity that is already wrapped. Either
        // check stops a second wrap: instanceof catches a window already wrapped, and
        // isActivityTracked catches an activity recorded earlier.
        if (windowCallback instanceof WindowCallbackWrapper || isActivityTracked(activity)) {
            return;
        }
        // The wrapper receives the application context and the window's previous callback.
        window.setCallback(new WindowCallbackWrapper(activity.getApplicationContext(), windowCallback));
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        activityRefs.add(activityRef);
    }

    /**
     * 包装Dialog的WindowCallback对象
     */
    public synchronized void attachToDialog(Dialog dialog) {
        if (!isConfigEnabled()) {
            return;
        }
        // 获取屏幕尺寸信息
        dialog.getOwnerActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        Window window = dialog.getWindow();
        Window.Callback windowCallback = window.getCallback();
        // A dialog window is skipped only when it is already wrapped.
        if (windowCallback instanceof WindowCallbackWrapper) {
            return;
        }
        window.setCallback(new WindowCallbackWrapper(dialog.getOwnerActivity().getApplicationContext(), windowCallback));
    }

    /**
     * 包装 Fragment 的 WindowCallback 对象
     */
    public synchronized void attachToFragment(DialogFragment dialogFragment) {
        if (!isConfigEnabled()) {
            return;
        }
        // 获取屏幕尺寸信息
        dialogFragment.getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        // The screen size has already been read from the hosting activity, so a fragment with no
        // dialog yet still refreshes displayMetrics and then returns without wrapping.
        Dialog fragmentDialog = dialogFragment.getDialog();
        if(fragmentDialog == null){
            return;
        }
        Window dialogWindow = fragmentDialog.getWindow();
        Window.Callback windowCallback = dialogWindow.getCallback();
        if (windowCallback instanceof WindowCallbackWrapper) {
            return;
        }
        dialogWindow.setCallback(new WindowCallbackWrapper(dialogFragment.getActivity().getApplicationContext(), windowCallback));
    }


    /**
     * Activity是否已经被跟踪
     */
    private boolean isActivityTracked(Activity activity) {
        // Returns at the first match; references whose activity has been collected are removed
        // along the way, but only those passed before a match.
        if (activityRefs != null && activityRefs.size() > 0) {
            Iterator<WeakReference<Activity>> iterator = activityRefs.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> reference = iterator.next();
                if (reference != null) {
                    if (activity == reference.get()) {
                        return true;
                    }
                    if (reference.get() == null) {
                        iterator.remove();
                    }
                }
            }
        }
        return false;
    }

    /**
     * 分发手势事件
     */
    public void dispatchTouchEvent(Context context, MotionEvent event) {
        // Both checks run before the null test, so checkTimeWindow may re-read the hour even when
        // the event is then dropped.
        boolean isMonitoring = isMonitoring();
        boolean checkTimeResult = checkTimeWindow();
        LogHelper.debug(TAG, "----------- dispatchTouchEvent: " + isMonitoring, " checkTimeResult :", checkTimeResult);
        if (context == null || !isMonitoring || !checkTimeResult) {
            return;
        }
        // Any exception while handling the event is swallowed, which drops only this event's
        // processing.
        try {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    LogHelper.debug(TAG, "============= ACTION_DOWN: x,y = " + event.getRawX() + ", " + event.getRawY());
                    // A new down always discards an unfinished gesture, so a gesture whose up
                    // never arrived is not reported.
                    currentGesture.reset();
                    currentGesture.startRawX = event.getRawX();
                    currentGesture.startRawY = event.getRawY();
                    // getSize is the touch size, stored as startRawSize and later reported as "p".
                    currentGesture.startRawSize = event.getSize();
                    currentGesture.startTime = System.currentTimeMillis();
                    break;

                case MotionEvent.ACTION_MOVE:
                    LogHelper.debug(TAG, "============= ACTION_MOVE: x,y = " + event.getRawX() + ", " + event.getRawY());
                    // Moves are recorded only once a down has filled currentGesture, as judged by
                    // isValid.
                    if (currentGesture.isValid()) {
                        TouchPoint point = new TouchPoint();
                        point.rawX = event.getRawX();
                        point.rawY = event.getRawY();
                        point.pressure = event.getPressure();
                        point.timestamp = System.currentTimeMillis();
                        List<TouchPoint> touchEvents = currentGesture.moveEvents;
                        // The first move is always kept. Later moves are kept only while fewer
                        // than 1000 are stored and the position has changed, so a resting finger
                        // adds nothing and the list never passes 1000 points.
                        if (touchEvents.size() == 0) {
                            touchEvents.add(point);
                        } else if (touchEvents.size() < 1000) {
                            final TouchPoint lastPoint = touchEvents.get(touchEvents.size() - 1);
                            if (lastPoint.rawX != point.rawX || lastPoint.rawY != point.rawY) {
                                touchEvents.add(point);
                            }
                        }
                    }
                    break;

                // Cancel is finished the same way as up, so an interrupted gesture is still
                // reported, with the cancel position as its end.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    LogHelper.debug(TAG, "============= ACTION_UP: x,y = " + event.getRawX() + ", " + event.getRawY());
                    if (currentGesture.isValid()) {
                        currentGesture.endRawX = event.getRawX();
                        currentGesture.endRawY = event.getRawY();
                        currentGesture.endTime = System.currentTimeMillis();
                        LogHelper.debug(TAG, "========= ACTION_UP: data = " + currentGesture.toString());

                        // A clone is passed so that the reset below does not clear the data the
                        // event was built from.
                        GestureEvent gestureEvent = buildEvent(context, (GestureData) currentGesture.clone());
                        if (gestureEvent != null) {
                            RmsMonitorManager.getInstance().reportImmediately(gestureEvent);
                        }
                        currentGesture.reset();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 构建手势事件
     */
    private GestureEvent buildEvent(Context context, GestureData data) {
        if (context == null || context.getApplicationContext() == null || data == null) {
            return null;
        }
        // Without both ids there is no session to tie the event to, so no event is built.
        if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(businessId)) {
            return null;
        }
        GestureEvent gestureEvent = new GestureEvent();
        gestureEvent.setBusinessId(businessId);
        gestureEvent.setOrderId(orderId);

        // 判断是否曾经重置过，如果重置过，那么timeInterval需设置为-999L
        if (resetPending.get()) {
            resetPending.set(false);
            // After this reset, nextSequenceId below returns 0 for the first event of a session.
            TrailSimplifier.resetSequence();
            gestureEvent.setTimeInterval(-999L);
        } else {
            // Idle time since the previous gesture ended; e.g. a start of 5000 minus a last end of
            // 4200 gives 800 ms.
            gestureEvent.setTimeInterval(data.startTime - lastEndTime);
        }
        // Updated in both branches, so the next event measures from this gesture's end.
        this.lastEndTime = data.endTime;
        gestureEvent.setSeq(TrailSimplifier.nextSequenceId());
        gestureEvent.setStartTime(data.startTime);
        gestureEvent.setEndTime(data.endTime);
        gestureEvent.setTimeGap(data.endTime - data.startTime);
        JSONObject startXy = new JSONObject();
        // Dividing by the real screen size gives a fraction; e.g. 540 on a 1080-pixel width gives
        // 0.5, and 1200/1080 is clamped to 1.
        float x = data.startRawX / displayMetrics.widthPixels;
        float y = data.startRawY / displayMetrics.heightPixels;
        if (x > 1) {
            x = 1;
        }
        if (y > 1) {
            y = 1;
        }
        // Values are stored as formatted strings, not numbers, e.g. {"x":"0.5000"}; "p" carries
        // the touch size from the down event.
        try {
            startXy.put("x", decimalFormat.format(x));
            startXy.put("y", decimalFormat.format(y));
            startXy.put("p", decimalFormat.format(data.startRawSize));
        } catch (JSONException ignored) {
        }
        gestureEvent.setStartXy(startXy.toString());

        JSONObject endXy = new JSONObject();
        float x2 = data.endRawX / displayMetrics.widthPixels;
        float y2 = data.endRawY / displayMetrics.heightPixels;
        if (x2 > 1) {
            x2 = 1;
        }
        if (y2 > 1) {
            y2 = 1;
        }
        // The end point has no "p" field.
        try {
            endXy.put("x", decimalFormat.format(x2));
            endXy.put("y", decimalFormat.format(y2));
        } catch (JSONException ignored) {
        }
        gestureEvent.setEndXy(endXy.toString());

        JSONObject displacementXy = new JSONObject();
        try {
            // Displacement uses the clamped fractions; e.g. start x 0.2 and end x 0.7 give
            // "0.5000", and a leftward or upward move gives a negative value.
            displacementXy.put("x", decimalFormat.format(x2 - x));
            displacementXy.put("y", decimalFormat.format(y2 - y));
        } catch (JSONException ignored) {
        }
        gestureEvent.setExtraInfo(displacementXy.toString());

        // An empty trail string is sent when there are too few move points, since buildTrailJson
        // returns null for two or fewer.
        JSONArray trails = buildTrailJson(data.moveEvents, displayMetrics);
        if (trails != null && trails.length() > 0) {
            LogHelper.debug(TAG, "======== trails.length(): " + trails.length());
            gestureEvent.setTrail(trails.toString());
        } else {
            gestureEvent.setTrail("");
        }
        return gestureEvent;
    }

    /**
     * Simplifies with a tolerance of 15 before normalizing, so the tolerance is measured in raw
     * screen pixels. Each kept point becomes x, y, t and p, with x and y clamped like the start
     * point.
     */
    private JSONArray buildTrailJson(List<TouchPoint> trailTouchXys,DisplayMetrics displayMetrics){
        if(trailTouchXys == null || trailTouchXys.size() <= 2){
            return null;
        }
        List<TouchPoint> result = TrailSimplifier.simplify(trailTouchXys, 15);
        LogHelper.debug(TAG, "=============== result: " + result.size());
        JSONArray ja = new JSONArray();
        try {
            for (TouchPoint point : result) {
                JSONObject jo = new JSONObject();
                float x = point.rawX / displayMetrics.widthPixels;
                float y = point.rawY/ displayMetrics.heightPixels;
                if (x > 1) {
                    x = 1;
                }
                if (y > 1) {
                    y = 1;
                }
                jo.put("x", decimalFormat.format(x));
                jo.put("y", decimalFormat.format(y));
                jo.put("t", point.timestamp);
                jo.put("p", decimalFormat.format(point.pressure));
                // The size is checked before adding, so up to 101 points are written; once the
                // array holds 101, the next point returns early.
                if(ja.length() > 100){
                    //限制上报的点数
                    return ja;
                }
                ja.put(jo);
            }
        } catch (Exception ignored) {
        }
        return ja;
    }
}
