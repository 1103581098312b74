/*
 * Fallback handler that ScheduleConfig installs when none is given. Each event is only logged at
 * warn level, so nothing is printed, completed or retried. getTime returns the system clock, which
 * ScheduleExecutor.getTime then uses because it is positive.
 */
package com.sankuai.sjst.print.receipt.schedule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScheduleHandlerDefault implements ScheduleHandler {

    private static final Logger logger = LoggerFactory.getLogger(ScheduleHandlerDefault.class);


    @Override
    public void onSend(ScheduleJob scheduleJob) {
        // Only logs that the job was not sent; the job itself is left unchanged.
        logger.warn("[print] [schedule] jobId={}, pipelineId={}, NOT send.", scheduleJob.getJobId(),scheduleJob.getPipelineId());

    }

    @Override
    public void onComplete(ScheduleJob scheduleJob) {
        logger.warn("[print] [schedule] jobId={}, status={}, pipelineId={}. NOT complete", scheduleJob.getJobId(), scheduleJob.getStatus(), scheduleJob.getPipelineId());

    }

    @Override
    public void onSendTimeout(ScheduleJob scheduleJob, int queSize, String pipeLineId) {
        // queSize and pipeLineId are not used; the logged pipelineId is read from the job.
        logger.warn("[print] [schedule] jobId={}, pipelineId={}. sent TIMEOUT",scheduleJob.getJobId(),scheduleJob.getPipelineId());
    }

    @Override
    public void onFailure(ScheduleJob scheduleJob) {
        logger.warn("[print] [schedule] jobId={}, status={}, pipelineId={}. print FAILURE", scheduleJob.getJobId(), scheduleJob.getStatus(), scheduleJob.getPipelineId());
    }

    @Override
    public void onCallbackExpired(String jobId, int status) {
        logger.warn("[print] [schedule] jobId={}, status={}. callback EXPIRED", jobId, status);
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
