/*
 * Singleton registry that gives each pipelineId its own SchedulePipeline. Jobs are routed by their
 * pipelineId, and the pipeline is created and started on the first job for that id. Removal shuts
 * the pipeline down, drops it from the map and interrupts it. One fair ReentrantLock serializes
 * job additions, job removals and pipeline removals, while queries, pulls, callbacks and switch
 * changes read the concurrent map without it. All pipelines share one ScheduleExecutor and the
 * static config, which setConfig must supply before the first getInstance call.
 */
package com.sankuai.sjst.print.receipt.schedule;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScheduleManager {

    /**
     * The holder class defers creating the instance until getInstance first runs, and JVM class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static ScheduleManager instance = new ScheduleManager();
    }

    private static final Logger logger = LoggerFactory.getLogger(ScheduleManager.class);

    /**
     * 参数配置
     */
    private static ScheduleConfig config;

    /**
     * 打印调度执行器
     */
    private static ScheduleExecutor executor;

    /**
     * 打印pipeline集合
     */
    private static ConcurrentMap<String, SchedulePipeline> pipelines;

    /**
     * pipeline并发控制
     */
    private Lock lock;

    /**
     * The static config is read here. If setConfig has not run, new ScheduleExecutor(null) throws
     * and the holder's initialization fails. A later setConfig does not replace the executor, but
     * pipelines created afterwards receive the new config.
     */
    private ScheduleManager() {
        executor = new ScheduleExecutor(config);
        pipelines = new ConcurrentHashMap<>();
        // Fair mode hands the lock to waiting threads in arrival order.
        lock = new ReentrantLock(true);
    }

    public static void setConfig(ScheduleConfig config) {
        ScheduleManager.config = config;
    }


    public static ScheduleManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Every job is tried even after one fails. The result is true only if all were added, and an
     * empty list gives true.
     */
    public boolean addJob(List<ScheduleJob> jobs){
        boolean success = true;
        for (ScheduleJob job : jobs) {
            if (!addJob(job)){
                success = false;
            }
        }
        return success;
    }

    /**
     * 任务添加
     */
    public boolean addJob(ScheduleJob job) {
        try {
            lock.lock();
            String pipelineId = job.getPipelineId();
            // 每个pipelineId一个调度队列
            SchedulePipeline pipeline = new SchedulePipeline(pipelineId, executor, config);
            // A new pipeline is built on every call, but putIfAbsent stores it only when none
            // exists for this id, returning null in that case; a discarded pipeline is never
            // started. Because removePipeline holds the same lock, a job cannot land in a pipeline
            // that is being removed.
            SchedulePipeline notTemplate = pipelines.putIfAbsent(pipelineId, pipeline);
            if (notTemplate == null) {
                // 启动线程
                pipeline.start();
                notTemplate = pipeline;
            }
            // 添加任务信息
            notTemplate.addJob(job);
        } catch (Exception e) {
            logger.error("[print] [schedule] add scheduleJob error! msg={}", e.getMessage(), e);
            // Any exception, including one from the pipeline's addJob, is logged and yields false;
            // the finally block still releases the lock.
            return false;
        } finally {
            lock.unlock();
        }
        return true;
    }

    /**
     * Uses the same lookup-or-create step as addJob, but hands the job to the pipeline's
     * addBackupJob.
     */
    public boolean addBackupJob(ScheduleJob job) {
        try {
            lock.lock();
            String pipelineId = job.getPipelineId();
            SchedulePipeline pipeline = new SchedulePipeline(pipelineId, executor, config);
            SchedulePipeline notTemplate = pipelines.putIfAbsent(pipelineId, pipeline);
            if (notTemplate == null) {
                pipeline.start();
                notTemplate = pipeline;
            }
            notTemplate.addBackupJob(job);
        }catch (Exception e) {
            logger.error("[print] [schedule] add backup scheduleJob error! msg={}", e.getMessage(), e);
            return false;
        } finally {
            lock.unlock();
        }
        return true;
    }

    /**
     * 清除打印任务
     */
    public void removeJob(List<ScheduleJob> jobs){
        try {
            // Each removeJob(job) catches its own exceptions, so one failing job does not stop the
            // rest.
            for (ScheduleJob job : jobs) {
                removeJob(job);
            }
        } catch (Exception e) {
            logger.error("[print] [schedule] remove scheduleJob error! msg={}", e.getMessage(), e);
        }
    }

    /**
     * 清除打印任务
     */
    public void removeJob(ScheduleJob job){
        try {
            lock.lock();
            String pipelineId = job.getPipelineId();
            // An unknown pipelineId is ignored; a removal never creates a pipeline.
            SchedulePipeline pipeline = pipelines.get(pipelineId);
            if (pipeline != null) {
                pipeline.removeJob(job);
            }
        } catch (Exception e) {
            logger.error("[print] [schedule] remove scheduleJob error! msg={}", e.getMessage(), e);
        } finally {
            lock.unlock();
        }

    }

    /**
     * Reads without the lock; an unknown id gives an empty immutable list rather than null.
     */
    public List<ScheduleJob> queryJob(String pipelineId) {
        SchedulePipeline pipeline = pipelines.get(pipelineId);
        if (pipeline == null){
            return Collections.emptyList();
        }
        return pipeline.queryJob();
    }

    /**
     * An unknown id gives null; otherwise the pipeline's pullJob result is returned as is.
     */
    public ScheduleJob pullJob(String pipelineId){
        SchedulePipeline pipeline = pipelines.get(pipelineId);
        if (pipeline == null){
            return null;
        }
        return pipeline.pullJob();
    }

    public void removePipeline(){
        removePipeline(30, TimeUnit.SECONDS);
    }

    /**
     * 删除全部pipeline
     */
    public void removePipeline(long timeout, TimeUnit timeUnit) {
        try {
            lock.lock();
            // One absolute deadline is computed once and passed to every pipeline, so with 30
            // seconds each shutdown gets the same moment 30 s from now, not 30 s of its own.
            final long deadTime = timeUnit.toMillis(timeout) + System.currentTimeMillis();
            Set<String> keys = pipelines.keySet();
            // Removing entries while walking keySet is allowed because ConcurrentHashMap iterators
            // are weakly consistent. The nested call takes the same reentrant lock again.
            for (String pipelineId : keys) {
                removePipeline(pipelineId,  deadTime);
            }
        } finally {
            lock.unlock();
        }
    }

    public void removePipelineAsync(){
        removePipelineAsync(30, TimeUnit.SECONDS);
    }

    public void removePipelineAsync(final long timeout, final TimeUnit timeUnit) {
        // Each call starts a new, unpooled thread and returns at once; the removal on that thread
        // still waits for the lock.
        new Thread(new Runnable() {
            @Override
            public void run() {
                removePipeline(timeout, timeUnit);
            }
        }).start();
    }

    public void removePipeline(String pipelineId) {
        // A single pipeline gets a deadline 5 seconds from now.
        removePipeline(pipelineId,  TimeUnit.SECONDS.toMillis(5) + System.currentTimeMillis());
    }

    /**
     * 删除指定pipeline
     */
    public void removePipeline(String pipelineId, long deadTime) {
        try {
            lock.lock();
            SchedulePipeline schedulePipeline = pipelines.get(pipelineId);
            // The lock is held through shutdown, removal and interrupt, so addJob cannot reuse
            // this id until the pipeline is gone. The next job for the id then creates and starts
            // a fresh pipeline.
            if (schedulePipeline != null) {

                // 关闭pipeline
                schedulePipeline.shutdown(deadTime);
                // 移除Map中引用
                pipelines.remove(pipelineId);
                // 中断线程
                schedulePipeline.interrupt();
                logger.info("[print] [schedule] pipelineId={}, pipeline delete", pipelineId);
            }
        } catch (Exception e) {
            logger.error("[print] [schedule] pipelineId={}, pipeline delete error", pipelineId, e);
        } finally {
            lock.unlock();
        }

    }

    /**
     * 打印回调, 在各pipeline中查找对应任务
     */
    public ScheduleJob callback(String jobId, int status, String pipelineId) {
        // Scans every pipeline without the lock and returns the first job any pipeline claims; the
        // pipelineId argument is passed to each pipeline rather than used to pick one. If none
        // claims the job, onCallbackExpired is queued and null is returned. An exception also
        // yields null but skips that notice.
        try {
            for (SchedulePipeline pipeline : pipelines.values()) {
                ScheduleJob scheduleJob = pipeline.callback(jobId, status, pipelineId);
                if (scheduleJob != null) {
                    return scheduleJob;
                }
            }
            logger.info("[print] [schedule] jobId={}, status={}, deviceId={}, callback not found job",jobId, status, pipelineId);
            executor.callbackExpired(jobId, status);
        } catch (Exception e){
            logger.error("[print] [schedule] jobId={}, status={}, deviceId={}, callback error",jobId, status, pipelineId, e);
        }
        return null;
    }

    /**
     * Returns null, not a default status, when no pipeline exists for the id.
     */
    public SchedulePipeline.AvailableStatus getAvailable(String pipelineId){
        SchedulePipeline pipeline = pipelines.get(pipelineId);
        if (pipeline == null){
            logger.warn("[print] [schedule] getAvailable pipeline is null, pipelineId={}", pipelineId);
            return null;
        }
        return pipeline.getAvailable();
    }

    public void setAvailable(String pipelineId, SchedulePipeline.AvailableStatus available) {
        SchedulePipeline pipeline = pipelines.get(pipelineId);
        if (pipeline == null || available == null) {
            logger.error("[print] [schedule] setAvailable error, pipelineId={}, available={}", pipelineId, available);
            return;
        }

        // The success line is logged only when the pipeline's setAvailable returns true.
        if (pipeline.setAvailable(available)){
            logger.info("[print] [schedule] setAvailable success, pipelineId={}, available={}", pipelineId, available);
        }
    }

    /**
     * An unknown pipelineId reads as false, the same as a switch that is off.
     */
    public boolean getBackupSwitch(String pipelineId){
        SchedulePipeline pipeline = pipelines.get(pipelineId);
        if (pipeline == null){
            logger.error("[print] [schedule] getBackupSwitch pipeline is null, pipelineId={}",pipelineId);
            return false;
        }
        return pipeline.getBackupSwitch();
    }

    /**
     * Unlike setAvailable, this logs success whenever the pipeline exists.
     */
    public void setBackupSwitch(String pipelineId, boolean backup) {
        SchedulePipeline pipeline = pipelines.get(pipelineId);
        if (pipeline == null) {
            logger.error("[print] [schedule] setBackupSwitch pipeline is null, pipelineId={}", pipelineId);
            return;
        }
        pipeline.setBackupSwitch(backup);
        logger.info("[print] [schedule] setBackupSwitch success, pipelineId={}, backupSwitch={}", pipelineId, backup);
    }
}
