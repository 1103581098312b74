/*
 * Starts data sync from the application's DataSyncConfig. startService looks up each configured
 * task bean, applies its batch size, records its priority and module by event class, registers it
 * with one DataSyncTaskProcessor and schedules periodic runs. post fills in those values and
 * routes events to the processor, and stopService cancels schedules and unregisters tasks.
 * priorityMap, moduleMap, the scheduler and the processor's task map are static, so they are
 * shared across manager instances. startService and stopService lock on the instance; post does
 * not.
 */
package com.sankuai.sjst.ls.sync;

import com.google.common.base.MoreObjects;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.config.DataSyncConfig;
import com.sankuai.sjst.local.server.config.config.DataSyncTask;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.ls.sync.event.SyncEvent;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据同步管理入口，内建线程池
 */
public abstract class AbstractDataSyncTaskManager {

    private static final Logger log = LoggerFactory.getLogger(AbstractDataSyncTaskManager.class);

    /**
     * Shared ThreadUtil pool that only triggers periodic runs; the sync work itself runs on the
     * processor's own pool.
     */
    private static final ScheduledExecutorService scheduledExecutorService = ThreadUtil.
            getScheduledThreadPool();
    /**
     * 同步事件类型与优先级、数据库模块之间的映射
     */
    private static final Map<Class<? extends SyncEvent>, Integer> priorityMap = new ConcurrentHashMap<>();
    /**
     * Event classes with no entry here are dropped by post.
     */
    private static final Map<Class<? extends SyncEvent>, String> moduleMap = new ConcurrentHashMap<>();
    /**
     * 数据同步处理类
     */
    private DataSyncTaskProcessor dataSyncTaskProcessor;

    /**
     * volatile so post sees the value set by startService; it only decides whether post warns.
     */
    private volatile boolean init;

    /**
     * 数据同步定时任务启动延迟时间
     */
    private int scheduleDelay = 60 * 1000;
    /**
     * 默认的处理器线程
     */
    private int processorNum = 1;
    /**
     * 队列初始容量
     */
    private int requestQueueInitialCapacity = 11;
    /**
     * 按周期定时查询的任务执行对象集合
     */
    private List<ScheduledFuture<?>> scheduledFutures = new ArrayList<>();

    /**
     * 定时上传任务的数据同步入口
     */
    public synchronized void startService() {
        log.info("@startService - AbstractDataSyncTaskManager");
        // Nothing starts unless properties exist and the config lists at least one task; in that
        // case init stays false.
        if (AppProperties.getInstance() != null && AppProperties.getInstance().getDataSync() != null
                && !CollectionUtils.isEmpty(AppProperties.getInstance().getDataSync().getTaskList())) {
            // 创建任务执行对象（复用同一对象）
            if (dataSyncTaskProcessor == null) {
                // Created once and kept through stopService, so a later restart reuses the same
                // pool and queue.
                dataSyncTaskProcessor = new DataSyncTaskProcessor(processorNum, requestQueueInitialCapacity);
            }
            try {
                // If initDataSync throws partway, tasks handled before the failure stay registered
                // and scheduled while init stays false.
                initDataSync();
                init = true;
            } catch (Exception e) {
                log.error("@startService - AbstractDataSyncTaskManager error", e);
            }
        }
    }

    /**
     * A task whose bean lookup returns null is skipped with a warning, and the remaining tasks
     * continue.
     */
    private boolean initDataSync() throws IllegalAccessException, InvocationTargetException,
            NoSuchMethodException, ClassNotFoundException {
        boolean success = false;
        DataSyncConfig dataSyncConfig = AppProperties.getInstance().getDataSync();
        if (dataSyncConfig != null) {
            List<DataSyncTask> taskList = dataSyncConfig.getTaskList();
            if (!CollectionUtils.isEmpty(taskList)) {
                for (DataSyncTask syncTaskConfig : taskList) {
                    AbstractDataSyncTask dataSyncTask = getDataSync(syncTaskConfig);
                    if (dataSyncTask == null) {
                        log.warn("@initDataSync dataSyncTask instance not found class:{}", syncTaskConfig.getDataSync());
                        continue;
                    }
                    // A batch size of zero or less leaves the task's default page size of 10.
                    dataSyncTask.setSyncPageSize(syncTaskConfig.getBatchSize());
                    // Keyed by event class, so two tasks for the same event class overwrite each
                    // other's priority, module and registration; the last in the list wins, and
                    // the earlier task's schedule also ends up running that last task.
                    priorityMap.put(dataSyncTask.getSyncEventClass(), syncTaskConfig.getPriority());
                    moduleMap.put(dataSyncTask.getSyncEventClass(), syncTaskConfig.getModule());
                    dataSyncTaskProcessor.addDataSyncTask(dataSyncTask);
                    initPeriodDataSync(syncTaskConfig, dataSyncTask);
                }
                success = true;
            }
        }
        return success;
    }

    /**
     * Schedules processor.period at a fixed rate of the configured period in milliseconds after a
     * 60000 ms start delay; e.g. period 30000 fires at 60 s, 90 s and 120 s. The runnable only
     * enqueues work, so slow syncs do not delay the schedule but can leave several periodic tasks
     * waiting in the queue.
     */
    private void initPeriodDataSync(DataSyncTask syncTaskConfig, AbstractDataSyncTask dataSync) {
        int syncPeriod = syncTaskConfig.getPeriod();
        if (syncPeriod > 0 && !StringUtils.isBlank(syncTaskConfig.getModule())) {
            //同步周期>0 且数据库模块名非空时候开启
            scheduledFutures.add(scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Looks the task up by event class at run time, so once stopService clears the
                    // processor map a schedule that is still running does nothing.
                    dataSyncTaskProcessor.period(dataSync.getSyncEventClass(), syncTaskConfig.getModule());
                }
            }, scheduleDelay, syncPeriod, TimeUnit.MILLISECONDS));
        }
    }

    /**
     * Overridable lookup; the result is cast, so a configured bean of another type raises
     * ClassCastException inside initDataSync, which startService catches and logs.
     */
    protected AbstractDataSyncTask getDataSync(DataSyncTask syncTaskConfig) {
        return (AbstractDataSyncTask) BeanUtils.getBean(syncTaskConfig.getDataSync());
    }


    /**
     * 解除数据同步
     */
    public synchronized void stopService() {
        log.info("@stopService - AbstractDataSyncTaskManager");
        // 移除调度任务
        for (ScheduledFuture<?> scheduledFuture : scheduledFutures) {
            // cancel(false) lets a trigger that is already running finish.
            scheduledFuture.cancel(false);
        }
        scheduledFutures.clear();
        if (dataSyncTaskProcessor != null) {
            dataSyncTaskProcessor.clearDataSyncTask();
        }
        init = false;
    }

    /**
     * 提交同步任务，直接委托给数据同步处理类执行
     */
    public void post(SyncEvent syncEvent) {
        // Only a warning: the event still goes on to the checks below.
        if (!init) {
            log.warn("@post - AbstractDataSyncTaskManager 数据同步还未初始化");
        }
        // Priority 0 counts as unset and takes the configured priority, or stays 0 when none is
        // configured; e.g. configured 5 makes the event run ahead of priority-0 periodic runs
        // waiting in the queue.
        if (syncEvent.getPriority() == 0) {
            syncEvent.setPriority(MoreObjects.firstNonNull(priorityMap.get(syncEvent.getClass()), 0));
        }
        // Events whose class has no configured module, or a blank one, are dropped without a log.
        if (!StringUtils.isBlank(moduleMap.get(syncEvent.getClass()))) {
            //有配module的才提交
            dataSyncTaskProcessor.post(syncEvent, moduleMap.get(syncEvent.getClass()));
        }
    }

}
