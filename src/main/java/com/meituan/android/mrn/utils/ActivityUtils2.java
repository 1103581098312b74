/*
 * Provides two static helpers for reaching Android UI objects from outside a container. One
 * forwards a back press to the default handler of the container found by id through
 * MRNContainerUtils. The other picks an Activity by reading the framework's activity records
 * reflectively. Both catch every Throwable, print it, and then do nothing or return null.
 */
package com.meituan.android.mrn.utils;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.meituan.android.mrn.container.MRNContainerDelegate;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class ActivityUtils2 {

    public static void handleBackPressById(int id) {
        try {
            // The lookup scans every MRNInstance; with no match the back press is dropped without
            // any effect.
            MRNContainerDelegate MRNContainerDelegate = MRNContainerUtils.getContainerById(id);
            if (MRNContainerDelegate != null && MRNContainerDelegate.getDefaultHardwareBackBtnHandler() != null) {
                MRNContainerDelegate.getDefaultHardwareBackBtnHandler().invokeDefaultOnBackPressed();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 已废弃，始终返回null
     */
    @Nullable
    @Deprecated
    public static MRNContainerDelegate getLegacyContainer() {
        return null;
    }


    /**
     * 通过反射ActivityThread获取第一个未处于paused状态的Activity
     */
    @Nullable
    public static Activity getCurrentActivity() {
        try {
            // Gets the process's ActivityThread through its static currentActivityThread method,
            // then forces access to its mActivities map of activity records.
            Class activityThread = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThread.getMethod("currentActivityThread");
            Object activityThreadObj = currentActivityThread.invoke((Object) null);
            Field mActivitiesField = activityThread.getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Map activities = (Map) mActivitiesField.get(activityThreadObj);

            // Map iteration order decides which record wins when several are not paused; the first
            // one found is returned, and if every record is paused the loop ends and null comes
            // back.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field field = activityRecordClass.getDeclaredField("activity");
                    field.setAccessible(true);
                    Activity activity = (Activity) field.get(activityRecord);
                    return activity;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
