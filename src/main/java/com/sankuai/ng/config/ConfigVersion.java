/*
 * Keeps one process-wide config serial number in an AtomicLong; any code can read it, but only
 * code in this package can set it.
 */
package com.sankuai.ng.config;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 配置cv
 */
public final class ConfigVersion {
    /**
     * 当前配置最新的配置流水号
     */
    private static AtomicLong currentCv = new AtomicLong();

    private ConfigVersion() {
    }

    /**
     * 获取当前最新的cv
     *
     * @return 流水号
     */
    public static Long getCurrentCv() {
        return currentCv.get();
    }

    /**
     * 配置cv
     *
     * @param cv 流水号
     */
    static void setCurrentCv(long cv) {
        currentCv.set(cv);
    }

}
