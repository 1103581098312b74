/*
 * Limits how often a task flushes: requestRun calls onFlush at once if interval milliseconds have
 * passed since the last flush, and otherwise marks the task pending. Pending tasks sit in a static
 * set shared by all instances. A single activity-lifecycle callback, registered with the
 * Application when that set goes from empty to non-empty, flushes every pending task as soon as
 * any activity stops and then unregisters itself. initLifecycle must first be given a context
 * whose application context is an Application; until then register does nothing, so a throttled
 * task is only flushed by a later requestRun that arrives after the interval. runOnce is separate
 * and calls onExecute at most once per instance.
 */
package com.meituan.android.mrn.utils.collection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ThrottledTask {
    private static boolean initialized;
    private static Set<ThrottledTask> pendingTasks;
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private static WeakReference<Application> appRef;

    protected static void initLifecycle(Context context) {
        // Fast check without the lock; the Application check is needed because the application
        // context is cast and stored below.
        if (initialized || context == null || !(context.getApplicationContext() instanceof Application)) {
            return;
        }

        synchronized (ThrottledTask.class) {
            if (initialized) {
                // Double check inside the lock
                return;
            }

            initialized = true;
            // Step 1. Init pending task set
            pendingTasks = new HashSet<>();

            // Step 2. Save app context in ThrottledTask class
            appRef = new WeakReference<>((Application) context.getApplicationContext());

            // Step 3. Save app lifecycle callback to ThrottledTask for
            // dynamic register/unregister
            lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    try {
                        // Step 4. Unregister self from activity lifecycle since pending task
                        //         should be executed at the stopping time of any visible activity
                        appRef.get().unregisterActivityLifecycleCallbacks(this);

                        // Step 5. Quit if no pending task
                        if (pendingTasks.size() <= 0) {
                            return;
                        }

                        // Step 6. Execute pending tasks and clean up pending task set.
                        Iterator<ThrottledTask> tasks = pendingTasks.iterator();
                        while (tasks.hasNext()) {
                            ThrottledTask task = tasks.next();
                            task.run(true);
                        }

                        pendingTasks.clear();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            };
        }
    }

    private static void register(ThrottledTask task) {
        if (pendingTasks == null || task == null) {
            return;
        }

        try {
            // Register lifecycle callbacks to application when the first task becomes pending
            if (pendingTasks.size() <= 0) {
                // Registering only on the empty-to-non-empty change keeps a single registration;
                // after the callback unregisters itself and clears the set, the next pending task
                // registers it again.
                appRef.get().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }

            // Register pending task
            pendingTasks.add(task);
        } catch (Throwable ignored) {
        }
    }

    private static void unregister(ThrottledTask task) {
        if (pendingTasks == null || task == null) {
            return;
        }

        try {
            // Unregister pending task
            pendingTasks.remove(task);

            // Unregister lifecycle callbacks from application when no task is pending
            if (pendingTasks.size() <= 0) {
                // Removing the callback once nothing is pending stops it from firing on later
                // activity stops.
                appRef.get().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Milliseconds, since it is compared against differences of System.currentTimeMillis().
     */
    public static final int DEFAULT_INTERVAL = 400;

    protected boolean executed = false;
    /**
     * With -1 the elapsed time on the first request is about the current epoch time, so the first
     * request flushes at once.
     */
    protected long lastRunTime = -1;
    protected boolean pending = false;
    protected int interval;

    public ThrottledTask(int interval) {
        this.interval = interval;
    }

    public ThrottledTask() {
        this(DEFAULT_INTERVAL);
    }

    public void setInterval(int interval) {
        // Negative values become 0, and with 0 the elapsed time is never below the interval, so
        // every request flushes.
        this.interval = interval < 0 ? 0 : interval;
    }

    public int getInterval() {
        return interval;
    }

    // Implementation hooks
    protected abstract void onExecute();

    // Implementation hooks
    protected abstract void onFlush();

    protected void runOnce() {
        if (executed) {
            return;
        }

        // executed is set only after onExecute returns, so if onExecute throws, a later call runs
        // it again.
        synchronized (this) {
            if (executed) {
                return;
            }

            onExecute();
            executed = true;
        }
    }

    protected void requestRun() {
        run(false);
    }

    private void schedulePending() {
        if (pending) {
            return;
        }

        register(this);
        pending = true;
    }

    private void run(boolean immediate) {
        // Example: interval 400 and last flush at 1000; a request at 1300 sees 300 < 400 and
        // becomes pending, while one at 1450 flushes, sets lastRunTime to 1450 and clears pending.
        if (!immediate && System.currentTimeMillis() - lastRunTime < interval) {
            schedulePending();
            return;
        }

        synchronized (this) {
            long now = System.currentTimeMillis();
            // Rechecked under the lock with a fresh time, since another thread may have flushed
            // since the first check.
            if (!immediate && now - lastRunTime < interval) {
                schedulePending();
                return;
            }

            onFlush();
            // The time stored is the one read before onFlush, so the flush's own duration counts
            // toward the next interval.
            lastRunTime = now;

            if (pending) {
                pending = false;
                // Immediate runs come from the lifecycle callback while it iterates the pending
                // set; removing here would change the set mid-iteration, and the callback clears
                // the set itself afterwards.
                if (!immediate) {
                    unregister(this);
                }
            }
        }
    }
}
