/*
 * Creates one BundleStatisticsApi implementation from the statistics client on first use and
 * returns that same one afterwards.
 */
package com.dianping.titans.offline.statistics;

import com.sankuai.titans.statistics.impl.TitansStatistics;

public class BundleStatisticsProvider {

    private static volatile BundleStatisticsApi instance;

    public static BundleStatisticsApi getInstance() {
        // Double-checked locking; volatile makes the fully built instance visible to threads that
        // skip the lock.
        if (instance == null) {
            synchronized (BundleStatisticsProvider.class) {
                if (instance == null) {
                    instance = TitansStatistics.getStatisticsClient().create(BundleStatisticsApi.class);
                }
            }
        }
        return instance;
    }
}
