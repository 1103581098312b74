package com.sankuai.erp.waiter.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗保护：页面结束时移除仍挂在该页面上的 PopupWindow，避免窗口泄漏（WindowLeaked）以及
 * 页面销毁后弹窗再操作窗口引起的 BadTokenException。每个进程安装一次，重复 install 无效果。
 */
public final class PopupHookManager {
    private static final String POPUP_DECOR = "PopupDecorView";
    private static final String POPUP_BACKGROUND = "PopupBackgroundView";
    private static final PopupHookManager INSTANCE = new PopupHookManager();

    private volatile boolean installed;

    private PopupHookManager() {
    }

    public static PopupHookManager getInstance() {
        return INSTANCE;
    }

    public synchronized void install(Application application) {
        if (installed || application == null) {
            return;
        }
        installed = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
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
                // 页面结束前窗口 token 仍有效，此时移除其上的弹窗
                if (activity.isFinishing()) {
                    removePopups(activity);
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
                removePopups(activity);
            }
        });
    }

    private void removePopups(Activity activity) {
        if (activity.getWindow() == null) {
            return;
        }
        IBinder token = activity.getWindow().getDecorView().getWindowToken();
        if (token == null) {
            return;
        }
        for (View view : attachedViews()) {
            String name = view.getClass().getName();
            if ((name.endsWith(POPUP_DECOR) || name.endsWith(POPUP_BACKGROUND))
                    && view.getApplicationWindowToken() == token && view.isAttachedToWindow()) {
                try {
                    activity.getWindowManager().removeViewImmediate(view);
                } catch (RuntimeException ignored) {
                    // 已被移除
                }
            }
        }
    }

    /**
     * 当前进程中挂在 WindowManager 上的所有根 View（WindowManagerGlobal.mViews 的副本）
     */
    @SuppressWarnings("unchecked")
    private static List<View> attachedViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = global.getMethod("getInstance");
            Object instance = getInstance.invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            Object value = views.get(instance);
            Field lock = global.getDeclaredField("mLock");
            lock.setAccessible(true);
            if (value instanceof List) {
                synchronized (lock.get(instance)) {
                    return new ArrayList<>((List<View>) value);
                }
            }
        } catch (Exception ignored) {
            // 取不到时不做处理
        }
        return new ArrayList<>();
    }
}
