/*
 * Sends one print job over a channel and decides whether it succeeded. onTransmit2 connects if
 * needed, pre-checks printer status for prevent-throw jobs, and streams the builder's bytes
 * through callbacks. It then polls for a completion byte, or, without prevent-throw, just waits a
 * configured delay. Outcomes go to the job status callback and the monitor reporter, and
 * handleTransmitError maps exceptions to FAULT or TIMEOUT. bitmapModeActive carries over between
 * jobs and decides whether an EXIT_BITMAP_MODE control task is queued on the monitor or removed
 * from it.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.TransmitterException;
import com.sankuai.erp.core.assistant.control.ControlTaskFactory;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverControlType;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.networkV2.AbstractTransmitter;
import com.sankuai.erp.core.exception.JobBuildException;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.MonitorErrors;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.instruction.PrintStyleConfig;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.HornPrintConfig;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.IOException;

/**
 * 带防串扰回执检查的打印任务发送器
 */
public class PrintJobTransmitter<T extends JobBuilder, T1 extends AbstractChannelV2> extends AbstractTransmitter<T,
        T1> {
    /**
     * Used as the post-send sleep in milliseconds when prevent-throw is off and the configured
     * waiting time is 0; it is not the polling timeout of waitForFeedback.
     */
    protected static final int FEEDBACK_TIMEOUT_MS = 1000;
    /**
     * Set when bitmap data is rendered; cleared after good feedback, or at the next prevent-throw
     * pre-check when a monitor exists; volatile so writes are visible across threads.
     */
    protected volatile boolean bitmapModeActive = false;
    protected EscInstructionSet escInstructionSet;
    protected final Logger2 LOG;

    public PrintJobTransmitter(String puid,
                               Counter counter,
                               DriverParameter2 connectionParameter,
                               JobQueue jobQueue,
                               T adapter,
                               T1 channel,
                               PrintStyleConfig printStyleConfig,
                               DriverEventListener DriverEventListener,
                               DriverConfigWrapper driverConfig,
                               DriverControl control) {
        super(puid, counter, connectionParameter, jobQueue, adapter, channel, printStyleConfig, DriverEventListener,
                driverConfig, control);
        // Stays null for other style configs, yet the prevent-throw steps and waitForFeedback call
        // it, so prevent-throw jobs need an EscInstructionSet config.
        if (printStyleConfig instanceof EscInstructionSet) {
            this.escInstructionSet = (EscInstructionSet) printStyleConfig;
        }
        if (createLogger() == null) {
            LOG = LoggerFactory2.getLogger("PreventThrowTransmitter");
        } else {
            LOG = createLogger();
        }
    }

    @Override
    protected boolean onTransmit2(PrintJobWrapper wrapper) {
        // Marks whether feedback polling has begun: handleTransmitError reports an error after
        // that point as TIMEOUT and an earlier one as FAULT.
        boolean pollingFeedback = false;
        try {
            if (!channel.available) {
                LOG.info("开始连接，jobid:{}", wrapper.getJobId());
                channel.connect(connectionParameter.getConnectTimeout());
            }
            // Pre-check: the setRotation instruction is sent, any waiting input is discarded, and
            // status is queried with a bitmap-dependent read timeout; any status other than OK
            // fails the job before its content is sent.
            if (wrapper.isEnablePreventThrow()) {
                channel.write3(escInstructionSet.setRotation(), flowControlSecondary.getTransmitReadTimeout());
                channel.throwAwayData();
                DriverStatus driverStatus = channel.queryStatus(getReadTimeout(wrapper.isBitmap()));
                if (DriverStatus.OK != driverStatus) {
                    LOG.error("onTransmit() puid: {} detector jobId: {} failed, status: {}", puid, wrapper.getJobId()
                            , driverStatus
                            .getStatus());
                    jobStatusCallback.reportStatus(driverStatus);
                    jobStatusCallback.reportJobStatus(wrapper.getJobId(), CommonUtils2.toJobStatus(driverStatus));
                    return false;
                }
                // The pre-check passed, so an EXIT_BITMAP_MODE task queued by handleTransmitError
                // for an earlier bitmap job is removed and the flag is reset.
                if (bitmapModeActive && monitor != null) {
                    monitor.removeTask(ControlTaskFactory.create(DriverControlType.EXIT_BITMAP_MODE));
                    bitmapModeActive = false;
                }
            }
            LOG.info("开始转换，jobid:{}", wrapper.getJobId());
            // build drives the callbacks below and returns the byte total that sizes the feedback
            // timeout; each callback adds the written length to MonitorCache for this job.
            int bytesSum = connector.build(wrapper, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] data) throws Exception {
                    channel.write3(data, flowControlSecondary
                            .getTransmitReadTimeout());
                    MonitorCache.addTransmitBytes(wrapper.getJobId(), data.length);
                }

                @Override
                public void render(byte[] data, ReceiptRenderType type) throws Exception {
                    // Bitmap mode is marked before the write, so if the write fails
                    // handleTransmitError can still queue the exit-bitmap task.
                    if (type.isBitmap()) {
                        bitmapModeActive = true;
                    }
                    channel.write2(data, getBufferSize(type.isBitmap()), calcTransmitInterval(data.length,
                            type.isBitmap()));
                    MonitorCache.addTransmitBytes(wrapper.getJobId(), data.length);
                }

                @Override
                public void renderCopies(byte[] data, ReceiptRenderType type, int count) throws Exception {
                    // A count of 0 or less becomes a single render call with its buffer size and
                    // interval; otherwise write2 gets data.length and count.
                    if (count <= 0) {
                        render(data, type);
                    } else {
                        if (type.isBitmap()) {
                            bitmapModeActive = true;
                        }
                        channel.write2(data, data.length, count);
                        MonitorCache.addTransmitBytes(wrapper.getJobId(), data.length);
                    }
                }
            });
            LOG.info("发送完成，jobid:{}", wrapper.getJobId());
            // Input is discarded again before polling; the timeout comes from calcFeedbackTimeout
            // over the byte total, repeat flag and bitmap flag.
            if (wrapper.isEnablePreventThrow()) {
                channel.throwAwayData();
                int i = calcFeedbackTimeout(bytesSum, wrapper.isRepeat(), wrapper.isBitmap());
                pollingFeedback = true;
                // A failed poll reports the transmit as failed and the job as TIMEOUT, and
                // bitmapModeActive stays set for the next pre-check or error path.
                if (!waitForFeedback(i)) {
                    PrinterMonitorReporter.getInstance().reportJobTransmit(wrapper.getPuid(),
                            wrapper.getJobId(),
                            false);
                    jobStatusCallback.reportJobStatus(wrapper.getJobId(), JobStatus.TIMEOUT);
                    return false;
                }
                bitmapModeActive = false;
                pollingFeedback = true;
            } else {
                // 没有开启防串扰
                long delay = HornPrintConfig.getWaitingTime() == 0 ? FEEDBACK_TIMEOUT_MS
                        : HornPrintConfig.getWaitingTime();
                // Without prevent-throw there is no confirmation: the thread sleeps the configured
                // waiting time, or 1000 ms when that is 0, and then reports DONE.
                CommonUtils2.quietSleep2(delay);
                pollingFeedback = false;
            }
            PrinterMonitorReporter.getInstance().reportJobTransmit(wrapper.getPuid(), wrapper.getJobId(), true);
            jobStatusCallback.reportJobStatus(wrapper.getJobId(), JobStatus.DONE);
        } catch (JobBuildException e) {
            // Each catch calls handleTransmitError first; build errors and unexpected exceptions
            // are then reported as transfer failures with a described reason, and IO and
            // transmitter errors as transmit failures.
            handleTransmitError(wrapper, pollingFeedback, e);
            PrinterMonitorReporter.getInstance().reportJobTransfer(wrapper.getPuid(), wrapper.getJobId(),
                    false,
                    MonitorErrors.describe("任务构建报错 ", e)
            );
            return false;
        } catch (IOException | TransmitterException e) {
            handleTransmitError(wrapper, pollingFeedback, e);
            PrinterMonitorReporter.getInstance().reportJobTransmit(wrapper.getPuid(), wrapper.getJobId(), false);
            return false;
        } catch (Exception e) {
            handleTransmitError(wrapper, pollingFeedback, e);
            PrinterMonitorReporter.getInstance().reportJobTransfer(wrapper.getPuid(), wrapper.getJobId(),
                    false,
                    MonitorErrors.describe("未知报错 ", e)
            );
            return false;
        } finally {
            // Runs on every exit, including the false returns, and clears the buffer of a channel
            // left unavailable.
            if (!channel.available) {
                channel.clearBuffer();
            }
        }
        return true;
    }

    public void handleTransmitError(PrintJobWrapper wrapper, boolean pollingFeedback, Exception e) {
        channel.errorReason = ErrorReason.msgOf(e);
        MonitorCache.recordError(wrapper, e);
        LOG.error("onTransmit() ip:{},errorReason:{} exception", channel.channelName, channel
                .errorReason, e);
        // Queues EXIT_BITMAP_MODE only for a prevent-throw job that had sent bitmap data; the next
        // passing pre-check removes it again.
        if (wrapper.isEnablePreventThrow() && bitmapModeActive && monitor != null) {
            monitor.addTask(ControlTaskFactory.create(DriverControlType.EXIT_BITMAP_MODE));
        }
        jobStatusCallback.reportJobStatus(wrapper.getJobId(), pollingFeedback ? JobStatus.TIMEOUT : JobStatus
                .FAULT);
        // Driver status is reported as DISCONNECT for every transmit error, whatever the
        // exception.
        jobStatusCallback.reportStatus(DriverStatus.DISCONNECT);

    }


    /**
     * 轮询检查状态
     *
     * @param timeout 超时时间 单位ms
     * @return 是否正确
     */
    public boolean waitForFeedback(int timeout) throws Exception {
        byte[] buffer;
        // The deadline is checked only at the top of each loop and each read gets the full
        // timeout, so the total wait can exceed timeout by up to one read.
        int safeTimeout = timeout;
        long now = TimeUtils2.nowMillis();
        do {
            if (TimeUtils2.nowMillis() - now > safeTimeout) {
                LOG.error("{}: queryFeedback() 读取状态超时", puid);
                return false;
            }
            buffer = new byte[1];
            // Sends the setInvert instruction and reads one status byte; a read of zero or fewer
            // bytes ends polling as a failure, with no retry.
            int readSize = channel.readInto(escInstructionSet.setInvert(), buffer, connectionParameter
                    .getConnectTimeout(), safeTimeout);
            LOG.info("{}: sendPrintFeedback(), feedback: {}", puid, HexUtil.toSpacedHex(buffer));
            if (readSize <= 0) {
                return false;
            }
        } while (!isFeedbackReady(buffer[0]));
        // After a ready byte, the text style is reset with all three flags false; a failure here
        // is only logged, and the feedback still counts as good.
        try {
            channel.write3(escInstructionSet.setTextStyle(false, false, false), flowControlSecondary
                    .getTransmitReadTimeout());
        } catch (Exception e) {
            LOG.error("onTransmit() font clear exception", e);
        }
        return true;
    }


    /**
     * 判断是否回执正常
     *
     * @return 是否正常
     */
    protected boolean isFeedbackReady(byte status) {
        // Not ready only when bit 3 and bit 4 are both set; a byte missing either bit, zero for
        // example, counts as ready and ends the poll.
        return !HexUtil.isBitSet(status, 3) || !HexUtil.isBitSet(status, 4);
    }

    @Override
    protected void handleOpenBox(PrintJobWrapper wrapper) {
        // Cash-box jobs skip the pre-check, feedback polling, byte counting and bitmap tracking:
        // any exception reports FAULT, otherwise DONE.
        try {
            if (!channel.available) {
                channel.connect(connectionParameter.getConnectTimeout());
            }
            connector.build(wrapper, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] data) throws Exception {
                    channel.write3(data, flowControlSecondary.getTransmitReadTimeout());
                }

                @Override
                public void render(byte[] data, ReceiptRenderType type) throws Exception {
                    channel.write2(data, getBufferSize(type.isBitmap()), calcTransmitInterval(data.length, type
                            .isBitmap()));
                }
            });
            jobStatusCallback.reportJobStatus(wrapper.getJobId(), JobStatus.DONE);
        } catch (Exception e) {
            LOG.error("onOpenCashBox() exception", e);
            jobStatusCallback.reportJobStatus(wrapper.getJobId(), JobStatus.FAULT);
        } finally {
            if (!channel.available) {
                channel.clearBuffer();
            }
        }
    }


}
