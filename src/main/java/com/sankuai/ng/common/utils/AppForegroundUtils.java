package com.sankuai.ng.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用前后台状态：有界面处于started时为前台。状态变化时通知监听者。需先 {@link #init} 注册到Application。
 */
public final class AppForegroundUtils {

    /**
     * 前后台切换回调，在主线程执行
     */
    public interface ForegroundListener {
        void onForegroundChanged(boolean active);
    }

    private static final CopyOnWriteArrayList<ForegroundListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static int startedCount;
    private static boolean registered;

    private AppForegroundUtils() {
    }

    public static synchronized void init(Application application) {
        if (application == null || registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                boolean changed;
                synchronized (AppForegroundUtils.class) {
                    changed = startedCount++ == 0;
                }
                if (changed) {
                    notifyListeners(true);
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
                boolean changed;
                synchronized (AppForegroundUtils.class) {
                    if (startedCount > 0) {
                        startedCount--;
                    }
                    changed = startedCount == 0;
                }
                if (changed) {
                    notifyListeners(false);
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

    public static synchronized boolean isForeground() {
        return startedCount > 0;
    }

    public static void addListener(ForegroundListener listener) {
        if (listener != null) {
            LISTENERS.addIfAbsent(listener);
        }
    }

    private static void notifyListeners(boolean active) {
        for (ForegroundListener listener : LISTENERS) {
            listener.onForegroundChanged(active);
        }
    }
}
