package com.meituan.android.common.metricx.helpers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells registered callbacks when the app goes to the background (its last started screen
 * stops). Registered once on the application through {@link #init}.
 */
public final class ActivityCallbackRegistry {

    /** Called on the main thread when no screen of the app is started any more. */
    public interface BackgroundCallback {
        void onBackground();
    }

    /** Called on the main thread when a screen of the app starts while none was started. */
    public interface ForegroundCallback {
        void onForeground();
    }

    private static final ActivityCallbackRegistry INSTANCE = new ActivityCallbackRegistry();

    private final CopyOnWriteArrayList<BackgroundCallback> backgroundCallbacks = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ForegroundCallback> foregroundCallbacks = new CopyOnWriteArrayList<>();
    /** Plain lifecycle callbacks; each event of the application's screens is passed on to them. */
    private final CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks> lifecycleCallbacks = new CopyOnWriteArrayList<>();
    private boolean initialized;
    private int startedCount;

    private ActivityCallbackRegistry() {
    }

    public static ActivityCallbackRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (initialized || application == null) {
            return;
        }
        initialized = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                for (Application.ActivityLifecycleCallbacks callback : lifecycleCallbacks) {
                    callback.onActivityCreated(activity, savedInstanceState);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                boolean foreground;
                synchronized (ActivityCallbackRegistry.this) {
                    foreground = startedCount == 0;
                    startedCount++;
                }
                for (Application.ActivityLifecycleCallbacks callback : lifecycleCallbacks) {
                    callback.onActivityStarted(activity);
                }
                if (foreground) {
                    for (ForegroundCallback callback : foregroundCallbacks) {
                        callback.onForeground();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                for (Application.ActivityLifecycleCallbacks callback : lifecycleCallbacks) {
                    callback.onActivityResumed(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                for (Application.ActivityLifecycleCallbacks callback : lifecycleCallbacks) {
                    callback.onActivityPaused(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                boolean background;
                synchronized (ActivityCallbackRegistry.this) {
                    startedCount = Math.max(0, startedCount - 1);
                    background = startedCount == 0;
                }
                for (Application.ActivityLifecycleCallbacks callback : lifecycleCallbacks) {
                    callback.onActivityStopped(activity);
                }
                if (background) {
                    for (BackgroundCallback callback : backgroundCallbacks) {
                        callback.onBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                for (Application.ActivityLifecycleCallbacks callback : lifecycleCallbacks) {
                    callback.onActivitySaveInstanceState(activity, outState);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                for (Application.ActivityLifecycleCallbacks callback : lifecycleCallbacks) {
                    callback.onActivityDestroyed(activity);
                }
            }
        });
    }

    /**
     * Adds a background callback. With {@code callNowIfBackground} true and no screen started, it
     * is also called at once.
     */
    public void register(BackgroundCallback callback, boolean callNowIfBackground) {
        if (callback == null) {
            return;
        }
        backgroundCallbacks.addIfAbsent(callback);
        boolean background;
        synchronized (this) {
            background = initialized && startedCount == 0;
        }
        if (callNowIfBackground && background) {
            callback.onBackground();
        }
    }

    /** Adds a background callback, called at the next move to the background. */
    public void addCallback(BackgroundCallback callback) {
        register(callback, false);
    }

    /** Adds a foreground callback, called at the next move to the foreground. */
    public void addCallback(ForegroundCallback callback) {
        if (callback != null) {
            foregroundCallbacks.addIfAbsent(callback);
        }
    }

    public void addBackgroundCallback(BackgroundCallback callback) {
        addCallback(callback);
    }

    public void addForegroundCallback(ForegroundCallback callback) {
        addCallback(callback);
    }

    /** Passes every lifecycle event of the application's screens on to {@code callback} from now on. */
    public void register(Application.ActivityLifecycleCallbacks callback) {
        if (callback != null) {
            lifecycleCallbacks.addIfAbsent(callback);
        }
    }

    /** True while at least one screen of the app is started. */
    public synchronized boolean isForeground() {
        return startedCount > 0;
    }
}
