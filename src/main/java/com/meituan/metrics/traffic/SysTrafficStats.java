/*
 * Keeps a per-day running total of system traffic in persistent storage, keyed by the current
 * date. Each update adds the gap between a fresh counter snapshot and the previous one, held in
 * lastStats. lastStats is also saved under a fixed key. Subclasses receive results through
 * onStatsUpdated.
 */
package com.meituan.metrics.traffic;

import android.os.Process;

import com.meituan.metrics.util.TrafficStatsBean;
import com.meituan.metrics.util.DeviceUtils2;

public abstract class SysTrafficStats {
    static String SYS_TRAFFIC_PREFIX = "metrics_sys_traffic_";
    static String LAST_STATS_KEY = "metrics_last_traffic_stats";
    /**
     * Uid of the current process, read once at construction.
     */
    int uid;
    /**
     * Previous counter snapshot. It starts as a fresh bean, so the first update measures its
     * deltas against that bean's initial field values.
     */
    TrafficStatsBean lastStats;


    public SysTrafficStats() {
        uid = Process.myUid();
        lastStats = new TrafficStatsBean();
    }


    /**
     * The key holds today's date, so after the date changes this reads whatever is stored under
     * the new day's key.
     */
    TrafficStatsBean loadStats() {
        String key = SYS_TRAFFIC_PREFIX + DeviceUtils2.getCurrentDate();
        TrafficStatsBean stats = new TrafficStatsBean();
        TrafficStatsBean.initFromCIP(key, stats);
        return stats;
    }


    //更新流量(本地数据)
    void updateStats(TrafficStatsBean newStats, TrafficStatsBean oldStats) {
        String key = SYS_TRAFFIC_PREFIX + DeviceUtils2.getCurrentDate();
        TrafficStatsBean.initFromCIP(key, oldStats);
        // Counters below the last snapshot restarted from zero (a reboot), so all of newStats is new.
        if (newStats.total < lastStats.total) {
            lastStats = new TrafficStatsBean();
        }
        // Example: stored total 500, previous snapshot 1000, new snapshot 1300 gives a stored
        // total of 800. Every field below follows the same delta rule.
        oldStats.total += newStats.total - lastStats.total;
        oldStats.rxBytes += newStats.rxBytes - lastStats.rxBytes;
        oldStats.txBytes += newStats.txBytes - lastStats.txBytes;
        oldStats.backgroundBytes += newStats.backgroundBytes - lastStats.backgroundBytes;
        oldStats.foregroundBytes += newStats.foregroundBytes - lastStats.foregroundBytes;
        oldStats.wifiBytes += newStats.wifiBytes - lastStats.wifiBytes;
        oldStats.mobileBytes += newStats.mobileBytes - lastStats.mobileBytes;
        TrafficStatsBean.saveToCIP(key, oldStats);
        // Replacing the snapshot after the totals are written makes the next call count only
        // traffic seen since this one.
        lastStats = newStats;
        TrafficStatsBean.saveToCIP(LAST_STATS_KEY, lastStats);
        TrafficStatsBean.saveToCIP(key, oldStats);
    }

    protected abstract void onStatsUpdated(TrafficStatsBean stats);
}
