/*
 * Guards against a native rendering crash on Android 5.0 and 5.1, and can stop drawing in the
 * background. Activity lifecycle callbacks keep a static count of started activities; when an
 * activity stops, DrawListener instances are attached to its decor view for draw and pre-draw
 * passes, and they are detached when it starts again or is destroyed. While the count is zero, the
 * pre-draw listener cancels drawing if the HornConfigCenter switch disableBackgroundDraw is on. On
 * TRIM_MEMORY_COMPLETE in the background, on production builds on 5.x with isFixAndroid5xSo set,
 * onTrimMemory calls AppUtils.exitApp.
 */
package com.sankuai.erp.waiter.init.crash;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.erp.waiter.common.flavor.BuildFlavor;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.log.LogHelper;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Android 5.x 上应用处于后台时 onTrimMemory(TRIM_MEMORY_COMPLETE) 的 hwui 崩溃规避，
 * 并可按配置在后台时禁止绘制
 */
public class HwuiDrawCrashFixer implements ComponentCallbacks2 {
    private static final String TAG = "FixHwuiCrashMeituan";
    /**
     * Static so the static DrawListener can read it through isInBackground; it is only changed by
     * the lifecycle callbacks.
     */
    private static int startedActivityCount;

    public static HwuiDrawCrashFixer getInstance() {
        return HwuiDrawCrashFixer.SingletonHolder.INSTANCE;
    }

    private HwuiDrawCrashFixer() {
    }

    public void register(Application application) {
        application.registerComponentCallbacks(this);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            // Listeners are keyed by activity so the exact instance can be removed later; weak
            // keys let a collected activity drop its entry.
            WeakHashMap<Activity, ViewTreeObserver.OnDrawListener> drawListeners = new WeakHashMap();
            WeakHashMap<Activity, ViewTreeObserver.OnPreDrawListener> preDrawListeners = new WeakHashMap();

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityDestroyed(Activity activity) {
                // Destroy detaches any listeners still left from the last stop.
                releaseListeners(activity);
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityStarted(Activity activity) {
                ++startedActivityCount;
                // Detaching on start means listeners exist only between an activity's stop and its
                // next start or destroy; without it each stop would add another pair.
                releaseListeners(activity);
            }

            public void onActivityStopped(Activity activity) {
                --startedActivityCount;
                // Any failure while attaching is ignored, leaving that activity without listeners.
                try {
                    // peekDecorView returns null when the window has no decor view yet, so such an
                    // activity gets no listener.
                    final View decorView = activity.getWindow().peekDecorView();
                    if (decorView != null) {
                        // Two separate DrawListener instances are made, one registered for draw
                        // and one for pre-draw, each stored under the activity in its own map.
                        ViewTreeObserver.OnDrawListener onDrawListener = new DrawListener(application, decorView);
                        decorView.getViewTreeObserver().addOnDrawListener(onDrawListener);
                        drawListeners.put(activity, onDrawListener);

                        ViewTreeObserver.OnPreDrawListener onPreDrawListener = new DrawListener(application, decorView);
                        decorView.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
                        preDrawListeners.put(activity, onPreDrawListener);
                    }
                } catch (Throwable e) {
                }
            }

            // Removes and detaches each stored listener; errors such as a missing decor view are
            // ignored, and the map entry is gone either way.
            private void releaseListeners(Activity activity) {
                ViewTreeObserver.OnDrawListener onDrawListener = drawListeners.remove(activity);
                if (onDrawListener != null) {
                    try {
                        activity.getWindow().peekDecorView().getViewTreeObserver().removeOnDrawListener(onDrawListener);
                    } catch (Throwable e) {
                    }
                }
                ViewTreeObserver.OnPreDrawListener onPreDrawListener = preDrawListeners.remove(activity);
                if (onPreDrawListener != null) {
                    try {
                        activity.getWindow().peekDecorView().getViewTreeObserver().removeOnPreDrawListener(onPreDrawListener);
                    } catch (Throwable e) {
                    }
                }
            }
        });
    }

    private static boolean isInBackground() {
        return startedActivityCount == 0;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
        // All three gates must hold (production flavor, API 21 or 22, no started activity) before
        // the level and the isFixAndroid5xSo switch are checked.
        if (BuildFlavor.isProduction() && isAndroid5x() && isInBackground()) {
            if (level == TRIM_MEMORY_COMPLETE) {
                //配置开关
                if (HornConfigCenter.getInstance().businessConfig.isFixAndroid5xSo) {
                    try {
                        // An Exception from exitApp is logged at verbose level; the debug log
                        // after it runs only if exitApp returns.
                        AppUtils.exitApp();
                        Log.d(TAG, "execute android 5.x FixAndroid5xSo");
                    } catch (Exception e) {
                        LoganLogger.verbose(TAG, e);
                    }
                }
            }
        }
    }

    private boolean isAndroid5x() {
        // API 21 through 22 inclusive, which is Android 5.0 and 5.1.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * One class serves both observer roles; the view is held weakly, so the listener itself keeps
     * no strong reference to it.
     */
    static class DrawListener implements ViewTreeObserver.OnDrawListener, ViewTreeObserver.OnPreDrawListener {

        Application application;
        WeakReference<View> viewRef;

        DrawListener(Application application, View view) {
            this.application = application;
            viewRef = new WeakReference(view);
        }

        @Override
        public void onDraw() {
            // onDraw only logs, and only on debug builds in the background; it cannot stop a draw.
            if (isInBackground()) {
                View v = viewRef.get();
                if (v != null) {
                    if (DeviceInfoUtil.isDebug()) {
                        Log.d(TAG, "drawing view " + v + " for activity " + v.getContext());
                    }
                }
            }
        }

        @Override
        public boolean onPreDraw() {
            // Example: with no started activity and disableBackgroundDraw on, false is returned
            // and the pending draw pass is cancelled; if either condition fails it returns true
            // and drawing proceeds. The view lookup only affects logging, so a collected view
            // still cancels.
            if (isInBackground()) {
                if (HornConfigCenter.getInstance().businessConfig.disableBackgroundDraw) {
                    View v = viewRef.get();
                    if (v != null) {
                        Context context = v.getContext();
                        if (context != null) {
                            // Logging is wrapped so an error while building the message cannot
                            // prevent the false return below.
                            try {
                                Log.d(TAG, "disable draw view " + v + " for activity " + context.getClass().getSimpleName());
                            } catch (Exception e) {
                                LogHelper.logError(TAG, e);
                            }
                        }
                    }
                    return false;
                }
                return true;
            }
            return true;
        }
    }

    private static class SingletonHolder {
        private static final HwuiDrawCrashFixer INSTANCE = new HwuiDrawCrashFixer();
    }
}
