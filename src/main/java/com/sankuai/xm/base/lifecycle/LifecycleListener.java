/*
 * Declares one callback per activity lifecycle stage, each given a context; LifecycleService's
 * fragment calls them with its host activity.
 */
package com.sankuai.xm.base.lifecycle;

import android.content.Context;

public interface LifecycleListener {
    public void onCreate(Context context);

    public void onStart(Context context);

    public void onResume(Context context);

    public void onPause(Context context);

    public void onStop(Context context);

    public void onDestroy(Context context);
}
