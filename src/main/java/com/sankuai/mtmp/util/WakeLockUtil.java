/*
 * Null-tolerant helpers to create, acquire and release a PowerManager wake lock. Creation returns
 * null on failure. Acquire and release check isHeld first, and any exception is logged instead of
 * thrown.
 */
package com.sankuai.mtmp.util;

import android.content.Context;
import android.os.PowerManager;

/************************************************************
 * PowerManager.WakeLock工具类
 *
 * 使用方法：
 *  1、创建
 *      // 创建wakeLock
 *      PowerManager.WakeLock wakeLock = WakeLockUtil.newWakeLock2(context, PowerManager.PARTIAL_WAKE_LOCK, "PushClient");
 *
 *  2、获得wakeLock
 *      WakeLockUtil.acquireWakeLock(wakeLock);
 *
 *  3、释放wakeLock
 *      WakeLockUtil.releaseWakeLock(wakeLock);
 *
 ***********************************************************/
public class WakeLockUtil {

    /**
     * Uses the application context. Returns null if the power service or lock creation fails,
     * which the other two methods accept.
     */
    public static PowerManager.WakeLock newWakeLock2(Context context, int levelAndFlags, String tag) {
        PowerManager.WakeLock wakeLock = null;
        try {
            Context appContext = context.getApplicationContext();
            PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(levelAndFlags, tag);
        } catch (Exception e) {
            e.printStackTrace();
            wakeLock = null;
        }

        return wakeLock;
    }

    public static void acquireWakeLock(PowerManager.WakeLock wakeLock) {
        try {
            // Skipping an already held lock stops repeated calls from stacking acquisitions.
            if (wakeLock != null && !wakeLock.isHeld())
                wakeLock.acquire();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void releaseWakeLock(PowerManager.WakeLock wakeLock) {
        try {
            // Releasing only a held lock avoids the runtime exception an under-locked release
            // raises.
            if (wakeLock != null && wakeLock.isHeld())
                wakeLock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
