/*
 * Static thread pool used for TTS tasks. init must run before execute or submit; until then, and
 * after shutdown, execute silently drops tasks and submit returns null. The queue is unbounded,
 * and core threads may time out, so the pool can shrink to no threads when idle.
 */
package com.sankuai.ng.common.tts.thread;

import com.sankuai.ng.common.threadpool.NGThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池的管理器
 *
 */
public class ExecutorManager{

    private static ThreadPoolExecutor executor;

    private ExecutorManager(){}

    /**
     * 初始化线程池
     */
    public static void init(){
        // A second init while the pool is active does nothing; after shutdown, a new pool is
        // created.
        if(isActive(executor)){
            return;
        }
        // 核心线程池数量，线程池中常驻线程的数量，指的是当线程池中现有线程数量小于核心线程数量时，无论是否有空闲线程，都会去创建新的线程。
        // 线程池最大线程数量，此参数包括了核心线程数corePoolSize，它决定了线程池最大可容纳线程数量。当线程池线程数量达到最大数量时，新加入的任务进入等待队列；当线程池中无空闲线程且队列也满时，执行拒绝策略
        // 线程存活时间
        // 存活时间keepAliveTime的单位是秒
        executor = new ThreadPoolExecutor(2, 5, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new NGThreadFactory("TTSExecutor"),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        // 允许核心线程在空闲时被超时自动清理
        executor.allowCoreThreadTimeOut(true);
    }

    public static void execute(SafeRunnable runnable){
        if(runnable == null){
            return;
        }
        // When the pool is inactive the runnable is neither run nor reported.
        if(isActive(executor)){
            executor.execute(runnable);
        }
    }

    /**
     * A null result means the task was never queued; VoicePlayer checks for it to clear its
     * playing flag.
     */
    public static Future<?> submit(SafeRunnable runnable){
        if(runnable == null){
            return null;
        }
        if(isActive(executor)){
            return executor.submit(runnable);
        }
        return null;
    }

    /**
     * 关闭线程池
     */
    static void shutdown(){
        if(isActive(executor)){
            // shutdownNow interrupts running tasks and discards queued ones.
            executor.shutdownNow();
        }
    }

    /**
     * Treats a null, shutting-down or terminated executor as inactive.
     */
    private static boolean isActive(ExecutorService ex){
        return ex != null && !ex.isShutdown() && !ex.isTerminated();
    }
}
