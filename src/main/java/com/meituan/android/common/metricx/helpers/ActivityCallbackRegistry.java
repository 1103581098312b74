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

    private static final ActivityCallbackRegistry INSTANCE = new ActivityCallbackRegistry();

    private final CopyOnWriteArrayList<BackgroundCallback> backgroundCallbacks = new CopyOnWriteArrayList<>();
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
            }

            @Override
            public void onActivityStarted(Activity activity) {
                synchronized (ActivityCallbackRegistry.this) {
                    startedCount++;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                boolean background;
                synchronized (ActivityCallbackRegistry.this) {
                    startedCount = Math.max(0, startedCount - 1);
                    background = startedCount == 0;
                }
                if (background) {
                    for (BackgroundCallback callback : backgroundCallbacks) {
                        callback.onBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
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
}
