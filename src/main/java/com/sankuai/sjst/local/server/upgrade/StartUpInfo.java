/*
 * Singleton that holds startup phase durations, where -1 means not recorded, and provides a
 * stopwatch through getUseTime.
 */
package com.sankuai.sjst.local.server.upgrade;

import lombok.Data;

/**
 * 记录启动时间
 */
@Data
public class StartUpInfo {

    public static final long NANO_TIME_POWER = 1000 * 1000;

    private static final StartUpInfo INSTANCE = new StartUpInfo();

    public static StartUpInfo getInstance() {
        return INSTANCE;
    }

    private long loadJvmCfgTime = -1;
    private long jvmStatTime = -1;
    private long logInitTime = -1;
    private long exeUpgradeTime = -1;
    private long loadConfigTime = -1;
    private long initTime = -1;
    private long currentNanoTime;

    // Lombok skips this setter because of the static setInitTime below
    public void setInitTime(long initTime) {
        this.initTime = initTime;
    }

    /**
     * Returns the milliseconds since the previous call and makes now the new reference point;
     * calls 2,500,000 ns apart return 2 because integer division truncates.
     */
    public long getUseTime() {
        long nowTime = System.nanoTime();
        long ut = nowTime - currentNanoTime;
        currentNanoTime = nowTime;
        // to ms
        return ut / NANO_TIME_POWER;
    }

    /**
     * Static overload that records the two pre-main durations on the singleton.
     */
    public static void setInitTime(long loadJvmConfigTime, long jvmStateTime) {
        StartUpInfo info = StartUpInfo.getInstance();
        info.setLoadJvmCfgTime(loadJvmConfigTime);
        info.setJvmStatTime(jvmStateTime);
    }

    /**
     * Sums only positive values, so unrecorded -1 entries count as zero; -1 and 300 give 300.
     */
    public static long getPreMainTime() {
        StartUpInfo info = StartUpInfo.getInstance();
        long t = 0;
        if (info.getLoadJvmCfgTime() > 0) {
            t += info.getLoadJvmCfgTime();
        }
        if (info.getJvmStatTime() > 0) {
            t += info.getJvmStatTime();
        }
        return t;
    }
}
