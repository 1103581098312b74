/*
 * Static helpers used by the fingerprint collector and its listeners. Each one returns early on
 * null arguments and swallows failures rather than passing them on. Merging JSON objects, closing
 * streams, registering receivers and checking connectivity each stand alone and share no state.
 */
package com.meituan.android.common.dfingerprint.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

@SuppressLint("NewApi")
public class CommonUtils {

    /**
     * Null is a no-op and an IOException from close is ignored, so callers can use this in finally
     * blocks without a try of their own.
     */
    public static void safeClose(Closeable closeable) {

        if(closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (IOException e) {
            ;
        }
    }


    /**
     * Returns a new object holding every entry of first, then every entry of second. A duplicate
     * key takes the value from second, because JsonObject.add replaces the earlier entry:
     * {a:1,b:2} and {b:3} give {a:1,b:3}. Either input null gives null, and an exception midway
     * returns whatever was merged so far.
     */
    public static JsonObject jion(JsonObject first, JsonObject second) {
        if(first == null || second == null) {
            return null;
        }

        JsonObject object = new JsonObject();
        try{
            Iterator ita = first.keySet().iterator();
            while(ita.hasNext()) {
                String k = (String)ita.next();
                object.add(k, first.get(k));
            }

            Iterator itb = second.keySet().iterator();
            while(itb.hasNext()) {
                String k = (String)itb.next();
                object.add(k, second.get(k));
            }
        }catch(Exception e) {}

        return object;
    }

    /**
     * Does nothing if the context or receiver is null, and any exception from registration is
     * swallowed, so the caller cannot tell whether registration succeeded.
     */
    public static void registerBroadCast(Context context, BroadcastReceiver mBroadcastReceiver, IntentFilter filter) {
        if(context == null || mBroadcastReceiver == null) {
            return;
        }

        try {
            context.registerReceiver(mBroadcastReceiver, filter);
        } catch (Exception e) {

        }
    }

    public static void unregisterBroadCast(Context context, BroadcastReceiver mBroadcastReceiver) {
        if(context == null || mBroadcastReceiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {
        }
    }


    /**
     * True only when the network-state permission is granted and an active network reports itself
     * available. A missing context, permission, service or active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        if(context == null) {
            return false;
        }
        if (!Permissions.isPermissionGranted("android.permission.ACCESS_NETWORK_STATE", context)) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }
}
