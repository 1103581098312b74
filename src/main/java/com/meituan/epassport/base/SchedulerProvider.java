/*
 * Supplies the io and main-thread schedulers, so callers can switch threads without naming
 * concrete schedulers.
 */
package com.meituan.epassport.base;

import android.support.annotation.NonNull;

public interface SchedulerProvider {
    @NonNull
    rx.Scheduler getIoScheduler();

    @NonNull
    rx.Scheduler getMainScheduler();
}
