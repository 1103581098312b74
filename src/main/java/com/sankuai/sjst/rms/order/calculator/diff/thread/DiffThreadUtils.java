/*
 * Hands tasks to the diff thread pool from DiffUtilFactory, dropping them silently when none is
 * configured.
 */
package com.sankuai.sjst.rms.order.calculator.diff.thread;

import com.sankuai.sjst.rms.order.calculator.diff.DiffUtilFactory;

/**
 * diff线程池工具类
 */
public class DiffThreadUtils {

    /**
     * 在diff线程池中执行，未配置线程池时不执行
     *
     * @param runnable 执行逻辑
     */
    public static void execute(Runnable runnable) {
        // Looked up on every call rather than cached here.
        DiffThreadPool diffThreadPool = DiffUtilFactory.getDiffThreadPool();
        if (diffThreadPool == null) {
            return;
        }
        diffThreadPool.execute(runnable);
    }
}
