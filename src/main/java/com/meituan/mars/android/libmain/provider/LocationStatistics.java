package com.meituan.mars.android.libmain.provider;

import android.content.Context;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.utils.LogUtils;

/**
 * 本进程的定位统计：交付次数（按来源）、超时次数与最近一次交付，超时时写进日志便于排查
 */
public class LocationStatistics {
    private static int delivered;
    private static int gpsDelivered;
    private static int gearsDelivered;
    private static int otherDelivered;
    private static int timeouts;
    private static long lastDeliverTime;
    private static String lastProvider = "";

    public static synchronized void onLocationDelivered(MtLocation location) {
        if (location == null) {
            return;
        }
        delivered++;
        String provider = location.getProvider();
        if ("mars".equals(provider)) {
            gpsDelivered++;
        } else if ("gears".equals(provider)) {
            gearsDelivered++;
        } else {
            otherDelivered++;
        }
        lastDeliverTime = System.currentTimeMillis();
        lastProvider = provider == null ? "" : provider;
    }

    public static synchronized void onTimeout(Context context) {
        timeouts++;
        LogUtils.d("LocationStatistics timeout " + getStatistics());
    }

    public static synchronized String getStatistics() {
        return " delivered=" + delivered + " gps=" + gpsDelivered + " gears=" + gearsDelivered
                + " other=" + otherDelivered + " timeouts=" + timeouts + " lastProvider=" + lastProvider
                + " lastDeliverTime=" + lastDeliverTime;
    }
}
