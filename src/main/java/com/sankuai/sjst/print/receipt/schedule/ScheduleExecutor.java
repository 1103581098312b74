/*
 * Turns scheduled print jobs into calls on the configured ScheduleHandler. send runs on the
 * caller's thread and updates the job's bookkeeping before calling onSend. complete, sendTimeout,
 * failure and callbackExpired instead queue their handler call on a fixed pool sized by
 * completeThreads, so they return at once and the callbacks may run concurrently and out of order.
 * Every handler exception is caught and logged rather than thrown back.
 */
package com.sankuai.sjst.print.receipt.schedule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 打印机任务调度任务执行类
 *
 */
public class ScheduleExecutor {

    private static final Logger logger = LoggerFactory.getLogger(ScheduleExecutor.class);

    private ScheduleConfig config;

    private ScheduleHandler handler;

    private ExecutorService executors;

    public ScheduleExecutor(ScheduleConfig config) {
        this.config = config;
        this.handler = config.getHandler();
        // The handler is read once here. The pool size comes from the built config, for example 3
        // by default.
        executors = Executors.newFixedThreadPool(config.getCompleteThreads());
    }


    public void send(final ScheduleJob scheduleJob) {
        try {
            // Clearing the status makes isJobFault see null, so failure() dispatches nothing until
            // a new status is set on the job.
            scheduleJob.setStatus(null);
            scheduleJob.increaseCount();
            // Only the first attempt stamps the send time; on retries the count rises past 1 and
            // the original time is kept.
            if (scheduleJob.getCount() ==1){
                scheduleJob.setSendTime(getTime());
            }
            handler.onSend(scheduleJob);
        } catch (Exception e) {
            logger.error("[print] [schedule] jobId={}, status={}, pipelineId={}, send exception", scheduleJob.getJobId(), scheduleJob.getStatus(), scheduleJob.getPipelineId(), e);
        }

        // This step is outside the try, so a TIMES job uses up one retry even when onSend threw;
        // for example, retryValue 3 becomes 2 after any attempt.
        if (scheduleJob.getRetryType() == ScheduleJob.RetryType.TIMES){
            scheduleJob.setRetryValue(scheduleJob.getRetryValue() - 1);
        }
    }


    public void complete(final ScheduleJob scheduleJob) {
        // 线程池处理完成回调
        executors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.onComplete(scheduleJob);
                } catch (Exception e) {
                    logger.error("[print] [schedule] jobId={}, status={}, pipelineId={}, complete exception", scheduleJob.getJobId(), scheduleJob.getStatus(), scheduleJob.getPipelineId(), e);
                }
            }
        });
    }

    public void sendTimeout(final ScheduleJob scheduleJob, final int queSize, final String pipeLineId) {
        executors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.onSendTimeout(scheduleJob, queSize, pipeLineId);
                } catch (Exception e) {
                    logger.error("[print] [schedule] jobId={}, status={}, pipelineId={}, sendTimeout", scheduleJob.getJobId(), scheduleJob.getStatus(), scheduleJob.getPipelineId(), e);
                }
            }
        });
    }

    /**
     * Only jobs whose status is FAULT, OPEN_BOX, MISS_PAPER or CUT_ERROR reach onFailure; any
     * other status, or null, returns without queuing anything.
     */
    public void failure(final ScheduleJob scheduleJob) {
        if (!isJobFault(scheduleJob)){
            return;
        }
        executors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.onFailure(scheduleJob);
                } catch (Exception e) {
                    logger.error("[print] [schedule] jobId={}, status={}, pipelineId={}, failure exception", scheduleJob.getJobId(), scheduleJob.getStatus(), scheduleJob.getPipelineId(), e);
                }
            }
        });
    }

    public void callbackExpired(final String jobId, final int status){
        executors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.onCallbackExpired(jobId, status);
                } catch (Exception e) {
                    logger.error("[print] [schedule] jobId={} status={}, callbackExpired exception", jobId, status, e);
                }
            }
        });
    }


    /**
     * A positive handler time wins, otherwise the system clock is used. The handler is asked
     * twice, so the returned value is its second reading.
     */
    public long getTime(){
        if (handler.getTime() > 0){
            return handler.getTime();
        }
        return System.currentTimeMillis();
    }

    public ScheduleConfig getConfig(){
        return config;
    }

    public void shutdown() {
        // Callbacks already queued still run, but later execute calls are refused by the pool,
        // which throws RejectedExecutionException under its default policy.
        executors.shutdown();
    }


    private boolean isJobFault(ScheduleJob scheduleJob){

        Integer status = scheduleJob.getStatus();
        if (status == null){
            return false;
        }

        // Codes with no matching constant map to UNKNOWN and so count as no fault.
        ScheduleJobStatus scheduleJobStatus = ScheduleJobStatus.valueOf(status);

        switch (scheduleJobStatus) {
            case FAULT:
            case OPEN_BOX:
            case MISS_PAPER:
            case CUT_ERROR:
                return true;
            default:
                return false;
        }

    }


}
