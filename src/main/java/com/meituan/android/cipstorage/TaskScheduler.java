/*
 * Posts, delays and removes Runnables, and can also send them to the main thread, a background
 * thread or idle time; postDelayedWithFlag adds a wake-up flag.
 */
package com.meituan.android.cipstorage;

public interface TaskScheduler {

    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long offset);

    void postDelayedWithFlag(Runnable runnable, long offset, boolean needWakeUp);

    void remove(Runnable runnable);

    void removeDelayed(Runnable runnable, long delay);

    void postToMainThread(Runnable r);

    void postToBackground(Runnable r);

    void postToIdle(Runnable r);
}
