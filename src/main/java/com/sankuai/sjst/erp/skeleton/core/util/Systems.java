/*
 * Reports the processor count, read once when the class loads.
 */
package com.sankuai.sjst.erp.skeleton.core.util;

/**
 * System辅助类
 */
@SuppressWarnings("all")
public class Systems {

    /**
     * Later changes in the processors available to the JVM are not reflected.
     */
    private static final Integer CPU_CORE_SIZE = Runtime.getRuntime().availableProcessors();

    private Systems() {

    }

    /**
     * 返回CPU核心数
     *
     * @return 返回 CPU 核心数
     */
    public static Integer cpu() {
        return CPU_CORE_SIZE;
    }

}
