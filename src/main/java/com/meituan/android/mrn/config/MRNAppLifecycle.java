/*
 * Tracks app foreground and background transitions by counting started activities and reporting
 * changes to ForegroundMonitor. init on the shared instance forwards to a replaceable delegate,
 * and the default delegate registers the activity callbacks. Because registerLifecycleCallbacks is
 * private, a replacement delegate cannot reach it. Registration happens at most once, since the
 * callbacks object is kept in a static field and is only created while that field is null.
 */
package com.meituan.android.mrn.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.android.mrn.utils.ForegroundMonitor;

public class MRNAppLifecycle implements AppInitializer {

    public static MRNAppLifecycle instance = new MRNAppLifecycle();
    private static AppInitializer delegate = new AppInitializer() {
        @Override
        public void init(Application application) {
            MRNAppLifecycle.registerLifecycleCallbacks(application);
        }
    };
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    private MRNAppLifecycle() {
    }

    /**
     * Has effect only if called before init, because init runs whichever delegate is current; a
     * null delegate is ignored and the current one kept.
     */
    public static void setDelegate(AppInitializer delegate) {
        if (delegate == null) {
            return;
        }
        MRNAppLifecycle.delegate = delegate;
    }

    @Override
    public void init(Application application) {
        delegate.init(application);
    }

    private static void registerLifecycleCallbacks(Application application) {
        if (application == null) {
            return;
        }

        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                // Number of activities started but not yet stopped. Example: A starts (0 to 1,
                // onForeground), B starts (2), A stops (1), B stops (0, onBackground). Moving from
                // one activity to another does not report background, because the new one starts
                // before the old one stops.
                private int activeCount = 0;

                @Override
                public void onActivityCreated(final Activity activity, Bundle bundle) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    if (activeCount <= 0) {//空闲状态, 回归前台
                        activeCount = 0;
                        ForegroundMonitor.getInstance().onForeground();
                    }
                    activeCount++;
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    activeCount--;
                    if (activeCount <= 0) {//最后一个可见的Activity已停止, 表示处于后台状态
                        activeCount = 0;
                        ForegroundMonitor.getInstance().onBackground();
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (activeCount <= 0) {//计数异常, 重置为0
                        activeCount = 0;
                    }
                }
            };
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }
}
