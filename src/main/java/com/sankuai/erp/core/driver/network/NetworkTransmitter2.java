/*
 * Sends one print job to a network printer over a socket opened for that job alone. doTransmit
 * opens the data socket, sets a read timeout that depends on whether the job is a bitmap, and lets
 * the ByteJobBuilder stream the job through a callback. Plain chunks go out directly, while
 * rendered chunks go out with flow control. Success and failure are both reported to the monitor
 * reporter and the job status reporter, and the finally block closes the socket on every path once
 * it is reached. onStart follows the same send path without the monitor bookkeeping.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.AbstractTransmitter;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class NetworkTransmitter2 extends AbstractTransmitter<ByteJobBuilder> {
    private static final Logger2 log = LoggerFactory2.getLogger("NetworkTransmitter");

    NetworkTransmitter2(String puid,
                        Counter counter,
                        DriverParameter2 paramProvider,
                        JobQueue jobQueue,
                        ByteJobBuilder jobBuilder,
                        Driver2 lock,
                        DriverEventListener networkDriver,
                        DriverConfigWrapper configWrapper) {
        super(puid, counter, paramProvider, jobQueue, jobBuilder, lock, networkDriver, configWrapper);
    }

    @Override
    protected boolean doTransmit(final PrintJobWrapper job) {
        // Only a NetworkChannel lock can carry the job. Any other lock fails the job without
        // sending or reporting anything.
        if (!(lock instanceof NetworkChannel)) return false;
        final NetworkChannel channel = (NetworkChannel) lock;

        try {
            channel.openDataSocket(connectionParameter.getConnectTimeout());
            // Bitmap and non-bitmap jobs get separate read timeouts from getReadTimeout.
            channel.setReadTimeout(getReadTimeout(job.isBitmap()));
            builder.build(job,
                    new ByteJobBuilder.ByteCallback() {
                        // A plain chunk goes out in one write, and its length is added to the
                        // job's transmitted byte count.
                        @Override public void onBytes(byte[] bytes) throws Exception {
                            channel.transmit5(bytes);
                            MonitorCache.recordTransmitBytes(job.getJobId(), bytes.length);
                        }

                        @Override public void render(byte[] bytes, ReceiptRenderType type) throws Exception {
                            // A rendered chunk is sent with flow control. The buffer size and the
                            // delay between packets are both derived from whether the render type
                            // is a bitmap, and the delay also depends on the chunk length.
                            channel.transmitWithFlowControl3(bytes, getBuffer2(type.isBitmap()), calcDelay(bytes.length, type.isBitmap()));
                            MonitorCache.recordTransmitBytes(job.getJobId(), bytes.length);
                        }
                    });

            //需要数据传输完才更新上报
            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(),
                    job.getJobId(),
                    true);

            /** 数据传输完成以后就更新成{@link JobStatus#DONE}
             * 不等待查询状态指令，不管打印结果如何都认为正常打印完，然后更新成下一个阶段。
             */
            statusReporter.reportJobStatus(job.getJobId(),
                    JobStatus.DONE);
        } catch (Exception e) {
            // The error reason is stored on the channel, where it stays after this call returns.
            channel.mErrorReason = ErrorReason.msgOf(e);
            MonitorCache.recordTransmitError(job, e);
            log.error("onTransmit() ip -> {}, errorReason -> {}, exception",
                    channel.ip, channel.mErrorReason, e);
            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(),
                    job.getJobId(),
                    false);
            // Any exception, whether from opening the socket or from sending, marks the job
            // TIMEOUT rather than FAULT.
            statusReporter.reportJobStatus(job.getJobId(),
                    JobStatus.TIMEOUT);
            return false;
        } finally {
            // This also runs after the return in the catch block, so a failed job never leaves the
            // socket open.
            channel.closeSockets();
        }
        return true;
    }

    /**
     * Sends a job over the same path as doTransmit, but records no transmitted bytes and makes no
     * monitor report. A failure marks the job FAULT, and nothing is returned to the caller.
     */
    @Override protected void onStart(final PrintJobWrapper job) {
        if (!(lock instanceof NetworkChannel)) return;
        final NetworkChannel channel = (NetworkChannel) lock;

        try {
            channel.openDataSocket(connectionParameter.getConnectTimeout());
            channel.setReadTimeout(getReadTimeout(job.isBitmap()));
            builder.build(job,
                    new ByteJobBuilder.ByteCallback() {
                        @Override public void onBytes(byte[] bytes) throws Exception {
                            channel.transmit5(bytes);
                        }

                        @Override public void render(byte[] bytes, ReceiptRenderType type) throws Exception {
                            channel.transmitWithFlowControl3(bytes, getBuffer2(type.isBitmap()), calcDelay(bytes.length, type.isBitmap()));
                        }
                    });

            statusReporter.reportJobStatus(job.getJobId(),
                    JobStatus.DONE);
        } catch (Exception e) {
            log.error("onOpenCashBox() exception", e);
            statusReporter.reportJobStatus(job.getJobId(),
                    JobStatus.FAULT);
        } finally {
            channel.closeSockets();
        }
    }
}
