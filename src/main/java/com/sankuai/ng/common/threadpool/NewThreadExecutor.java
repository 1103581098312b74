/*
 * A single-thread executor that shuts itself down right after accepting a task, so one instance
 * serves one task and its thread ends once that task finishes. Only execute and the Callable and
 * Runnable-only submit forms shut down afterwards; the scheduling methods and submit with a
 * result, inherited from SchedulerExecutor, do not.
 */
package com.sankuai.ng.common.threadpool;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * 创建一个新的线程来处理任务，适用于单次、低频任务
 * 线程执行完任务后，将会关闭
 */
class NewThreadExecutor extends SchedulerExecutor {

    private static final String NEW_THREAD_PREFIX = "NGNewThread-";

    public NewThreadExecutor() {
        super(new NGThreadFactory(NEW_THREAD_PREFIX, Thread.NORM_PRIORITY), true);
    }

    public NewThreadExecutor(String threadPrefix) {
        super(new NGThreadFactory(threadPrefix, Thread.NORM_PRIORITY), true);
    }

    public NewThreadExecutor(ThreadFactory threadFactory) {
        super(threadFactory, true);
    }

    @Override
    public void execute(Runnable command) {
        try {
            // Shutdown in finally runs even if submission fails; an accepted task still runs, and
            // later calls are dropped by the delegate's DiscardPolicy.
            super.execute(command);
        } finally {
            this.shutdown();
        }
    }

    @Override
    public Future<?> submit(Runnable command) {
        try {
            return super.submit(command);
        } finally {
            this.shutdown();
        }
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        try {
            return super.submit(task);
        } finally {
            this.shutdown();
        }
    }
}
