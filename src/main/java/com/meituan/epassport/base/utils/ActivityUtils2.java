/*
 * Two static checks on Android contexts: whether an Activity can still be used, and which
 * Activity, if any, sits behind a possibly wrapped Context.
 */
package com.meituan.epassport.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

/**
 * 更多Activity状态检查工具。
 */
public class ActivityUtils2 {
    /**
     * True for null or finishing activities, and for destroyed ones on API 17 and later, the only
     * releases where isDestroyed is called.
     */
    public static boolean isActivityUnusable(Activity activity) {
        return activity == null
                || activity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                        && activity.isDestroyed();
    }

    /**
     * The activity behind a context (unwrapping context wrappers), else the context itself.
     */
    public static Context getActivityContext(Context context) {
        Context current = context;
        // Walks the base-context chain until it reaches an Activity or a context that is not a
        // wrapper.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        // With no Activity in the chain, the caller's original context comes back, not the
        // innermost base context.
        return context;
    }
}
