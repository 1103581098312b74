package com.meituan.metrics.lifecycle;

import android.app.Activity;

/**
 * Implementations are registered through ActivityLifecycleTracker.addListener.
 */
public interface ActivityLifecycleListener {

    //These functions will be called in activities' lifecycle event.
    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

}
