/*
 * Sends a job through a CallbackSendDriver, whose listener reports status per send call, and then
 * polls the shared jobStatus field. Polling stops when the job is done, has failed, has been
 * cancelled, or has timed out. Two counters compare the number of send calls with the number of
 * listener calls, so an early DONE does not end the wait while other sends are still pending. The
 * final status goes to both the monitor reporter and the status reporter.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DataLength;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.CallbackSendDriver;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.exception.JobBuildException;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * MTS4 传输器，负责传输数据给硬件，然后等待硬件执行完毕通知
 */
public class MtS4Transmitter extends AsyncTransmitter<ByteJobBuilder> {

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("MTS4Transmitter");

    /**
     * 构造函数，必须指定打印机PUID
     */
    public MtS4Transmitter(String puid, Counter jobRegistry, DriverParameter2 flowControlParameter,
                           JobQueue jobChannel, ByteJobBuilder byteJobBuilder,
                           Driver2 driver, DriverEventListener statusReporter,
                           DriverConfigWrapper configWrapper) {
        super(puid, jobRegistry, flowControlParameter, jobChannel, byteJobBuilder, driver, statusReporter, configWrapper);
    }

    @Override
    protected boolean doTransmit(final PrintJobWrapper job) {
        // Any other lock type fails the job at once, with no status reported.
        if (!(lock instanceof CallbackSendDriver)) {
            return false;
        }

        final CallbackSendDriver sendDriver = (CallbackSendDriver) lock;
        // Reset to WAITING before sending so the wait loop runs. This field is written by listener
        // callbacks, which can run on another thread.
        jobStatus = JobStatus.WAITING;

        // callbackCount counts send calls and statusCallbackCount counts listener calls. Both are
        // atomic because listeners may update them from another thread.
        final AtomicInteger callbackCount = new AtomicInteger(0);
        final AtomicInteger statusCallbackCount = new AtomicInteger(0);
        // Total bytes handed to send, which determines the wait time.
        final DataLength sentLength = new DataLength();

        // Stays 0 if build throws. In that case jobStatus is already FAULT, so the wait loop does
        // not run.
        long timeout = 0L;
        try {
            builder.build(job, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) throws Exception {
                    sentLength.value += bytes.length;
                    callbackCount.incrementAndGet();
                    sendDriver.send(bytes, new JobStatusListener() {

                        @Override
                        public void onStatus(JobStatus jobStatus) {
                            // Each status overwrites the shared field. Any non-DONE status ends
                            // the wait loop as a failure. The exception is thrown to whoever
                            // invokes the listener, not to doTransmit.
                            MtS4Transmitter.this.jobStatus = jobStatus;
                            statusCallbackCount.incrementAndGet();
                            LOGGER.info("onStatusChange() -> jobid:{} status：{} ，回调次数：{}",
                                    job.getJobId(), jobStatus, statusCallbackCount.get());
                            if (MtS4Transmitter.this.jobStatus != JobStatus.DONE) {
                                throw new IllegalStateException("status -> " + MtS4Transmitter.this.jobStatus);
                            }
                        }

                    });
                    com.sankuai.erp.core.monitor.MonitorCache.recordTransferredBytes(job.getJobId(), bytes.length);
                }

                @Override
                public void render(byte[] bytes, ReceiptRenderType type) throws Exception {
                    sentLength.value += bytes.length;
                    callbackCount.incrementAndGet();
                    // The delay is based on the job's render type, not the type parameter. The
                    // whole buffer length is passed as the package length, so a channel that
                    // splits by that length sends a single piece.
                    sendDriver.send(bytes, bytes.length, calcDelay(bytes.length, ReceiptRenderType.getType(job).isBitmap()),
                            new JobStatusListener() {

                                @Override
                                public void onStatus(JobStatus jobStatus) {
                                    MtS4Transmitter.this.jobStatus = jobStatus;
                                    statusCallbackCount.incrementAndGet();
                                    LOGGER.info("onStatusChange() -> jobid:{} status：{} ，回调次数：{}", job.getJobId(), jobStatus, statusCallbackCount.get());
                                    if (MtS4Transmitter.this.jobStatus != JobStatus.DONE) {
                                        throw new IllegalStateException("status -> " + MtS4Transmitter.this.jobStatus);
                                    }
                                }

                            });
                    com.sankuai.erp.core.monitor.MonitorCache.recordTransferredBytes(job.getJobId(), bytes.length);
                }
            });
            // Computed only when build completes, using the total bytes sent and the job's bitmap
            // flag.
            timeout = calcWaitTime(sentLength.value, job.isBitmap());
        } catch (JobBuildException e) {
            LOGGER.error("onTransmit()", e);
            com.sankuai.erp.core.monitor.MonitorCache.recordJobException(job, e);
            com.sankuai.erp.core.monitor.PrinterMonitorReporter.getInstance().reportJobTransfer(job.getPuid(), job.getJobId(), false, com.sankuai.erp.core.monitor.MonitorErrors.describe("任务构建报错 ", e));
            jobStatus = JobStatus.FAULT;
        } catch (Exception e) {
            LOGGER.error("onTransmit()", e);
            com.sankuai.erp.core.monitor.MonitorCache.recordJobException(job, e);
            com.sankuai.erp.core.monitor.PrinterMonitorReporter.getInstance().reportJobTransfer(job.getPuid(), job.getJobId(), false, com.sankuai.erp.core.monitor.MonitorErrors.describe("硬件驱动服务报错 ", e));
            jobStatus = JobStatus.FAULT;
        }

        // 状态为等待中，或已完成但仍有回调未返回时继续等待，超时则置为超时
        long startTime = TimeUtils2.nowMillis();
        // Example: three sends, with the first listener call reporting DONE. The counts are then 3
        // against 1, so waiting continues until the other two calls arrive or the timeout passes.
        // On cancellation the loop exits and the current status, possibly WAITING, is reported.
        while (!cancelled.get() && (JobStatus.WAITING == jobStatus || (jobStatus == JobStatus.DONE && callbackCount.get() > statusCallbackCount.get()))) {
            // Overrides whatever status is current, so a job still partly pending when the timeout
            // passes reports TIMEOUT.
            if (startTime + timeout < TimeUtils2.nowMillis()) {
                jobStatus = JobStatus.TIMEOUT;
                break;
            }
            CommonUtils2.quietSleep2(connectionParameter.getTransmitJobInterval());
        }
        com.sankuai.erp.core.monitor.PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), JobStatus.DONE == jobStatus);
        statusReporter.reportJobStatus(job.getJobId(), jobStatus);
        // Only DONE counts as success. FAULT, TIMEOUT, any other listener status, or WAITING after
        // a cancellation returns false.
        return JobStatus.DONE == jobStatus;
    }

}
