/*
 * Sends print jobs to a separate printing app through the PrintAppServiceChannel held in the
 * inherited lock field. Each job is wrapped around a new PrintJob, turned into raw instruction
 * bytes by buildJob when the app passes the support check, and handed to the channel. doTransmit
 * then polls PrintAppManager2 for the job's status until it finishes, the job is cancelled or a
 * deadline from calculateTimeout passes, and reports the outcome to the status reporter and the
 * monitor. onStart sends the same way but does not wait.
 */
package com.sankuai.erp.print.support.printerapp;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.erp.print.support.printerapp.utils.TimeLogger;
import com.sankuai.erp.print.v2.AndroidEnvironment;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayOutputStream;

/**
 * 打印App下发任务
 */
class PrintAppTransmitter extends AsyncTransmitter<ByteJobBuilder> {

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("PrintAppTransmitter");

    /**
     * Raw byte counts are divided by this, so each byte adds two milliseconds of allowed time.
     */
    private static final double RAW_DATA_FACTOR = 0.5;                //RAW超时时间系数
    /**
     * Bitmap byte counts are divided by this, so 13000 bytes allow 1000 ms before the feedback
     * timeout is added.
     */
    private static final int BITMAP_DIVISOR = 13;                     //Bitmap超时时间除数

    PrintAppTransmitter(String puid, Counter counter, DriverParameter2 connectionParameter,
                        JobQueue queue, ByteJobBuilder builder, Driver2 driver,
                        DriverEventListener eventListener, DriverConfigWrapper configWrapper) {
        super(puid, counter, connectionParameter, queue, builder, driver, eventListener, configWrapper);
    }

    /**
     * Fire-and-forget send: it does not set jobStatus, poll or report success. Only a build
     * failure or an unsupported raw job reports FAULT, and either one stops before anything is
     * sent.
     */
    @Override
    protected void onStart(PrintJobWrapper jobWrapper) {
        if (!(lock instanceof PrintAppServiceChannel)) {
            return;
        }
        // Wrapping a new PrintJob means the type and data written by buildJob land on that object,
        // not on the incoming wrapper's job.
        PrintJobWrapper wrapper = new PrintJobWrapper(new PrintJob(jobWrapper.printJob), null);
        if (PrintAppSupportChecker.isPrintAppSupported(AndroidEnvironment.getAppContext())) {
            try {
                buildJob(builder, wrapper);
                LOGGER.info("onOpenCashBox->buildJob  \u6210\u529f");
            } catch (Exception e) {
                statusReporter.reportJobStatus(wrapper.getJobId(), JobStatus.FAULT);
                LOGGER.error("onOpenCashBox->buildJob  \u5931\u8d25", e);
                return;
            }
        } else {
            // 不支持的话，指令任务直接报错
            if (JobType.RAW_DATA == wrapper.getType()) {
                statusReporter.reportJobStatus(wrapper.getJobId(), JobStatus.FAULT);
                LOGGER.error("onOpenCashBox->\u65e7\u7248\u672c\u6253\u5370APP\u4e0d\u652f\u6301\u6307\u4ee4\u6253\u5370");
                return;
            }
        }
        ((PrintAppServiceChannel) lock).transmitJob(wrapper);
    }

    /**
     * Returns true only when the polled status ends as DONE. Every outcome, including TIMEOUT and
     * a cancel that leaves WAITING, goes to the status reporter before returning.
     */
    @Override
    protected boolean doTransmit(PrintJobWrapper jobWrapper) {
        if (!(lock instanceof PrintAppServiceChannel)) {
            return false;
        }
        PrintJob job = new PrintJob(jobWrapper.printJob);
        PrintJobWrapper wrapper = new PrintJobWrapper(job, null);

        if (PrintAppSupportChecker.isPrintAppSupported(AndroidEnvironment.getAppContext())) {
            try {
                buildJob(builder, wrapper);
                LOGGER.info("printAppJobBuilder->buildJob  \u6210\u529f");
            } catch (Exception e) {
                statusReporter.reportJobStatus(wrapper.getJobId(), JobStatus.FAULT);
                LOGGER.error("printAppJobBuilder->buildJob  \u5931\u8d25", e);
                return false;
            }
        } else {
            // 不支持的话，指令任务直接报错
            if (JobType.RAW_DATA == wrapper.getType()) {
                statusReporter.reportJobStatus(wrapper.getJobId(), JobStatus.FAULT);
                LOGGER.error("onTransmit->\u65e7\u7248\u672c\u6253\u5370APP\u4e0d\u652f\u6301\u6307\u4ee4\u6253\u5370");
                return false;
            }
        }

        // jobStatus is the inherited field the loop below reads, and setting WAITING first keeps
        // the loop from stopping at once on a value already in the field.
        jobStatus = JobStatus.WAITING;
        PrintAppServiceChannel manager = (PrintAppServiceChannel) lock;
        TimeLogger.start("job_duration");
        manager.transmitJob(wrapper);
        PrinterMonitorReporter.getInstance().reportJobTransmit(jobWrapper.getPuid(), jobWrapper.getJobId(), true);

        // After a successful build the copy is already RAW_DATA, so the deadline comes from its
        // byte size.
        long intervalTime = calculateTimeout(wrapper);
        long startTime = TimeUtils2.nowMillis();
        LOGGER.info("\u8f6e\u8bad\u7b49\u5f85\u5f00\u59cb\uff0c\u4efb\u52a1\u5173\u952e\u65f6\u95f4\u70b9:startTime={},intervalTime={}", startTime, intervalTime);

        // The loop exits on cancel, with the status left at WAITING, on the deadline, or as soon
        // as a poll returns anything other than WAITING.
        while (!cancelled.get() && JobStatus.WAITING == jobStatus) {
            // The deadline is checked before each sleep, so the last poll can run up to one
            // transmit interval past it.
            if (startTime + intervalTime < TimeUtils2.nowMillis()) {
                jobStatus = JobStatus.TIMEOUT;
                break;
            }
            CommonUtils2.quietSleep2(connectionParameter.getTransmitJobInterval());

            jobStatus = PrintAppManager2.getInstance().getJobStatus(wrapper.getJobId());

            // 下发后5秒内查不到任务，仍视为等待中
            if (TimeUtils2.nowMillis() - startTime < 5000 && JobStatus.JOB_NOT_EXISTS == jobStatus) {
                jobStatus = JobStatus.WAITING;
            }
        }
        TimeLogger.stop("job_duration", "\u4efb\u52a1\u6253\u5370\u7ed3\u675f" + jobStatus.getStatus() + "jobId=" + wrapper.getJobId());
        LOGGER.info("\u901a\u8fc7\u6253\u5370APP\u51fa\u5355:jobId={}", wrapper.getJobId());
        // The size recorded for monitoring is the byte length for raw jobs and the template's
        // character length otherwise.
        if (job.getType() == JobType.RAW_DATA && job.getPrintData() != null) {
            MonitorCache.recordJobSize(jobWrapper.getJobId(),job.getPrintData().length);
        } else if (job.getType() != JobType.RAW_DATA && !StringUtils2.isEmpty(job.getTemplate())) {
            MonitorCache.recordJobSize(jobWrapper.getJobId(),job.getTemplate().length());
        }
        PrinterMonitorReporter.getInstance().reportJobFeedback(jobWrapper.getPuid(), jobWrapper.getJobId(), JobStatus.DONE == jobStatus);
        statusReporter.reportJobStatus(wrapper.getJobId(), jobStatus);
        return JobStatus.DONE == jobStatus;
    }

    /**
     * Returns milliseconds that always include the configured feedback query timeout, except for a
     * null wrapper, which returns 0.
     */
    private long calculateTimeout(PrintJobWrapper wrapper) {
        if (wrapper == null) {
            return 0;
        }
        long timeout = 0L;
        // Non-raw jobs here are those doTransmit did not build, and their time is estimated by
        // building them once and timing the build.
        if (wrapper.getType() != JobType.RAW_DATA) {
            // 按构建耗时的1.5倍估算
            long startTime = TimeUtils2.nowMillis();
            try {
                buildJob(builder, wrapper);
            } catch (Exception e) {
                LOGGER.error("getTimeOut->buildPrinterAppJob\uff1a\u8ba1\u7b97\u6784\u5efa\u8017\u65f6\u5931\u8d25", e);
            }
            // For example, a 200 ms build gives 300 ms. If the build failed, the time until the
            // failure still counts.
            timeout += (long) ((TimeUtils2.nowMillis() - startTime) * 1.5);
            // Integer division drops the remainder: 5000 bytes give 2 × 15100 = 30200 ms, and
            // fewer than 2000 bytes add nothing.
            if (wrapper.getPrintData() != null) {
                // 每2000字节追加15100毫秒
                timeout += wrapper.getPrintData().length / 2000 * 15100;
            }
            // Only the data is cleared, so the RAW_DATA type and instruction flag written by a
            // successful buildJob stay on the job.
            wrapper.printJob.setPrintData(null);
        } else {
            if (wrapper.getPrintData() != null) {
                if (wrapper.isBitmap()) {
                    timeout = wrapper.getPrintData().length / BITMAP_DIVISOR;
                } else {
                    timeout = (long) (wrapper.getPrintData().length / RAW_DATA_FACTOR);
                }
            }
            // No data, or a bitmap under 13 bytes, leaves 0, so the inherited read timeout for the
            // bitmap or non-bitmap case is used instead.
            if (timeout <= 0) {
                timeout = getReadTimeout(wrapper.isBitmap());
            }
        }
        // For example, 3000 raw non-bitmap bytes give 6000 ms plus this value.
        timeout += connectionParameter.getQueryFeedBackTimeout();
        return timeout;
    }

    /**
     * Collects every byte chunk the builder emits, from either callback, into one buffer in
     * arrival order. It then replaces the job's data with that buffer and marks the job as
     * RAW_DATA carrying instructions. A null builder throws, a null wrapper is ignored, and if
     * build throws, the job's type and data are left unchanged.
     */
    private void buildJob(ByteJobBuilder jobBuilder, PrintJobWrapper wrapper) throws Exception {
        if (jobBuilder == null) {
            throw new Exception("mJobBuilder\u521d\u59cb\u5316\u5f02\u5e38");
        }
        if (wrapper == null) {
            return;
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            jobBuilder.build(wrapper, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) {
                    if (bytes != null && bytes.length > 0) {
                        out.write(bytes, 0, bytes.length);
                    }
                }

                @Override
                public void render(byte[] bytes, ReceiptRenderType type) {
                    if (bytes != null && bytes.length > 0) {
                        out.write(bytes, 0, bytes.length);
                    }
                }
            });
            wrapper.printJob.setType(JobType.RAW_DATA);
            wrapper.printJob.setContainsInstructions(true);
            wrapper.printJob.setPrintData(out.toByteArray());
        } finally {
            IoUtils.closeQuietly(out);
        }
    }
}
