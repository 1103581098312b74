package com.sankuai.sjst.ls.sync;

import com.sankuai.sjst.local.server.annotation.PollingTask;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.config.Polling;
import com.sankuai.sjst.local.server.config.config.PollingTaskConfig;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.PlatformUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.ls.sync.event.SyncEvent;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs the polling tasks listed in the polling configuration (application.yaml). A task's
 * period, priority, module and network need come from its configuration entry, and where that
 * leaves them unset, from the task class's @PollingTask. Each task runs with a fixed delay of its
 * period between rounds, first one period after start; a round is skipped while the task's
 * isPolling() is false, or while the cloud is unreachable for a task that needs the network.
 */
public class LocalServerPollingManager {

    private static final Logger log = LoggerFactory.getLogger(LocalServerPollingManager.class);

    private static final int DEFAULT_PERIOD = 60 * 1000;

    private static final int PLATFORM_ANDROID = 1;

    private static final int PLATFORM_WINDOWS = 2;

    private static final List<Entry> TASKS = new ArrayList<>();

    private static final List<ScheduledFuture<?>> FUTURES = new ArrayList<>();

    private static ScheduledExecutorService scheduler;

    private LocalServerPollingManager() {
    }

    /**
     * (Re)reads the task list; tasks that cannot be found, are not polling tasks or are not for
     * this platform are left out.
     */
    public static synchronized void init() {
        TASKS.clear();
        Polling polling = AppProperties.getInstance() == null ? null : AppProperties.getInstance().getPolling();
        if (polling == null || CollectionUtils.isEmpty(polling.getTaskList())) {
            log.info("polling task list is empty");
            return;
        }
        for (PollingTaskConfig config : polling.getTaskList()) {
            try {
                Object bean = BeanUtils.getBean(config.getTaskClass());
                if (!(bean instanceof AbstractPollingTask)) {
                    log.warn("polling task {} is not an AbstractPollingTask", config.getTaskClass());
                    continue;
                }
                Entry entry = new Entry((AbstractPollingTask) bean, config);
                if (!entry.forThisPlatform()) {
                    log.info("polling task {} skipped on this platform", config.getTaskClass());
                    continue;
                }
                TASKS.add(entry);
            } catch (Exception e) {
                log.error("polling task {} init fail", config.getTaskClass(), e);
            }
        }
        // Higher priority first, so those are scheduled (and run at the same time) first.
        Collections.sort(TASKS, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                return Integer.compare(b.priority, a.priority);
            }
        });
        log.info("polling tasks: {}", TASKS);
    }

    public static synchronized void start() {
        if (scheduler != null) {
            return;
        }
        scheduler = Executors.newScheduledThreadPool(Math.max(1, Math.min(TASKS.size(), 4)),
                new ThreadUtil.DefaultThreadFactory("ls-polling"));
        for (final Entry entry : TASKS) {
            FUTURES.add(scheduler.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    entry.runRound();
                }
            }, entry.period, entry.period, TimeUnit.MILLISECONDS));
        }
        log.info("polling started, {} tasks", TASKS.size());
    }

    public static synchronized void stop() {
        for (ScheduledFuture<?> future : FUTURES) {
            future.cancel(false);
        }
        FUTURES.clear();
        if (scheduler != null) {
            scheduler.shutdown();
            scheduler = null;
        }
        log.info("polling stopped");
    }

    /**
     * A data change: the data sync tasks run a round now, besides their schedule.
     */
    public static synchronized void doTaskImmediately(SyncEvent syncEvent) {
        if (scheduler == null) {
            log.warn("polling not started, ignore {}", syncEvent);
            return;
        }
        for (final Entry entry : TASKS) {
            if (entry.dataSync) {
                scheduler.execute(new Runnable() {
                    @Override
                    public void run() {
                        entry.runRound();
                    }
                });
            }
        }
    }

    private static final class Entry {

        final AbstractPollingTask task;
        final String module;
        final int period;
        final int priority;
        final int platform;
        final boolean needNetwork;
        final boolean dataSync;

        Entry(AbstractPollingTask task, PollingTaskConfig config) {
            this.task = task;
            PollingTask annotation = task.getClass().getAnnotation(PollingTask.class);
            int annotatedPeriod = annotation != null ? annotation.period() : DEFAULT_PERIOD;
            this.period = config.getPeriod() > 0 ? config.getPeriod() : annotatedPeriod;
            this.priority = config.getPriority() != 0 || annotation == null ? config.getPriority() : annotation.priority();
            this.module = !StringUtils.isBlank(config.getModule()) || annotation == null ? config.getModule()
                    : annotation.module();
            this.platform = annotation != null ? annotation.platform() : 0;
            this.needNetwork = config.isNeedNetwork() || (annotation != null && annotation.needNetwork());
            this.dataSync = config.isDataSync() && (annotation == null || annotation.dataSync());
        }

        boolean forThisPlatform() {
            if (platform == PLATFORM_WINDOWS) {
                return PlatformUtils.isWindows();
            }
            if (platform == PLATFORM_ANDROID) {
                return PlatformUtils.isAndroid();
            }
            return true;
        }

        void runRound() {
            try {
                if (!task.isPolling() || (needNetwork && !NetUtil.isOnline())) {
                    return;
                }
                long start = System.currentTimeMillis();
                task.doAction();
                log.debug("polling task {} done, cost={}", task.getClass().getSimpleName(),
                        System.currentTimeMillis() - start);
            } catch (Throwable e) {
                // A failed round is logged; the next round runs as scheduled.
                log.error("polling task {} fail", task.getClass().getSimpleName(), e);
            }
        }

        @Override
        public String toString() {
            return task.getClass().getSimpleName() + "{module=" + module + ", period=" + period + ", priority="
                    + priority + "}";
        }
    }
}
