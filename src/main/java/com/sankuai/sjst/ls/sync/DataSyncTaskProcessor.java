/*
 * Runs sync tasks on a fixed-size pool whose queue is ordered by priority. post queues a task's
 * handler for an event at that event's priority, and period queues its periodHandler at priority
 * 0. Tasks are found by event class in a static map shared by every processor instance, so adding
 * or clearing tasks on one affects all. Exceptions inside a task are logged and swallowed, so one
 * failing sync does not end the worker thread.
 */
package com.sankuai.sjst.ls.sync;

import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.ls.sync.event.SyncEvent;

import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据同步任务处理器：按优先级在线程池中执行同步任务
 */
public final class DataSyncTaskProcessor {

    private static final Logger log = LoggerFactory.getLogger(DataSyncTaskProcessor.class);

    /**
     * 数据同步逻辑映射
     * （线程安全）
     */
    private static final Map<Class<? extends SyncEvent>, AbstractDataSyncTask> dataSyncMap = new ConcurrentHashMap<>();
    /**
     * 任务执行线程执行对象
     */
    final ThreadPoolExecutor threadPoolExecutor;

    public DataSyncTaskProcessor(int processorNum, int requestQueueInitialCapacity) {
        this.threadPoolExecutor = initThreadPool(processorNum, requestQueueInitialCapacity);
    }

    /**
     * A later task for the same event class replaces the earlier one.
     */
    public void addDataSyncTask(AbstractDataSyncTask dataSyncTask) {
        dataSyncMap.put(dataSyncTask.getSyncEventClass(), dataSyncTask);
    }

    public void clearDataSyncTask() {
        dataSyncMap.clear();
    }

    /**
     * 同步操作:优先级处理
     */
    public void post(final SyncEvent syncEvent, final String module) {
        log.info("@DataSyncTaskProcessor post task {}", syncEvent);
        // Events of unregistered classes are dropped after the log line, with no warning.
        final AbstractDataSyncTask dataSync = dataSyncMap.get(syncEvent.getClass());
        if (dataSync != null) {
            // 处理逻辑
            threadPoolExecutor.execute(new TaskRunnable(syncEvent.getPriority()) {
                @Override
                public void run() {
                    try {
                        dataSync.handler(syncEvent, module);
                    } catch (Exception e) {
                        log.error("数据同步失败 syncTask: {}", syncEvent, e);
                    }
                }
            });
        }
    }

    /**
     * 周期同步
     */
    protected void period(Class<? extends SyncEvent> syncEventClass, final String module) {
        log.info("@DataSyncTaskProcessor period task {}", syncEventClass);
        final AbstractDataSyncTask dataSync = dataSyncMap.get(syncEventClass);
        if (dataSync != null) {
            // 处理逻辑
            threadPoolExecutor.execute(new TaskRunnable(0) {
                @Override
                public void run() {
                    try {
                        dataSync.periodHandler(module);
                    } catch (Exception e) {
                        log.error("历史数据同步失败 periodSyncTask: {}", dataSync, e);
                    }
                }
            });
        }
    }

    /**
     * 初始化线程池（优先级队列）
     */
    private ThreadPoolExecutor initThreadPool(int processorNum, int requestQueueInitialCapacity) {
        // Core and maximum sizes are equal and the queue is unbounded, so the pool stays at
        // processorNum threads and execute does not reject. Ordering applies only to waiting
        // tasks: while fewer than processorNum threads exist, a task goes straight to a new
        // thread.
        return new ThreadPoolExecutor(processorNum, processorNum,
                0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(requestQueueInitialCapacity, (dataSyncTaskA, dataSyncTaskB) -> {
                    // Higher priority sorts first: priorities 5 and 0 give -1, putting 5 at the
                    // head; equal priorities give 0, and PriorityBlockingQueue keeps no insertion
                    // order between ties.
                    int r = -1;
                    if (dataSyncTaskA instanceof TaskRunnable && dataSyncTaskB instanceof TaskRunnable) {
                        TaskRunnable taskA = (TaskRunnable) dataSyncTaskA;
                        TaskRunnable taskB = (TaskRunnable) dataSyncTaskB;
                        // taskA优先级高 -> taskA排在taskB之前，否则相反
                        if (taskA.getPriority() > taskB.getPriority()) {
                            r = -1;
                        } else if (taskA.getPriority() == taskB.getPriority()) {
                            r = 0;
                        } else {
                            r = 1;
                        }
                    } else if (!(dataSyncTaskA instanceof TaskRunnable) && !(dataSyncTaskB instanceof TaskRunnable)) {
                        //均非同步任务时视为同级
                        r = 0;
                    } else if (!(dataSyncTaskA instanceof TaskRunnable)) {
                        //同步任务排在其他任务之前
                        r = 1;
                    } else {
                        // Only A is a TaskRunnable, so it goes ahead of the other runnable.
                        r = -1;
                    }
                    return r;
                }),
                new ThreadUtil.DefaultThreadFactory("LS-sync-manager"));
    }

    /**
     * 同步任务
     */
    static abstract class TaskRunnable implements Runnable {
        final int priority;

        public TaskRunnable(int priority) {
            this.priority = priority;
        }

        public int getPriority() {
            return priority;
        }

    }

}
