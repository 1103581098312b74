/*
 * Holds one process-wide server time source and returns its time. It falls back to the local clock
 * when no source is set or when the source reports 0.
 */
package com.sankuai.sjst.rms.order.calculator.util;

public class ServerTimeUtil {

    private static ServerTimeInterface serverTimeInterface;

    public static void setServerTimeInterface(ServerTimeInterface serverTimeInterface) {
        ServerTimeUtil.serverTimeInterface = serverTimeInterface;
    }

    public static long getCurrentTime() {
        if (serverTimeInterface == null || serverTimeInterface.getServerTime() == 0) {
            return DateUtil.getCurrentTimeMillis();
        }
        return serverTimeInterface.getServerTime();
    }
}
