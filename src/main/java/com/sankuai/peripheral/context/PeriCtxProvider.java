/*
 * Stores the application Context in a static field when Android creates this ContentProvider, so
 * other code can get it from getAppContext without being passed a Context. Android runs a
 * provider's onCreate before the Application's own onCreate, so the field is set early in every
 * process that hosts the provider. Every data operation throws UnsupportedOperationException; the
 * provider acts only as a startup hook.
 */
package com.sankuai.peripheral.context;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.List;

public class PeriCtxProvider extends ContentProvider {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * If onCreate never ran in this process, this throws NullPointerException instead of returning
     * null, so callers never receive a null Context.
     */
    public static Context getAppContext() {
        if (appContext != null) {
            return appContext;
        } else {
            throw new NullPointerException("This is unreachable! You may have an error CtxProvider config!");
        }
    }

    @Override
    public boolean onCreate() {
        // The application Context is stored rather than the provider's own Context, because the
        // application Context lasts as long as the process.
        appContext = getContext().getApplicationContext();
        Log.i("PeriCtxProvider", appContext + " is initialized in \"" + getProcessName() + "\" process by \"" + this.getClass().getName() + "\"");
        return true;
    }

    /**
     * Finds the current process name by matching this pid against the list of running processes.
     * Returns null if the list is null or has no entry with this pid.
     */
    private String getProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> info = mActivityManager.getRunningAppProcesses();
        if (info == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo rappInfo : info) {
            if (rappInfo.pid == pid) {
                return rappInfo.processName;
            }
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException("This is a Context Provider");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("This is a Context Provider");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("This is a Context Provider");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("This is a Context Provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("This is a Context Provider");
    }
}
