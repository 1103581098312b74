/*
 * Holds the application context process-wide through a weak reference; setContext stores it and
 * getContext reads it, giving null before any set.
 */
package com.meituan.android.mrn.common;

import android.content.Context;

import java.lang.ref.WeakReference;

public class AppContextHolder {
    private static WeakReference<Context> contextRef;

    public AppContextHolder() {
    }

    public static Context getContext() {
        return  contextRef!=null?contextRef.get():null;
    }

    public static void setContext(Context context) {
        context = context == null? context : context.getApplicationContext();
        contextRef = new WeakReference<Context>(context);
    }
}
