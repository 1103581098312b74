/*
 * Static registry holding one diff config service and one diff thread pool for the whole JVM. Each
 * getter returns null until its setter has run, and a later set replaces the earlier value.
 * DiffConfigUtils falls back to defaults while the config service is null.
 */
package com.sankuai.sjst.rms.order.calculator.diff;

import com.sankuai.sjst.rms.order.calculator.diff.config.IDiffConfigService;
import com.sankuai.sjst.rms.order.calculator.diff.thread.DiffThreadPool;

public class DiffUtilFactory {

    /**
     * 开关配置信息
     */
    private static IDiffConfigService DIFF_CONFIG_SERVICE;

    /**
     * 线程池
     */
    private static DiffThreadPool DIFF_THREAD_POOL;

    public static void setDiffConfigService(IDiffConfigService configService) {
        DIFF_CONFIG_SERVICE = configService;
    }

    public static void setDiffThreadPool(DiffThreadPool threadPool) {
        DIFF_THREAD_POOL = threadPool;
    }

    public static IDiffConfigService getDiffConfigService() {
        return DIFF_CONFIG_SERVICE;
    }

    public static DiffThreadPool getDiffThreadPool() {
        return DIFF_THREAD_POOL;
    }

}
