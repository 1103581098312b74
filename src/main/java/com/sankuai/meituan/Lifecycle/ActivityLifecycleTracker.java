/*
 * Counts started activities to tell when the app as a whole moves between foreground and
 * background, and notifies each registered ForegroundListener on every such transition.
 * DestroyListener objects are notified when an activity is destroyed while none is started. The
 * resumed callback stores the class name of the latest resumed activity in a static field. The
 * listener lists and the counter are used without locking.
 */
package com.sankuai.meituan.Lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleTracker extends BaseJobProcessor {
    //  data
    private List<ForegroundListener> stateListeners = new ArrayList<>();
    private List<DestroyListener> destroyListeners = new ArrayList<>();
    /**
     * Number of activities started but not yet stopped; crossings of zero drive the foreground and
     * background events.
     */
    private short startedCount = 0;

    public static String currentActivityName;

    public void addStateListener(ForegroundListener stateListener) {
        if (stateListener == null)
            return;
        stateListeners.add(stateListener);
    }

    public void removeStateListener(ForegroundListener stateListener) {
        if (stateListener == null)
            return;
        stateListeners.remove(stateListener);
    }

    public void addDestroyListener(DestroyListener destroyListener) {
        if (destroyListener == null)
            return;
        destroyListeners.add(destroyListener);
    }

    public void removeDestroyListener(DestroyListener destroyListener) {
        if (destroyListener == null)
            return;
        destroyListeners.remove(destroyListener);
    }

    //    callbacks
    @Override
    public void onActivityStarted(Activity activity) {
        // Going from zero to one fires onForeground. A negative count is first reset to zero, so
        // an extra stop cannot hold back the next foreground event: -1 is reset to 0, listeners
        // are notified, and the count becomes 1.
        if (startedCount <= 0) {
            startedCount = 0;
            for (ForegroundListener listener : stateListeners)
                listener.onForeground();
        }
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity != null && activity.getClass() != null) {
            currentActivityName = activity.getClass().getName();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count drops before the check, so stopping the last started activity (1 to 0) fires
        // onBackground. A stop with no matching start is clamped back to zero and notifies
        // listeners again.
        startedCount--;
        if (startedCount <= 0) {
            startedCount = 0;
            for (ForegroundListener listener : stateListeners)
                listener.onBackground();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroy listeners run only when no activity is started, for example when the last
        // activity finishes after being stopped.
        if (startedCount <= 0) {
            startedCount = 0;
            for (DestroyListener listener : destroyListeners)
                listener.onDestroy();
        }
    }
}
