package com.sankuai.ng.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录进程内的Activity栈（由 {@link #init(Application)} 注册生命周期回调），提供栈顶/当前Activity
 */
public final class ActivityUtils {

    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();
    private static WeakReference<Activity> sResumed;
    private static Application sRegistered;

    private ActivityUtils() {
    }

    public static synchronized void init(Application application) {
        if (application == null || application == sRegistered) {
            return;
        }
        sRegistered = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                synchronized (ActivityUtils.class) {
                    sResumed = new WeakReference<>(activity);
                }
                push(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                synchronized (ActivityUtils.class) {
                    if (sResumed != null && sResumed.get() == activity) {
                        sResumed = null;
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                remove(activity);
            }
        });
    }

    /**
     * 放到栈顶（已在栈中则移到栈顶）
     */
    private static synchronized void push(Activity activity) {
        remove(activity);
        ACTIVITIES.add(new WeakReference<>(activity));
    }

    private static synchronized void remove(Activity activity) {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity a = ACTIVITIES.get(i).get();
            if (a == null || a == activity) {
                ACTIVITIES.remove(i);
            }
        }
    }

    /**
     * 栈顶未结束的Activity，没有时返回null
     */
    public static synchronized Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity a = ACTIVITIES.get(i).get();
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    /**
     * 当前处于resumed状态的Activity，没有时取栈顶Activity
     */
    public static synchronized Activity getCurrentActivity() {
        Activity resumed = sResumed == null ? null : sResumed.get();
        if (resumed != null && !resumed.isFinishing()) {
            return resumed;
        }
        return getTopActivity();
    }

    public static Activity currentActivity() {
        return getCurrentActivity();
    }

    public static Context getActivityContext() {
        return getTopActivity();
    }

    /**
     * 栈顶Activity，没有时为Application上下文
     */
    public static Context getContext() {
        Activity top = getTopActivity();
        return top != null ? top : AppContext.getContext();
    }

    public static Context getTopContext() {
        return getContext();
    }

    public static Context getDialogContext() {
        return getContext();
    }

    /**
     * 当前Activity，没有时为Application上下文
     */
    public static Context getCurrentContext() {
        Activity current = getCurrentActivity();
        return current != null ? current : AppContext.getContext();
    }

    public static Context currentContext() {
        return getCurrentContext();
    }

    public static Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
