/*
 * Gets executors from ThreadUtil.getCustomThreadPool under fixed name prefixes: per-module pools
 * named prefix-module with the caller's size, and a bypass pool requested with size 1.
 */
package com.sankuai.sjst.lmq.base.utils;

import com.sankuai.sjst.local.server.utils.ThreadUtil;

import java.util.concurrent.ExecutorService;

public class AsyncUtils {

    private static final String THREAD_POOL_MODULE_NAME = "PUSH-lmq-executor";
    private static final String THREAD_POOL_MODULE_NAME_BY_PASS = "PUSH-lmq-executor-bypass";

    public static ExecutorService getThreadPool(String module, int maxSize) {
        return ThreadUtil.getCustomThreadPool(THREAD_POOL_MODULE_NAME + '-' + module, maxSize);
    }

    public static ExecutorService getThreadPoolBypass() {
        return ThreadUtil.getCustomThreadPool(THREAD_POOL_MODULE_NAME_BY_PASS, 1);
    }
}
