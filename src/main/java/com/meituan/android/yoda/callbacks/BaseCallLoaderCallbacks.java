/*
 * Keeps the application context of the activity given to the constructor so subclasses can read it
 * through getAppContext; it stays null when that activity is null.
 */
package com.meituan.android.yoda.callbacks;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.meituan.retrofit2.androidadapter.CallLoaderCallbacks;

public abstract class BaseCallLoaderCallbacks<T> extends CallLoaderCallbacks<T> {
    private Context appContext;

    public BaseCallLoaderCallbacks(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        if (fragmentActivity != null) {
            appContext = fragmentActivity.getApplicationContext();
        }
    }

    protected Context getAppContext() {
        return appContext;
    }
}
