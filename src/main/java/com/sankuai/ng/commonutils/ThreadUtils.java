package com.sankuai.ng.commonutils;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Same tools as {@link ThreadUtils2} (global scheduler set by its init), plus the UI scheduler.
 */
public final class ThreadUtils extends ThreadUtils2 {

    private ThreadUtils() {
    }

    public static Scheduler uiScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
