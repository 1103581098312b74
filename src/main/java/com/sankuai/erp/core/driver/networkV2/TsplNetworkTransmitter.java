/*
 * Sends one TSPL print job over a network channel. It opens the socket, lets the job builder
 * stream the job's bytes through two callbacks, and reports the outcome to monitoring and to the
 * job status callback. Plain byte blocks are written in one piece with a read timeout. Rendered
 * blocks go through the chunked write, with a buffer size and pause chosen by whether the block is
 * a bitmap. Every run ends by closing the socket when the channel reports not connected, so each
 * job uses its own connection.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.DriverControl;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.driver.PrintJobTransmitter;
import com.sankuai.erp.core.exception.JobBuildException;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.MonitorErrors;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.parser.instruction.PrintStyleConfig;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class TsplNetworkTransmitter extends PrintJobTransmitter<ByteJobBuilder, NetworkChannel> {
    private static final Logger2 logger10 = LoggerFactory2.getLogger("TsplNetworkTransmitter");

    public TsplNetworkTransmitter(String puid, Counter commandBuffer, DriverParameter2 environment,
                                  JobQueue printJobExecutor, final ByteJobBuilder handler, NetworkChannel channel,
                                  PrintStyleConfig style, DriverEventListener listener,
                                  DriverConfigWrapper configWrapper, DriverControl statusMonitor) {
        super(puid, commandBuffer, environment, printJobExecutor, handler, channel, style, listener, configWrapper, statusMonitor);
    }


    @Override
    protected boolean onTransmit2(final PrintJobWrapper printJob) {
        try {
            // NetworkChannel.isConnected always returns false, so a new socket is opened for every
            // job.
            if (!channel.isConnected()) {
                //只有未连接状态才会重新连接
                channel.connect(connectionParameter.getConnectTimeout());
            }
            connector.build(printJob, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] data) throws Exception {
                    //1 发送到对端
                    channel.write3(data, flowControlSecondary.getTransmitReadTimeout());
                    //2 记录Byte
                    MonitorCache.recordBytes(printJob.getJobId(), data.length);
                }

                @Override
                public void render(byte[] data, ReceiptRenderType type) throws Exception {
                    // The buffer size depends on the bitmap flag, and the pause between full
                    // chunks depends on both the block length and that flag.
                    channel.write2(data, getBufferSize(type.isBitmap()), calcTransmitInterval(data.length, type.isBitmap()));
                    MonitorCache.recordBytes(printJob.getJobId(), data.length);
                }
            });
            PrinterMonitorReporter.getInstance().reportJobTransmit(printJob.getPuid(), printJob.getJobId(), true);
            // DONE is reported only after the builder has streamed every block without throwing.
            jobStatusCallback.reportJobStatus(printJob.getJobId(), JobStatus.DONE);
        } catch (JobBuildException e) {
            // A build failure is treated as a job fault. It reports a failed transmit and
            // transfer, but not a DISCONNECT status.
            channel.errorReason = ErrorReason.msgOf(e);
            MonitorCache.recordFailure(printJob, e);
            logger10.error("onTransmit() ip:{},errorReason:{} exception", channel.ip, channel.errorReason, e);
            PrinterMonitorReporter.getInstance().reportJobTransmit(printJob.getPuid(), printJob.getJobId(), false);
            PrinterMonitorReporter.getInstance().reportJobTransfer(printJob.getPuid(), printJob.getJobId(), false, MonitorErrors.describe("任务构建报错 ", e));
            jobStatusCallback.reportJobStatus(printJob.getJobId(), JobStatus.FAULT);
            return false;
        } catch (Exception e) {
            channel.errorReason = ErrorReason.msgOf(e);
            MonitorCache.recordFailure(printJob, e);
            logger10.error("onTransmit() ip:{},errorReason:{} exception", channel.ip, channel.errorReason, e);
            PrinterMonitorReporter.getInstance().reportJobTransfer(printJob.getPuid(), printJob.getJobId(), false, MonitorErrors.describe("未知报错 ", e));
            // Any other failure also marks the printer status DISCONNECT before the job is marked
            // FAULT.
            jobStatusCallback.reportStatus(DriverStatus.DISCONNECT);
            jobStatusCallback.reportJobStatus(printJob.getJobId(), JobStatus.FAULT);
            return false;
        } finally {
            // This closes the socket opened for this job, whether the job succeeded or failed.
            if (!channel.isConnected()) {
                channel.clearBuffer();
            }
        }
        return true;
    }

}
