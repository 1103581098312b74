/*
 * Sends one print job over a MtUsbDetectorChannel and waits for the printer to acknowledge it.
 * doTransmit first checks device status. It then streams the bytes the job builder produces,
 * sending plain command bytes directly and rendered bytes with flow control, and waits for
 * feedback within a timeout derived from the byte count. Outcomes go to both the status reporter
 * and the monitor reporter. Exceptions thrown before all data is sent count as FAULT, and those
 * thrown afterwards count as TIMEOUT.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * USB传输器，负责传输数据给硬件，然后等待硬件执行完毕通知
 */
public class MtAndroidUsbDetectorTransmitter extends UsbTransmitter {

    private static final Logger2 log = LoggerFactory2.getLogger("MtAndroidUsbDetectorTransmitter");

    /**
     * Supplies the feedback query command written to the printer while waiting for
     * acknowledgement.
     */
    private final EscInstructionSet instructionSet;

    /**
     * 构造函数，必须指定打印机PUID
     */
    MtAndroidUsbDetectorTransmitter(final String puid, final Counter jobRegistry, DriverParameter2 flowControlParameter,
                                    JobQueue jobChannel, ByteJobBuilder byteJobBuilder, Driver2 driver,
                                    DriverEventListener statusReporter, DriverConfigWrapper configWrapper,
                                    EscInstructionSet instructionSet) {
        super(puid, jobRegistry, flowControlParameter, jobChannel, byteJobBuilder, driver, statusReporter,
                configWrapper);
        this.instructionSet = instructionSet;
    }

    @Override
    protected boolean doTransmit(final PrintJobWrapper job) {
        MtUsbDetectorChannel detectorChannel;
        // Only a detector channel offers status query and feedback reads. Any other lock fails the
        // job without reporting a status.
        if (!(lock instanceof MtUsbDetectorChannel)) {
            return false;
        }

        detectorChannel = (MtUsbDetectorChannel) lock;
        // 数据发送完成后出现的异常按超时处理，发送完成前的异常按故障处理
        boolean transmitted = false;
        try {
            // Checked before any bytes are sent. A non-OK status is reported both as device status
            // and as the mapped job status, and nothing is transmitted.
            DriverStatus status = detectorChannel.queryDriverStatus3();
            if (DriverStatus.OK != status) {
                log.error("onTransmit() puid: {} detector jobId: {} failed, status: {}", puid, job.getJobId(), status.getStatus());
                statusReporter.reportStatus(status);
                statusReporter.reportJobStatus(job.getJobId(), CommonUtils2.toJobStatus(status));
                return false;
            }

            final MtUsbDetectorChannel finalDetectorChannel = detectorChannel;
            final int byteCount = builder.build(job, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(final byte[] bytes) throws Exception {
                    // The connect timeout also serves as the per-write timeout for plain command
                    // bytes.
                    finalDetectorChannel.transmit(bytes, connectionParameter.getConnectTimeout());
                    com.sankuai.erp.core.monitor.MonitorCache.recordTransferredBytes(job.getJobId(), bytes.length);
                }

                @Override
                public void render(final byte[] bytes, ReceiptRenderType type) throws Exception {
                    // Rendered bytes use a buffer size chosen by whether the render type is a
                    // bitmap, plus a delay computed from the length.
                    finalDetectorChannel.transmitWithFlowControl(bytes, getBuffer2(type.isBitmap()),
                            connectionParameter.getConnectTimeout(), calcDelay(bytes.length, type.isBitmap()));
                    com.sankuai.erp.core.monitor.MonitorCache.recordTransferredBytes(job.getJobId(), bytes.length);
                }
            });
            com.sankuai.erp.core.monitor.PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(),
                    job.getJobId(), true);
            // The wait timeout grows with the byte count returned by build and also depends on
            // whether the job is a repeat or a bitmap.
            final int timeout = calcTimeout(byteCount, job.isRepeat(), job.isBitmap());
            // From this point on, an exception is reported as TIMEOUT instead of FAULT, because
            // the printer already holds the data.
            transmitted = true;
            final boolean acked = waitForFeedback(detectorChannel, timeout);
            if (!acked) {
                com.sankuai.erp.core.monitor.PrinterMonitorReporter.getInstance().reportJobFeedback(job.getPuid(), job.getJobId(), false);
                statusReporter.reportJobStatus(job.getJobId(), JobStatus.TIMEOUT);
                return false;
            }
            com.sankuai.erp.core.monitor.PrinterMonitorReporter.getInstance().reportJobFeedback(job.getPuid(), job.getJobId(), true);
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.DONE);
            return true;
        } catch (Exception e) {
            log.error("onTransmit() exception", e);
            com.sankuai.erp.core.monitor.MonitorCache.recordJobException(job, e);
            com.sankuai.erp.core.monitor.PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), false);
            statusReporter.reportJobStatus(job.getJobId(), transmitted ? JobStatus.TIMEOUT : JobStatus.FAULT);
            return false;
        }
    }

    /**
     * Polls the printer until a read returns an acknowledging byte. It returns false when the
     * elapsed time exceeds timeout or when a read yields no bytes. Each read may itself take up to
     * timeout, so the total wait can exceed timeout by about one read. Example: reads returning
     * 0x01, 0x01, then 0x00 give true after three queries.
     */
    boolean waitForFeedback(MtUsbDetectorChannel detectorChannel, int timeout) throws Exception {
        boolean acked = false;
        final long startTime = TimeUtils2.nowMillis();
        do {
            // Elapsed time is checked before each query, so at least one query is always made.
            if ((TimeUtils2.nowMillis() - startTime) > timeout) {
                log.error("{}: queryFeedback() 读取状态超时", puid);
                return false;
            }
            byte[] statusBuffer = new byte[1];
            // Only the first returned byte is examined.
            int statusLength = detectorChannel.readInto(instructionSet.printFeedbackCommand(), statusBuffer, timeout);
            log.info("{}: sendPrintFeedback(), feedback: {}", puid, HexUtil.toSpacedHex(instructionSet.printFeedbackCommand()));
            // A read of zero or fewer bytes ends waiting at once instead of retrying.
            if (statusLength <= 0) {
                return false;
            }
            acked = isAck(statusBuffer[0]);
        } while (!acked);
        return true;
    }

    /**
     * A zero status byte means acknowledged. Any other value makes waitForFeedback query again.
     */
    boolean isAck(byte status) {
        return status == 0x00;
    }

}
