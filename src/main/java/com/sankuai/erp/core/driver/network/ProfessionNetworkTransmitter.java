/*
 * Sends a print job like NetworkTransmitter2, but wraps it in printer status queries on the same
 * socket. doTransmit queries status first and refuses the job unless it is OK. It then streams the
 * job, waits SETTLE_DELAY_MS, and queries again, retrying once, to decide between DONE and
 * TIMEOUT. On success it sends a text-style reset. The socket is closed in the finally block on
 * every path once the try is entered.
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
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class ProfessionNetworkTransmitter extends NetworkTransmitter2 {
    private static final Logger2 log12 = LoggerFactory2.getLogger("ProfessionNetworkTransmitter");

    /**
     * 打印成功后间隔多久发送清空设置的指令
     */
    public static final int SETTLE_DELAY_MS = 1000;
    /**
     * Wait in milliseconds before reporting a status that failed the pre-print check.
     */
    public static final int FAILURE_DELAY_MS = 3000;
    private final EscInstructionSet escInstructions;

    public ProfessionNetworkTransmitter(String puid,
                                        Counter counter,
                                        DriverParameter2 paramProvider,
                                        JobQueue jobQueue,
                                        ByteJobBuilder ByteJobBuilderImpl,
                                        Driver2 lock,
                                        DriverEventListener driverEventListener,
                                        EscInstructionSet escInstructions,
                                        DriverConfigWrapper configWrapper) {
        super(puid,
                counter,
                paramProvider,
                jobQueue,
                ByteJobBuilderImpl,
                lock,
                driverEventListener,
                configWrapper);
        this.escInstructions = escInstructions;
    }

    @Override
    protected boolean doTransmit(final PrintJobWrapper job) {
        if (!(lock instanceof NetworkChannel)) return false;
        final NetworkChannel channel = (NetworkChannel) lock;
        boolean isTransmit = false;
        // Computed once and applied to the socket before the first status query.
        int timeOut = getReadTimeout(job.isBitmap());
        try {
            channel.openDataSocket(connectionParameter.getConnectTimeout());
            //修改超时时间
            channel.setReadTimeout(timeOut);

            //先检测一次
            DriverStatus status = channel.queryStatus();
            // A non-OK status before printing stops the job and sends none of its bytes. After a
            // 3000 ms sleep with the socket still open, the driver status and the matching job
            // status are reported and false is returned.
            if (DriverStatus.OK != status) {
                log12.error("onTransmit() puid: {} detector jobId: {} failed, status: {}",
                        puid,
                        job.getJobId(),
                        status.getStatus());
                //失败后先睡3秒再上报状态
                CommonUtils2.quietSleep2(FAILURE_DELAY_MS);
                statusReporter.reportStatus(status);
                statusReporter.reportJobStatus(job.getJobId(),
                        CommonUtils2.toJobStatus(status));
                return false;
            }

            builder.build(job,
                    new ByteJobBuilder.ByteCallback() {
                        @Override public void onBytes(byte[] bytes) throws Exception {
                            channel.transmit5(bytes);
                            MonitorCache.recordTransmitBytes(job.getJobId(), bytes.length);
                        }

                        @Override public void render(byte[] bytes, ReceiptRenderType type) throws Exception {
                            // Unlike the base class, the delay between packets is a fixed
                            // interval, not one computed from the chunk length. It comes from
                            // sendFlowControl for bitmaps and from receiveFlowControl otherwise.
                            channel.transmitWithFlowControl3(bytes,
                                    getBuffer2(type.isBitmap()),
                                    (type.isBitmap() ? sendFlowControl : receiveFlowControl).getTransmitPackageInterval());
                            MonitorCache.recordTransmitBytes(job.getJobId(), bytes.length);
                        }
                    });

            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(),
                    job.getJobId(),
                    true);

            // From here on, a failure means the job bytes already went out. The catch block uses
            // this flag to report TIMEOUT instead of FAULT; before this point it reports FAULT.
            isTransmit = true;
            // The printer gets one second to work through the job before its status is read.
            CommonUtils2.quietSleep2(SETTLE_DELAY_MS);

            status = channel.queryStatus();
            //状态不正常时再查询一次
            if (!CommonUtils2.equalsSafe(status, DriverStatus.OK)) {
                // One retry of a non-OK read. For example, a first query that fails and a second
                // that returns OK lets the job end as DONE.
                status = channel.queryStatus();
            }

            // Two non-OK reads mark the job TIMEOUT with negative feedback. The transmit itself
            // was already reported as successful above.
            if (!CommonUtils2.equalsSafe(status, DriverStatus.OK)) {
                statusReporter.reportJobStatus(job.getJobId(),
                        JobStatus.TIMEOUT);
                PrinterMonitorReporter.getInstance().reportJobFeedback(job.getPuid(),
                        job.getJobId(),
                        false);
                return false;
            }

            //移除高级选项设置到font
            try {
                // Sends the text style with all three flags false. A failure here is only logged
                // and does not stop the job from being reported DONE.
                channel.transmit5(escInstructions.setTextStyle(false,
                        false,
                        false));
            } catch (Exception e) {
                log12.error("onTransmit() font clear exception", e);
            }

            PrinterMonitorReporter.getInstance().reportJobFeedback(job.getPuid(),
                    job.getJobId(),
                    true);

            statusReporter.reportJobStatus(job.getJobId(),
                    JobStatus.DONE);
        } catch (Exception e) {
            // The error reason is kept on the channel after the socket is closed.
            channel.mErrorReason = ErrorReason.msgOf(e);
            MonitorCache.recordTransmitError(job, e);
            log12.error("onTransmit() ip -> {}, errorReason -> {}, exception",
                    channel.ip, channel.mErrorReason, e);
            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(),
                    job.getJobId(),
                    false);
            statusReporter.reportJobStatus(job.getJobId(),
                    isTransmit ? JobStatus.TIMEOUT : JobStatus.FAULT);
            return false;
        } finally {
            channel.closeSockets();
        }
        return true;
    }

}
