/*
 * Reports the external storage state by asking Environment first. Only when that throws does it
 * query StorageManager through reflection for the state of the first storage volume listed.
 */
package com.sankuai.xm.base.util;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import java.lang.reflect.Method;

public class StorageUtils {

    public static String getExternalStorageState(Context context) {
        String state=null;
        try {
            state =  Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
            state =  getSecondaryStorageState(context);
        }
        return state;
    }

    private static String getSecondaryStorageState(Context context ) {
        try {
            StorageManager sm =
                    (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

            // getVolumeList and getVolumeState are looked up by reflection, so a missing method, a
            // failed call or a bad cast lands in the catch and returns null.
            Method getVolumeList = sm.getClass().getMethod("getVolumeList");
            Method getVolumeState = sm.getClass().getMethod("getVolumeState", String.class);

            Class<?> clz = Class.forName("android.os.storage.StorageVolume");
            Method isRemovable = clz.getMethod("isRemovable");
            Method getPath = clz.getMethod("getPath");

            Object[] objects = (Object[]) getVolumeList.invoke(sm);

            // Only the first volume is checked; a null or empty list returns null, as does any
            // failure.
            if (objects != null && objects.length > 0) {
                return (String) getVolumeState.invoke(sm, (String) getPath.invoke(objects[0]));
            } else {
                return null;
            }
        } catch (Throwable e) {
            return null;
        }
    }

}
