/*
 * Loader-callback base that keeps the activity's application context from construction time.
 * Subclasses can then use a context without holding the activity; getContext returns null when the
 * activity was null.
 */
package com.meituan.android.yoda.callbacks;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.meituan.retrofit2.androidadapter.CallLoaderCallbacks;

abstract class ContextLoaderCallbacks<T> extends CallLoaderCallbacks<T> {

    private Context context;

    public ContextLoaderCallbacks(FragmentActivity activity) {
        super(activity);
        if (activity != null) {
            context = activity.getApplicationContext();
        }
    }

    protected Context getContext() {
        return context;
    }

}
