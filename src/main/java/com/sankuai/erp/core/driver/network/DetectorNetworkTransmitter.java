/*
 * Sends one print job through the shared NetworkChannel in five steps: open the data socket, check
 * the printer status, stream the built bytes, set a read timeout sized to the data, and poll for
 * completion. Every outcome is passed to statusReporter as a job status (FAULT, TIMEOUT or DONE),
 * and transmit and feedback results go to PrinterMonitorReporter. queryStatus and queryFeedback2
 * are public hooks that subclasses replace to change the status and completion protocol, while
 * doTransmit keeps the order of calls fixed. The sockets are closed in finally on every path, so
 * each job opens its own data connection.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.ErrorReason;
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
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class DetectorNetworkTransmitter extends NetworkTransmitter2 {
    private static final Logger2 logger5 = LoggerFactory2.getLogger("DetectorNetworkTransmitter");
    /**
     * Polled by queryFeedback2 and reused by CommonBumpDetectorNetworkTransmitter's feedback loop.
     */
    static final byte[] statusCommand = new byte[]{0x1D, 0x72, 0x01};

    public DetectorNetworkTransmitter(String puid, Counter counter, DriverParameter2 parameterProvider, JobQueue jobQueue, ByteJobBuilder builder, Driver2 lock, DriverEventListener listener, DriverConfigWrapper driverConfigWrapper) {
        super(puid, counter, parameterProvider, jobQueue, builder, lock, listener, driverConfigWrapper);
    }

    @Override
    protected boolean doTransmit(final PrintJobWrapper job) {
        // The connector reaches this class through the lock field. A connector that is not a
        // NetworkChannel makes every job fail at once without any reporting.
        if (!(lock instanceof NetworkChannel))
            return false;
        final NetworkChannel channel = (NetworkChannel) lock;
        DriverStatus driverStatus = null;
        boolean isConnected = false;
        int feedbackTimeout;
        // The data is not built yet, so this timeout depends only on whether the job is a bitmap.
        // It covers the status queries and the sending.
        final int readTimeout = getReadTimeout(job.isBitmap());
        try {
            channel.openDataSocket(connectionParameter.getConnectTimeout());
            channel.setReadTimeout(readTimeout);

            // 1.每次打印前先检查打印机状态
            driverStatus = queryStatus(channel, readTimeout);
            if (DriverStatus.OK != driverStatus) {
                logger5.error("onTransmit() puid: {} detector jobId: {} failed, status: {}", puid, job.getJobId(), driverStatus.getStatus());
                statusReporter.reportStatus(driverStatus);
                statusReporter.reportJobStatus(job.getJobId(), CommonUtils2.toJobStatus(driverStatus));
                return false;
            }
            //2.发送打印指令
            final int byteCount = builder.build(job, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) throws Exception {
                    channel.transmit5(bytes);
                    MonitorCache.addTransmittedBytes(job.getJobId(), bytes.length);
                }
                @Override
                public void render(byte[] bytes, ReceiptRenderType renderType) throws Exception {
                    channel.transmitWithFlowControl3(bytes, getBuffer2(renderType.isBitmap()), calcDelay(bytes.length, renderType.isBitmap()));
                    MonitorCache.addTransmittedBytes(job.getJobId(), bytes.length);
                }

                @Override
                public void renderCopies(byte[] bytes, ReceiptRenderType renderType, int delay) throws Exception {
                    // With no positive delay, copies go through the normal render path with its
                    // computed buffer and delay. Otherwise the whole array is passed as the buffer
                    // size together with the caller's delay.
                    if (delay <= 0) {
                        render(bytes, renderType);
                        return;
                    }
                    channel.transmitWithFlowControl3(bytes, bytes.length, delay);
                    MonitorCache.addTransmittedBytes(job.getJobId(), bytes.length);
                }
            });
            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), true);
            // 3.根据发送的数据大小设置读取反馈的超时
            feedbackTimeout = calcTimeout(byteCount, job.isRepeat(), job.isBitmap());
            channel.setReadTimeout(feedbackTimeout);
            // From here on, an exception is reported as TIMEOUT, not FAULT, because the data has
            // already reached the printer.
            isConnected = true;
            //4.监测状态是否打印中
            if (!queryFeedback2(channel, feedbackTimeout)) {
                PrinterMonitorReporter.getInstance().reportJobFeedback(job.getPuid(), job.getJobId(), false);
                statusReporter.reportJobStatus(job.getJobId(), JobStatus.TIMEOUT);
                return false;
            }
            PrinterMonitorReporter.getInstance().reportJobFeedback(job.getPuid(), job.getJobId(), true);
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.DONE);

            return true;
        } catch (Exception e) {
            channel.mErrorReason = ErrorReason.msgOf(e);
            MonitorCache.recordJobException(job, e);
            logger5.error("onTransmit() ip -> {}, errorReason -> {}, exception", channel.ip, channel.mErrorReason, e);
            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), false);
            // FAULT means the failure came during connecting, the status check or the sending.
            // TIMEOUT means it came while waiting for feedback.
            statusReporter.reportJobStatus(job.getJobId(), isConnected ? JobStatus.TIMEOUT : JobStatus.FAULT);
            return false;
        } finally {
            //5.释放连接
            channel.closeSockets();
        }
    }

    /**
     * 查询打印机状态
     */
    public DriverStatus queryStatus(NetworkChannel driver, int timeout) throws Exception {
        // Starts at OK and is changed while walking every detector instruction in enum order.
        // Paper problems and CUT_ERROR return at once, but FATAL_ERROR only marks the result and
        // the scan goes on, so a later paper or cut condition can replace it.
        DriverStatus driverStatus = DriverStatus.OK;
        final CommonEscInstrutionSet.DetectorInstructions[] detectorInstructions = CommonEscInstrutionSet.DetectorInstructions.values();
        for (CommonEscInstrutionSet.DetectorInstructions instruction : detectorInstructions) {
            byte[] b = new byte[1];
            int recvSize = driver.transmitAndRead(instruction.data, b);
            if (recvSize <= 0) {
                return DriverStatus.DISCONNECT;
            }

            // For example, an offline reply with bit 7 set marks FATAL_ERROR. If the paper reply
            // then has bit 3 set, the result becomes MISS_PAPER.
            switch (instruction) {
                case PRINTER_OFFLINE:
                    if (HexUtil.isBitSet(b[0], 6)) {
                        driverStatus = DriverStatus.MISS_PAPER;
                        return driverStatus;
                    }
                    if (HexUtil.isBitSet(b[0], 7)) {
                        driverStatus = DriverStatus.FATAL_ERROR;
                    }
                    break;

                case PRINTER_STATUS:
                    if (HexUtil.isBitSet(b[0], 4)) {
                        driverStatus = DriverStatus.FATAL_ERROR;
                        break;
                    }
                    break;

                case PRINTER_PAPER:
                    if (HexUtil.isBitSet(b[0], 3) || (HexUtil.isBitSet(b[0], 4))) {
                        driverStatus = DriverStatus.MISS_PAPER;
                        return driverStatus;
                    }
                    if (HexUtil.isBitSet(b[0], 6) || HexUtil.isBitSet(b[0], 7)) {
                        driverStatus = DriverStatus.MISS_PAPER;
                        return driverStatus;
                    }
                    break;

                case PRINTER_FAULT:
                    if (HexUtil.isBitSet(b[0], 4)) {
                        driverStatus = DriverStatus.CUT_ERROR;
                        return driverStatus;
                    }
                    if (HexUtil.isBitSet(b[0], 6)) {
                        driverStatus = DriverStatus.FATAL_ERROR;
                    }
                    break;

                // An instruction with no case ends the scan early and returns whatever has been
                // found so far.
                default:
                    return driverStatus;
            }
        }
        return driverStatus;
    }

    /**
     * 打印状态查询，循环查询状态，返回 00H 视为打印完成，读取失败或超时视为异常
     */
    public boolean queryFeedback2(NetworkChannel driver, int timeout) throws Exception {
        long startTime = TimeUtils2.nowMillis();
        // Bounded by the configured feedback timeout. A reply that is not 00H simply causes
        // another query until the deadline passes.
        while (TimeUtils2.nowMillis() - startTime <= connectionParameter.getQueryFeedBackTimeout()) {
            byte[] b = new byte[1];
            int recvSize = driver.transmitAndRead(statusCommand, b);
            logger5.info("{}: sendPrintFeedback(), feedback: {}", puid, HexUtil.toSpacedHex(b));
            if (recvSize <= 0) {
                return false;
            }
            if (isFeedbackOk(b[0])) {
                return true;
            }

        }
        logger5.error("{}: queryFeedback() 读取状态超时", puid);
        return false;
    }

    /**
     * Only a zero byte counts as finished. Subclasses reuse this test in their own feedback loops.
     */
    boolean isFeedbackOk(byte feedback) {
        return (feedback == 0x00);
    }

}
