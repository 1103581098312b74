/*
 * Holds one process-wide ILocalOptimalThreadPool in a static field: the setter replaces it, and
 * the getter returns the last value set, or null before any set.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.localOptimal;

/**
 * @description 本地最优解线程池工厂
 */
public class LocalOptimalThreadPoolFactory {

    private static ILocalOptimalThreadPool LOCAL_OPTIMAL_THREAD_POOL;

    public static void setLocalOptimalThreadPool(ILocalOptimalThreadPool localOptimalThreadPool2) {
        LOCAL_OPTIMAL_THREAD_POOL = localOptimalThreadPool2;
    }

    public static ILocalOptimalThreadPool getLocalOptimalThreadPool() {
        return LOCAL_OPTIMAL_THREAD_POOL;
    }
}
