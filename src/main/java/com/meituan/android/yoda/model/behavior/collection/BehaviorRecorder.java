/*
 * Process-wide recorder that buffers touch, input, gesture and sensor samples in bounded lists and
 * packs them into an encrypted token. Trackers call the record methods, which only store samples
 * while enabled is true; timestamps are milliseconds since markStart. appendToken pauses recording
 * and drains every list. It adds page information, stored records, a signature of the request data
 * and environment check results, then resumes recording and writes the encrypted JSON under
 * "_token". reset disables recording and drops the singleton, so the next getInstance builds a
 * fresh recorder.
 */
package com.meituan.android.yoda.model.behavior.collection;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.android.common.mtguard.MTGuard;
import com.meituan.android.yoda.model.behavior.BehaviorStore;
import com.meituan.android.yoda.model.behavior.entry.GestureEntry;
import com.meituan.android.yoda.model.behavior.entry.InputEntry;
import com.meituan.android.yoda.model.behavior.entry.SensorEntry;
import com.meituan.android.yoda.model.behavior.entry.TouchEntry;
import com.meituan.android.yoda.model.behavior.tool.ActivityTracker;
import com.meituan.android.yoda.model.behavior.tool.DataCodec;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.util.YodaUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class BehaviorRecorder {
    private static volatile BehaviorRecorder instance;

    private volatile boolean enabled = true;

    private long startTime = 0L;

    /**
     * Touch and input keep at most 15 entries, gestures and sensor samples 60, and the oldest
     * entry is dropped when a list is full. Input entries are combinable: one that compares equal
     * to a stored entry is merged into it instead of being added.
     */
    private final BoundedList<TouchEntry> touchEvents = new BoundedList<>(15);
    private final BoundedList<InputEntry> inputEvents = new BoundedList<>(15, true);
    private final BoundedList<GestureEntry> gestureEvents = new BoundedList<>(60);
    private final BoundedList<SensorEntry> sensorEvents = new BoundedList<>(60);

    private BehaviorRecorder() {

    }

    /**
     * Double-checked locking on a volatile field, so concurrent first callers share one instance.
     */
    public static BehaviorRecorder getInstance() {
        if (instance == null) {
            synchronized (BehaviorRecorder.class) {
                if (instance == null) {
                    instance = new BehaviorRecorder();
                }
            }
        }
        return instance;
    }

    public void recordTouch(View v, MotionEvent ev) {
        if (enabled) {
            touchEvents.add(TouchEntry.obtain(
                    ev.getRawX(),
                    ev.getRawY(),
                    v == null ? "Empty Zone" : v.getClass().getName(),
                    ViewUtils2.getViewId(v)));
        }
    }

    public String dumpTouchEvents(boolean clearList) {
        return Arrays.toString(touchEvents.snapshot(clearList));
    }

    public void recordInput(CharSequence s, int viewId) {
        if (enabled) {
            inputEvents.add(InputEntry.obtain(s, viewId, elapsedTime()));
        }
    }

    public String dumpInputEvents(boolean clearList) {
        return Arrays.toString(inputEvents.snapshot(clearList));
    }

    public void recordGestures(List<MotionEvent> entities) {
        if (enabled) {
            for (MotionEvent e : entities) {
                // Each MotionEvent yields one entry; with the cap of 60, a batch of 80 events
                // keeps only the last 60.
                gestureEvents.add(GestureEntry.obtain(e.getRawX(), e.getRawY(), e.getPointerCount(), elapsedTime()));
            }
        }
    }

    public String dumpGestureEvents(boolean clearList) {
        return Arrays.toString(gestureEvents.snapshot(clearList));
    }

    public void recordSensor(float x, float y, float z) {
        if (enabled) {
            sensorEvents.add(SensorEntry.obtain(x, y, z, elapsedTime()));
        }
    }

    public String dumpSensorEvents(boolean clearList) {
        return Arrays.toString(sensorEvents.snapshot(clearList));
    }

    public void markStart() {
        // Only the first call sets the start time; later calls keep it until reset sets it back to
        // zero.
        if (startTime <= 0L) startTime = System.currentTimeMillis();
    }

    private long elapsedTime() {
        // Before markStart has run, startTime is 0, so this returns the current epoch time rather
        // than an interval.
        return System.currentTimeMillis() - startTime;
    }

    private void resetStartTime() {
        startTime = 0L;
    }

    /*
     * 附着_token在data中
     */
    public void appendToken(HashMap<String, String> data) {
        // An existing "_token" leaves data untouched, so a second call on the same map does not
        // drain the lists again.
        if (data != null && !data.containsKey("_token")) {
            // Recording is paused so no samples are added while the lists are being dumped;
            // samples arriving in this window are dropped, not queued.
            enabled = false;
            HashMap<String, Object> publicRecords = new HashMap<>(16);

            publicRecords.put("sT", elapsedTime());

            //页面相关的信息
            Activity activity = ActivityTracker.getCurrentActivity();
            // A destroyed current activity is treated as absent and reported as "[]".
            if (ViewUtils2.isActivityDestroyed(activity)) activity = null;
            publicRecords.put("bI", activity == null ? "[]" :
                    YodaUtils.getRunningActivityNames(activity).toString());
            publicRecords.put("brR", ActivityTracker.getApplication() == null ? "[]" : BehaviorStore.dumpRecords(ActivityTracker.getApplication()));
            // Passing true clears each list after reading it, so every token carries only samples
            // gathered since the previous token.
            publicRecords.put("aT", dumpTouchEvents(true));
            publicRecords.put("kT", dumpInputEvents(true));
            publicRecords.put("tT", dumpGestureEvents(true));
            publicRecords.put("gT", dumpSensorEvents(true));
            publicRecords.put("cts", System.currentTimeMillis());

            // The signature is built from the caller's data before "_token" is added to it.
            publicRecords.put("sign", DataCodec.buildQueryString(data));
            // mtguard
            try {
                String evD = MTGuard.getEnvCheckDyn();
                boolean isEmu = MTGuard.isEmu();
                boolean isRoot = MTGuard.isRoot();
                boolean hasMalware = MTGuard.hasMalware();
                boolean isDarkSystem = MTGuard.isDarkSystem();
                boolean isVirtualLocation = MTGuard.isVirtualLocation();
                boolean isRemoteCall = MTGuard.isRemoteCall();
                boolean isSigCheckOK = MTGuard.isSigCheckOK();
                boolean inSandBox = MTGuard.inSandBox();
                boolean isHook = MTGuard.isHook();
                boolean isDebug = MTGuard.isDebug();
                boolean isProxy = MTGuard.isProxy();
                boolean isCameraHack = MTGuard.isCameraHack();

                // Results are stored only after every check has returned, so one throwing check
                // leaves all of them out while the token is still built.
                publicRecords.put("isEmu", isEmu);
                publicRecords.put("isRoot", isRoot);
                publicRecords.put("hasMalware", hasMalware);
                publicRecords.put("isDarkSystem", isDarkSystem);
                publicRecords.put("isVirtualLocation", isVirtualLocation);
                publicRecords.put("isRemoteCall", isRemoteCall);
                publicRecords.put("isSigCheckOK", isSigCheckOK);
                publicRecords.put("inSandBox", inSandBox);
                publicRecords.put("isHook", isHook);
                publicRecords.put("isDebug", isDebug);
                publicRecords.put("isProxy", isProxy);
                publicRecords.put("isCameraHack", isCameraHack);

                publicRecords.put("evD", evD);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Recording resumes before encryption, so samples arriving during encryption are kept
            // for the next token.
            enabled = true;
            data.put("_token", DataCodec.encryptString(new JSONObject(publicRecords).toString()));
        }
    }

    public void reset() {
        enabled = false;
        touchEvents.clear();
        inputEvents.clear();
        gestureEvents.clear();
        resetStartTime();
        // Clearing instance means callers still holding the old reference keep a disabled
        // recorder, while getInstance returns a new enabled one.
        instance = null;
    }

}
