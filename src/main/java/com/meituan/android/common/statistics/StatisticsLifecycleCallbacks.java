package com.meituan.android.common.statistics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Feeds every activity's lifecycle to StatisticsFacade, so pages are tracked without calls in
 * each screen.
 */
public class StatisticsLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        StatisticsFacade.onCreate(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        StatisticsFacade.onStart(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        StatisticsFacade.setActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        StatisticsFacade.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        StatisticsFacade.onStop(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        StatisticsFacade.onSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        StatisticsFacade.onDestroy(activity);
    }
}
