/*
 * Builds bounded thread pools whose extra threads above the core size exit after one minute idle,
 * and which drop the oldest queued task instead of rejecting new ones.
 */
package com.sankuai.sjst.lmq.base.utils.device;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncUtils {
    public static ExecutorService getThreadPool4Device(int corePoolSize,
                                                       int maximumPoolSize,
                                                       int queueCapacity) {
        // When maximumPoolSize threads are busy and queueCapacity tasks are waiting, a new
        // submission evicts the head of the queue and is then retried, so callers never get a
        // rejection exception.
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 1, TimeUnit.MINUTES, new
            ArrayBlockingQueue<>(queueCapacity), new ThreadPoolExecutor.DiscardOldestPolicy());
    }

}
