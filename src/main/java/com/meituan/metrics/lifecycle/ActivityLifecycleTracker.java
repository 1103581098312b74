/*
 * Tracks an app-wide session id and a per-session count of activity starts, and forwards resume,
 * pause and stop events to registered listeners. The single instance comes from getInstance and
 * must be hooked into ActivityCallbackRegistry through register before any callback arrives.
 * onBackground records a timestamp, and onForeground compares it with the timeout to decide
 * whether a new session begins. The count, the session id and the current-activity reference are
 * plain fields shared by these callbacks.
 */
package com.meituan.metrics.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.android.common.metricx.helpers.ActivityCallbackRegistry;
import com.meituan.android.common.metricx.helpers.ActivityMonitor;
import com.meituan.metrics.sys.SysInfoCollector;
import com.meituan.metrics.util.DeviceUtils2;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks, ActivityCallbackRegistry.ForegroundCallback,
        ActivityCallbackRegistry.BackgroundCallback {
    /**
     * If the app stays in the background longer than 30000 ms, the next foreground event starts a
     * new session; for example, returning after 45 s gives a new id while returning after 10 s
     * keeps the old one.
     */
    private static final long FOREGROUND_TIMEOUT_MS = 30 * 1000; // 30s

    /**
     * Created lazily in getInstance, using double-checked locking on the class.
     */
    private static ActivityLifecycleTracker sInstance;

    private String mSessionId;
    public static String sSessionTag = "";
    /**
     * Stays zero until the first onBackground, so onForeground cannot start a session based on
     * elapsed time alone before any background event has happened.
     */
    private long mBackgroundTimestamp;
    private WeakReference<Object> mFragmentRef;//We don't support activity !

    private WeakReference<Activity> mCurrentActivityRef = new WeakReference<>(null);
    /**
     * Copy-on-write, so listeners can be added or removed while a callback is iterating over them.
     */
    private final List<ActivityLifecycleListener> mListeners = new CopyOnWriteArrayList<>();

    /* Counts activity starts in the current session; reset to -1 when a new session begins.
     */
    private int mActivityCount = -1;

    /* Set in onActivityCreated so that the following onActivityStarted is not counted a second time.
     */
    private boolean mActivityCreatedPending = false;

    private boolean mRegistered = false;

    public static ActivityLifecycleTracker getInstance() {
        if (sInstance == null) {
            synchronized (ActivityLifecycleTracker.class) {
                if (sInstance == null) {
                    sInstance = new ActivityLifecycleTracker();
                }
            }
        }
        return sInstance;
    }

    private ActivityLifecycleTracker() {
        if (TextUtils.isEmpty(mSessionId)) {
            mSessionId = UUID.randomUUID().toString();
        }
    }


    /**
     * mRegistered makes repeated calls harmless, because the callbacks are registered only once.
     */
    public void register() {
        if (!mRegistered) {
            ActivityCallbackRegistry.getInstance().registerLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this);

            ActivityCallbackRegistry.getInstance().registerAppStateCallback((ActivityCallbackRegistry.AppStateCallback) this, false);
            ActivityCallbackRegistry.getInstance().registerStateObserver((ActivityCallbackRegistry.StateObserver) this, false);
            mRegistered = true;
        }
    }

    public void addListener(ActivityLifecycleListener listener) {
        if (listener == null) {
            return;
        }
        mListeners.add(listener);
    }

    public void removeListener(ActivityLifecycleListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Only platform or support-library fragments are stored; any other object leaves the previous
     * reference unchanged. The weak reference still lets the fragment be collected.
     */
    public void setFragment(Object fragment) {
        if (fragment instanceof Fragment || fragment instanceof android.support.v4.app.Fragment) {
            mFragmentRef = new WeakReference<>(fragment);
        }
    }

    public void clearFragment() {
        mFragmentRef = null;
    }

    public Object getFragment() {
        if (mFragmentRef == null) {
            return null;
        }
        return mFragmentRef.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The count starts at -1, so the first activity created in a session brings it to 0.
        mActivityCount += 1;
        mActivityCreatedPending = true;
        SysInfoCollector.getInstance().collect();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mCurrentActivityRef = new WeakReference<>(activity);
        // A create followed by a start counts once, since create increments and start only clears
        // the flag; restarting an existing activity without a new create increments here instead.
        if (!mActivityCreatedPending) {
            mActivityCount += 1;
        } else {
            mActivityCreatedPending = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (mListeners != null && mListeners.size() > 0) {
            for (ActivityLifecycleListener listener : mListeners) {
                listener.onResume(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (mListeners != null && mListeners.size() > 0) {
            for (ActivityLifecycleListener listener : mListeners) {
                listener.onPause(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mListeners != null && mListeners.size() > 0) {
            for (ActivityLifecycleListener listener : mListeners) {
                listener.onStop(activity);
            }
        }

        // Clears the reference only if the stopped activity is still the current one, so a late
        // stop does not wipe the reference to a newer activity that has already started.
        if (mCurrentActivityRef != null && mCurrentActivityRef.get() == activity) {
            mCurrentActivityRef = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onForeground() {
        // 开启新session
        if (TextUtils.isEmpty(mSessionId) || (mBackgroundTimestamp > 0 && DeviceUtils2.currentTimeMillis() - mBackgroundTimestamp > FOREGROUND_TIMEOUT_MS)) {
            mSessionId = UUID.randomUUID().toString();
            mActivityCount = -1;
        }
    }

    @Override
    public void onBackground() {
        mBackgroundTimestamp = DeviceUtils2.currentTimeMillis();
    }

    /**
     * Returns -1 when no activity has been counted in the current session yet.
     */
    public int getActivityCount() {
        return mActivityCount;
    }

    public String getSessionId() {
        return mSessionId;
    }

    /**
     * Forwards the text to the ActivityMonitor event log; getCustomTag reads that log back,
     * passing true.
     */
    @Deprecated
    public static void setCustomTag(String eventLog) {
        ActivityMonitor.getInstance().recordEvent(eventLog);
    }

    @Deprecated
    public static String getCustomTag() {
        return ActivityMonitor.getInstance().getEventLog(true);
    }

}
