/*
 * Sends one print job over a Telpo serial connection. The job is fully built into an in-memory
 * byte buffer, its size is recorded, and the whole buffer is written through the
 * TelpoSerialProtocol in one call with the flow-control buffer and a computed delay. On success
 * the transmit is reported and the job is marked DONE. Every failure is logged, recorded in
 * MonitorCache, reported to PrinterMonitorReporter and marks the job TIMEOUT; the boolean result
 * tells the caller whether the job went out.
 */
package com.sankuai.erp.print.driver.serial;

import com.sankuai.erp.core.TransmitterException;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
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
import com.sankuai.erp.core.exception.JobBuildException;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.MonitorErrors;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TelpoSerialTransmitter extends AbstractTransmitter<ByteJobBuilder>{

    private static final Logger2 logger = LoggerFactory2.getLogger("TelpoSerialTransmitter");

    public TelpoSerialTransmitter(String puid, Counter counter, DriverParameter2 paramProvider, JobQueue jobQueue, ByteJobBuilder builder, Driver2 lock, DriverEventListener driverEventListener, DriverConfigWrapper configContainer) {
        super(puid, counter, paramProvider, jobQueue, builder, lock, driverEventListener, configContainer);
    }

    @Override
    protected boolean doTransmit(PrintJobWrapper printJob) {

        // Without a TelpoSerialProtocol there is nothing to write to, so the job is refused before
        // anything is built or reported.
        if(!(lock instanceof  TelpoSerialProtocol))
            return false;

        TelpoSerialProtocol protocol = (TelpoSerialProtocol) lock;

        //将job解析为byte数据并发送
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // The protocol is prepared inside the try, so a failure there lands in the same catch
            // branches as a failed write.
            protocol.prepare();
            // Both callbacks append to one buffer; rendered chunks are handled the same as plain
            // bytes, so the output is their concatenation in build order.
            builder.build(printJob, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) throws Exception {
                    outputStream.write(bytes);
                }

                @Override
                public void render(byte[] bytes, ReceiptRenderType renderType) throws Exception {
                    outputStream.write(bytes);
                }
            });
            MonitorCache.recordJobSize(printJob.getJobId(), outputStream.size());
            // Sending starts only after the build has finished, so a build error here sends
            // nothing; the delay comes from calcDelay using the byte count and whether the job is
            // a bitmap.
            protocol.write(outputStream.toByteArray(), receiveFlowControl.getBuffer(),
                    calcDelay(outputStream.size(), printJob.isBitmap()));
            PrinterMonitorReporter.getInstance().reportJobTransmit(printJob.getPuid(), printJob.getJobId(), true);
            statusReporter.reportJobStatus(printJob.getJobId(), JobStatus.DONE);
            return true;
        } catch (JobBuildException e) {
            logger.error("onTransmit() JobBuildException", e);
            MonitorCache.recordJobError(printJob, e);
            PrinterMonitorReporter.getInstance().reportJobTransfer(printJob.getPuid(), printJob.getJobId(), false, MonitorErrors.describe("任务构建报错 ", e));
            statusReporter.reportJobStatus(printJob.getJobId(), JobStatus.TIMEOUT);
            return false;
        } catch (IOException | TransmitterException e) {
            logger.error("onTransmit() TransmitterException", e);
            MonitorCache.recordJobError(printJob, e);
            PrinterMonitorReporter.getInstance().reportJobTransmit(printJob.getPuid(), printJob.getJobId(), false);
            statusReporter.reportJobStatus(printJob.getJobId(), JobStatus.TIMEOUT);
            return false;
        } catch (Exception e) {
            logger.error("onTransmit() exception", e);
            MonitorCache.recordJobError(printJob, e);
            PrinterMonitorReporter.getInstance().reportJobTransfer(printJob.getPuid(), printJob.getJobId(), false, MonitorErrors.describe("未知报错 ", e));
            statusReporter.reportJobStatus(printJob.getJobId(), JobStatus.TIMEOUT);
            return false;
        } finally {
            IoUtils.closeQuietly(outputStream);
        }
    }
}
