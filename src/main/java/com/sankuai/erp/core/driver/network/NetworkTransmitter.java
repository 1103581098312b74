/*
 * Sends print jobs to a network printer over a NetworkChannelWithMonitor and decides each job's
 * outcome. doTransmit drains stale input, checks status, streams the job's bytes through builder
 * callbacks, then waits for printer feedback with a timeout sized from the bytes sent. A
 * TransmittingStatus per job collects pushed status through the listener registered in the
 * constructor; a MISS_PAPER, OPEN_BOX or CUT_ERROR push turns successful feedback into TIMEOUT. On
 * failed feedback or an exception after bitmap data went out, zero bytes as long as the largest
 * bitmap are sent. onStart sends a job without status check or feedback wait.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.bean.InnerDriverStatus;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 网络打印机 数据发送
 */
public class NetworkTransmitter extends DetectorNetworkTransmitter {
    private static final Logger2 LOG = LoggerFactory2.getLogger("MTPrtNetworkTransmitter");
    /**
     * Replaced at the start of each doTransmit; before the first job it is null and pushes are
     * ignored.
     */
    TransmittingStatus transmittingStatus;

    @Override
    public com.sankuai.print.log.Logger2 getLogger() {
        return LOG;
    }

    /**
     * The connector cast to the monitor channel type; construction fails for any other connector
     * type.
     */
    final NetworkChannelWithMonitor channel;

    NetworkTransmitter(String puid, Counter jobRegistry, DriverParameter2 driverParameter, JobQueue jobQueue,
            ByteJobBuilder builder, Driver2 connector, DriverEventListener eventListener,
            DriverConfigWrapper configWrapper) {
        super(puid, jobRegistry, driverParameter, jobQueue, builder, connector, eventListener, configWrapper);
        // 更换链接对象
        channel = (NetworkChannelWithMonitor) connector;
        // Sets the channel's only listener, replacing any earlier one, so pushes reach whichever
        // TransmittingStatus is current.
        channel.setStatusListener(new StatusListener() {
            @Override
            public void onStatusChange(String puid, InnerDriverStatus status) {
                if (transmittingStatus == null) {
                    return;
                }
                transmittingStatus.updateStatus(status);
            }
        });
    }

    @Override
    protected boolean doTransmit(final PrintJobWrapper job) {

        if (channel == null) {
            return false;
        }
        boolean success;
        boolean jobStarted = false;
        final int timeout = getReadTimeout(job.isBitmap());
        try {
            transmittingStatus = new TransmittingStatus();
            //1 发送打印任务之前 先把缓存清空
            channel.discardAllData();
            // Applied after the drain because discardAllData leaves a 200 ms timeout; the value
            // depends on whether the job is a bitmap.
            channel.setReadTimeout(timeout);
            //2 查询打印机状态
            DriverStatus driverStatus = queryStatus(channel, timeout);
            // A non-OK status ends the job before any print data is sent, reporting both the
            // printer status and the derived job status.
            if (DriverStatus.OK != driverStatus) {
                LOG.error("onTransmit() puid: {} detector jobId: {} failed, status: {}", puid, job.getJobId(), driverStatus.getStatus());
                statusReporter.reportStatus(driverStatus);
                statusReporter.reportJobStatus(job.getJobId(), CommonUtils2.toJobStatus(driverStatus));
                return false;
            }

            // Clears flags that pushes during the pre-send check may have set, so only signals
            // seen while printing and awaiting feedback decide the retry.
            transmittingStatus.needRetry = false;
            transmittingStatus.motorWorked = false;
            //3 发送打印数据到打印机
            final int printedBytes = builder.build(job, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) throws Exception {
                    channel.transmit5(bytes);
                    MonitorCache.recordSent(job.getJobId(), bytes.length);
                }

                @Override
                public void render(byte[] bytes, ReceiptRenderType renderType) throws Exception {
                    if (bytes == null) {
                        return;
                    }
                    if (renderType.isBitmap()) {
                        markBitmapTransmitted(bytes.length);
                    }
                    // A sleep of 0 means chunking with no pauses; the chunk size comes from
                    // getBuffer2 by render type.
                    channel.transmitWithFlowControl3(bytes, getBuffer2(renderType.isBitmap()), 0);
                    MonitorCache.recordSent(job.getJobId(), bytes.length);
                }

                @Override
                public void renderCopies(byte[] bytes, ReceiptRenderType renderType, int delayMillis) throws Exception {
                    if (delayMillis <= 0) {
                        render(bytes, renderType);
                        return;
                    }
                    if (renderType.isBitmap()) {
                        markBitmapTransmitted(bytes.length);
                    }

                    // Passing bytes.length as the block size sends everything in one write
                    // followed by one pause. Example: 2000 bytes with delayMillis 500 give one
                    // 2000-byte write, then 500 ms of sleep.
                    channel.transmitWithFlowControl3(bytes, bytes.length, delayMillis);
                    MonitorCache.recordSent(job.getJobId(), bytes.length);
                }
            });

            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), true);

            //4 等待 打印机 反馈执行结果
            final int readTimeout = calcTimeout(printedBytes, job.isRepeat(), job.isBitmap());
            channel.setReadTimeout(readTimeout);
            // From here on an exception is reported as TIMEOUT rather than FAULT, because the data
            // has already been sent.
            jobStarted = true;
            success = queryFeedback2(channel, readTimeout);
            if (!success) {
                exitBitmapModeQuietly();
                PrinterMonitorReporter.getInstance().reportJobFeedback(job.getPuid(), job.getJobId(), false);
                statusReporter.reportJobStatus(job.getJobId(), JobStatus.TIMEOUT);
                logger.info("onTransmit（）puid: {} jobid: {} -> queryFeedback -> 打印中打印机状态: {}", puid,
                            job.getJobId(), transmittingStatus);
                return false;
            }

            //5 判断是否重试
            transmittingStatus.needExitBitmapMode = false;
            boolean retry = transmittingStatus.needRetry;
            PrinterMonitorReporter.getInstance().reportJobFeedback(job.getPuid(), job.getJobId(), !retry);
            // Feedback arrived, but a retry status seen during the job turns the result into
            // TIMEOUT and the method returns false.
            final JobStatus status = retry ? JobStatus.TIMEOUT : JobStatus.DONE;
            statusReporter.reportJobStatus(job.getJobId(), status);
            logger.info("onTransmit（）puid: {} jobid: {} -> 打印中打印机状态: {}", puid, job.getJobId(), transmittingStatus);

            return JobStatus.DONE == status;
        } catch (Exception e) {
            channel.mErrorReason = ErrorReason.msgOf(e);
            MonitorCache.recordError(job, e);
            LOG.error("onTransmit() ip -> {}, errorReason -> {}, exception -> {}", channel.ip, channel.mErrorReason, e);
            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), false);
            // Exceptions while draining, checking status or sending map to FAULT; once jobStarted
            // is set they map to TIMEOUT.
            statusReporter.reportJobStatus(job.getJobId(), jobStarted ? JobStatus.TIMEOUT : JobStatus.FAULT);
            logger.info("onTransmit（）-> puid: {} jobid: {} 打印中打印机状态: {}", puid, job.getJobId(), transmittingStatus);
            exitBitmapModeQuietly();
            return false;
        }
    }

    /**
     * Records that bitmap bytes went out and keeps the largest block size; a zero length still
     * sets the exit flag. Example: blocks of 3000 and then 5000 bytes leave 5000.
     */
    private void markBitmapTransmitted(int bytesLength) {
        if (transmittingStatus == null) {
            return;
        }
        transmittingStatus.needExitBitmapMode = true;
        if (bytesLength <= 0) {
            return;
        }
        if (bytesLength > transmittingStatus.lastFailedMaxBitmapSize) {
            transmittingStatus.lastFailedMaxBitmapSize = bytesLength;
        }
    }

    private void exitBitmapMode2() throws Exception {
        logger.info("exitBitmapMode()-> puid:{} networkTransmittingStatus {}", puid, transmittingStatus);
        if (transmittingStatus == null) {
            return;
        }
        if (!transmittingStatus.needExitBitmapMode) {
            return;
        }
        // 没提交过 直接返回
        if (transmittingStatus.lastFailedMaxBitmapSize == 0) {
            return;
        }
        // Writes as many zero bytes as the largest bitmap block sent, for example 5000 zeros after
        // a 5000-byte bitmap.
        byte[] exitBytes = new byte[transmittingStatus.lastFailedMaxBitmapSize];
        Arrays.fill(exitBytes, (byte) 0);
        channel.transmit5(exitBytes);
    }

    /**
     * Exceptions from the exit write are only logged, so they cannot replace the job result being
     * reported.
     */
    private void exitBitmapModeQuietly() {
        try {
            exitBitmapMode2();
        } catch (Exception e) {
            LOG.error("exitBitmapMode() puid: {} exception: {}", puid, e);
        }
    }


    @Override
    protected void onStart(final PrintJobWrapper job) {
        if (channel == null) {
            return;
        }
        try {
            CommonUtils2.isSocketConnected(channel.dataSocket);
            // 设置读消息的超时时间
            channel.setReadTimeout(getReadTimeout(job.isBitmap()));
            builder.build(job, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) throws Exception {
                    channel.transmit5(bytes);
                }

                @Override
                public void render(byte[] bytes, ReceiptRenderType renderType) throws Exception {
                    channel.transmitWithFlowControl3(bytes, getBuffer2(renderType.isBitmap()), 0);
                }
            });
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.DONE);
        } catch (Exception e) {
            LOG.error("onOpenCashBox() exception", e);
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.FAULT);
        }
    }

    /**
     * 发送过程中打印机的状态
     */
    public static class TransmittingStatus {
        /**
         * Built once from three DriverStatus values mapped through InnerDriverStatus.fromStatus;
         * updateStatus checks membership against it.
         */
        private static final Set<InnerDriverStatus> RETRY_STATUSES = new HashSet<>();

        static {
            RETRY_STATUSES.add(InnerDriverStatus.fromStatus(DriverStatus.MISS_PAPER));
            RETRY_STATUSES.add(InnerDriverStatus.fromStatus(DriverStatus.OPEN_BOX));
            RETRY_STATUSES.add(InnerDriverStatus.fromStatus(DriverStatus.CUT_ERROR));
        }

        /**
         * 重试标识 --信号 触发
         */
        public volatile boolean needRetry = false;
        /**
         * 电机转动标识--信号触发
         */
        public volatile boolean motorWorked = false;

        /**
         * Largest bitmap block in bytes sent during the current job; zero means exitBitmapMode2
         * writes nothing.
         */
        public volatile int lastFailedMaxBitmapSize = 0;
        public volatile boolean needExitBitmapMode = false;


        @Override
        public String toString() {
            return "NetworkTransmittingStatus{" +
                    "needRetry=" + needRetry +
                    ", motorWorked=" + motorWorked +
                    ", lastFailedMaxBitmapSize=" + lastFailedMaxBitmapSize +
                    ", needExitBitmapMode=" + needExitBitmapMode +
                    '}';
        }

        /**
         * Flags only ever turn true here and doTransmit clears them; a null status changes
         * nothing.
         */
        public void updateStatus(InnerDriverStatus inner) {
            if (inner != null && RETRY_STATUSES.contains(inner)) {
                this.needRetry = true;
            }
            if (InnerDriverStatus.MOTO_WORKING == inner) {
                this.motorWorked = true;
            }
        }
    }

    /**
     * 主动 通知打印机状态
     */
    public interface StatusListener {
        /**
         * 状态改变
         */
        void onStatusChange(String puid, InnerDriverStatus status);
    }

}
