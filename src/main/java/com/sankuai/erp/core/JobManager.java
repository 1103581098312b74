/*
 * Tracks print-job state for the process. A 1024-entry LRU cache of job statuses decides whether
 * an incoming job is a duplicate, and a separate map remembers jobs whose last result was TIMEOUT
 * or NOT_FULL_TICKET so a resubmission counts as a repeat. Each status change through
 * updateJobStatus is persisted and pushed to listeners on a single-thread executor. init must run
 * first to create that executor and the hourly cleanup of stored records older than a day; release
 * clears all state and stops both executors. scheduleJob2 and filterJob report their failures
 * through updateJobStatus as well.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.LruCache;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.parser.PaperRegistry;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.DbToolHolder;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 作业管理类
 *
 */
class JobManager {

    private static final Logger2 logger = LoggerFactory2.getLogger("JobManager");

    /**
     * Keyed by jobId. A jobId no longer present is treated by checkAndInsertJob2 as new and by
     * getJobStatus as unknown.
     */
    private static final LruCache<String, JobStatus> jobCache = new LruCache<>(1024);
    /**
     * A plain HashMap, so every access synchronizes on the map itself. Entries are added for
     * TIMEOUT and NOT_FULL_TICKET and removed on DONE or by release, with no size limit.
     */
    private static final Map<String, JobStatus> failedJobs = new HashMap<>();
    /**
     * Copy-on-write, so notification loops iterate a snapshot while listeners are added or removed
     * concurrently.
     */
    private static final CopyOnWriteArraySet<JobStatusListener> statusListeners = new CopyOnWriteArraySet<>();
    private static final CopyOnWriteArraySet<JobFilter> jobFilters = new CopyOnWriteArraySet<>();

    /**
     * Null before init. notifyJobListeners checks that it is active and logs an error instead of
     * submitting when it is not.
     */
    private static ThreadPoolExecutor notifyExecutor;
    private static ScheduledThreadPoolExecutor deleteExecutor;

    /**
     * Equals 86,400,000 ms. The cleanup deletes jobs recorded before now minus this value.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    private JobManager() {
    }

    static void init() {
        // One worker with a 1000-slot queue runs listener callbacks in submission order. When the
        // queue is full, the oldest pending callback is dropped to make room.
        notifyExecutor = new ThreadPoolExecutor(1, 1, 10, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1000), new NamedThreadFactory("JobNotifyExecutor"), new ThreadPoolExecutor.DiscardOldestPolicy());
        deleteExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("JobDeleteExecutor"),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        // Must follow the creation of deleteExecutor, because scheduleCleanup returns without
        // scheduling when that executor is inactive.
        scheduleCleanup();
    }

    /**
     * Listeners and filters are cleared too, so after a later init they must be registered again.
     */
    static void release() {
        jobCache.evictAll();
        statusListeners.clear();
        jobFilters.clear();
        synchronized (failedJobs) {
            failedJobs.clear();
        }
        if (CommonUtils2.isExecutorActive(notifyExecutor)) {
            notifyExecutor.shutdownNow();
        }
        if (CommonUtils2.isServiceActive(deleteExecutor)) {
            deleteExecutor.shutdownNow();
        }
    }

    /**
     * Returns false without changes when the jobId is already cached as DONE or WAITING,
     * re-sending that status to listeners so a resubmitting caller still gets a result. Any other
     * cached status, such as TIMEOUT, or no entry at all lets the job in again.
     */
    static boolean checkAndInsertJob2(PrintJob job) throws PrinterException {
        if (null == job || StringUtils2.isEmpty(job.getPuid())) {
            logger.warn("printJob() -> job is null");
            throw new PrinterException(PrinterException.ErrorCode.JOB_ERROR);
        }
        // Holding the cache lock across the lookup and the put makes check-and-insert atomic. Two
        // concurrent submissions of the same jobId therefore cannot both return true.
        synchronized (jobCache) {
            JobStatus status = jobCache.get(job.getJobId());
            if (JobStatus.DONE == status || JobStatus.WAITING == status) {
                logger.info("checkAndInsertJob() -> job already exist -> {}", job.getJobId());
                notifyJobListeners(job.getJobId(), status);
                return false;
            }

            // Example: a job arriving with repeat 0, whose jobId last failed with TIMEOUT on a
            // non-PRIVATE_PROTO puid, gets repeat 1. With no recorded failure it stays 0.
            job.setRepeat(job.getRepeat() + (isRepeat2(job.getJobId(), job.getPuid()) ? 1 : 0));
            job.setStatus(JobStatus.WAITING);
            if (job.getPaper() == null) {
                job.setPaper(PaperRegistry.getPaper(job.getWidth()));
            }
            logger.info("checkAndInsertJob() -> put job -> {}", job.getJobId());
            jobCache.put(job.getJobId(), JobStatus.WAITING);
            return true;
        }
    }

    /**
     * A job counts as a repeat when its last recorded failure was NOT_FULL_TICKET on any driver
     * type, or TIMEOUT unless the puid maps to PRIVATE_PROTO. An empty jobId or puid always gives
     * false.
     */
    static boolean isRepeat2(String jobId, String puid) {
        if (StringUtils2.isEmpty(jobId) || StringUtils2.isEmpty(puid)) {
            logger.info("isRepeat() -> jobId/puid is null");
            return false;
        }
        synchronized (failedJobs) {
            JobStatus status = failedJobs.get(jobId);
            if (status == JobStatus.TIMEOUT
                    && DriverType.PRIVATE_PROTO != PuidUtils.getDriverType(puid)) {
                return true;
            }
            if (status == JobStatus.NOT_FULL_TICKET) {
                return true;
            }
            return false;
        }
    }

    /**
     * A cache miss is mapped to JOB_NOT_EXISTS, so callers never receive null.
     */
    static JobStatus getJobStatus(String jobId) {
        synchronized (jobCache) {
            JobStatus status = jobCache.get(jobId);
            return null == status ? JobStatus.JOB_NOT_EXISTS : status;
        }
    }

    private static void scheduleCleanup() {
        if (!CommonUtils2.isServiceActive(deleteExecutor)) {
            return;
        }
        // Fixed delay with an initial delay of 0: the first run starts right after init, and each
        // later run starts one hour after the previous run finishes.
        deleteExecutor.scheduleWithFixedDelay(new SafeRunnable() {
            /**
             * 清除超过24小时的打印记录
             */
            @Override
            public void execute() {
                DbToolHolder.deleteJobsBefore(System.currentTimeMillis() - ONE_DAY_MILLIS);
            }
        }, 0, 1L, TimeUnit.HOURS);
    }

    /**
     * Returns before persisting or notifying when the cached status already equals the new one, so
     * a repeated report of the same status produces only one notification.
     */
    static void updateJobStatus(String puid, String jobId, JobStatus status) {
        synchronized (jobCache) {
            if (CommonUtils2.equalsSafe(jobCache.get(jobId), status)) {
                return;
            }
            jobCache.put(jobId, status);
        }
        // failedJobs is updated under its own lock after the cache lock is released, so the two
        // locks are never held together here.
        synchronized (failedJobs) {
            if (status == JobStatus.TIMEOUT || status == JobStatus.NOT_FULL_TICKET) {
                failedJobs.put(jobId, status);
            }
            if (status == JobStatus.DONE) {
                failedJobs.remove(jobId);
            }
        }
        logger.info("打印作业通知 {} {} {}", puid, jobId, status.getStatus());
        DbToolHolder.updateJobStatus(jobId, status);
        // Listeners see NOT_FULL_TICKET as FAULT. The cache, the stored record and failedJobs keep
        // NOT_FULL_TICKET, so isRepeat2 can still recognise it.
        notifyJobListeners(jobId, JobStatus.NOT_FULL_TICKET == status ? JobStatus.FAULT : status);
    }

    static List<String> getJobLogs(String jobId) {
        return DbToolHolder.queryJobIds(jobId);
    }

    static void addJobStatusListener(JobStatusListener listener) {
        logger.info("registerJobStatusListener()");
        if (null == listener) {
            return;
        }
        statusListeners.add(listener);
    }

    static void removeJobStatusListener(JobStatusListener listener) {
        logger.info("unRegisterJobStatusListener()");
        if (null == listener) {
            return;
        }
        statusListeners.remove(listener);
    }

    static void addJobFilter3(JobFilter filter) {
        logger.info("addJobFilter()");
        if (null == filter) {
            return;
        }
        jobFilters.add(filter);
    }

    static void removeJobFilter3(JobFilter filter) {
        logger.info("removeJobFilter()");
        if (null == filter) {
            return;
        }
        jobFilters.remove(filter);
    }

    /**
     * Submits one task per listener. If the executor turns out inactive partway through the loop,
     * the remaining listeners are skipped. Submission never waits on the listeners, which matters
     * because checkAndInsertJob2 calls this while holding the cache lock.
     */
    static void notifyJobListeners(final String jobId, final JobStatus status) {
        logger.info("notifyJobListener() -> safeRun() -> jobId: {}, status: {}, listenerSize:{}",
                jobId, status, statusListeners.size());

        for (final JobStatusListener listener : statusListeners) {
            if (!CommonUtils2.isExecutorActive(notifyExecutor)) {
                logger.error("notifyJobListener() -> NotifyExecutor is invalid -> jobId: {}, status: {}", jobId, status);
                return;
            }
            notifyExecutor.execute(new SafeRunnable() {
                @Override
                public void execute() {
                    listener.onJobStatus(jobId, status);
                }
            });
        }
    }

    /**
     * Example: a driver whose status is not OK has that status converted by
     * CommonUtils2.toJobStatus and recorded as the job's status, so the job fails immediately
     * instead of being submitted. The job must be non-null, since its puid is read even when the
     * driver is null.
     */
    static void scheduleJob2(PrintJob job, PrinterDriver driver) {
        if (null == driver) {
            logger.warn("scheduleJob() -> driver is null -> puid: {}", job.getPuid());
            updateJobStatus(job.getPuid(), job.getJobId(), JobStatus.PRINTER_NOT_EXIST);
            return;
        }

        if (DriverStatus.OK != driver.getStatus()) {
            logger.warn("scheduleJob() -> driver status is not ok -> puid: {} status: {}",
                    job.getPuid(), driver.getStatus());
            updateJobStatus(job.getPuid(), job.getJobId(), CommonUtils2.toJobStatus(driver.getStatus()));
            return;
        }

        driver.submitJob(job);
    }

    /**
     * Drops the cached statuses, so the same jobIds pass checkAndInsertJob2 again. failedJobs
     * entries are kept, so a resubmission can still count as a repeat. Null arrays, null jobs and
     * empty ids are skipped.
     */
    static void removeJobs(PrintJob[] jobs) {
        if (null == jobs || jobs.length == 0) {
            return;
        }
        for (PrintJob j : jobs) {
            if (null == j || StringUtils2.isEmpty(j.getJobId())) {
                continue;
            }
            jobCache.remove(j.getJobId());
        }
    }

    /**
     * The first matching non-null filter wins: its name is logged, the job is marked FAULT through
     * updateJobStatus, and true is returned. false means no filter matched.
     */
    public static boolean filterJob(PrintJob job) {
        for (JobFilter filter : jobFilters) {
            if (filter == null) {
                continue;
            }
            if (filter.matches(job)) {
                logger.info("filter tag:{}", filter.getName());
                updateJobStatus(job.getPuid(), job.getJobId(), JobStatus.FAULT);
                return true;
            }
        }
        return false;
    }
}
