package com.sankuai.erp.print.v2;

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
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * USB 打印任务发送：任务经指令构造器转为字节，通过 {@link AndroidUsbChannel} 写给打印机。
 * 文本整块发送，位图按缓冲区大小分包并按流控间隔发送。
 */
public class UsbTransmitter extends AbstractTransmitter<ByteJobBuilder> {

    private static final Logger2 log = LoggerFactory2.getLogger("UsbTransmitter");

    public UsbTransmitter(String puid, Counter counter, DriverParameter2 parameter, JobQueue queue,
                          ByteJobBuilder builder, Driver2 lock, DriverEventListener reporter,
                          DriverConfigWrapper driverConfig) {
        super(puid, counter, parameter, queue, builder, lock, reporter, driverConfig);
    }

    @Override
    protected boolean doTransmit(final PrintJobWrapper job) {
        if (!(lock instanceof AndroidUsbChannel)) {
            log.error("doTransmit() puid: {} not a usb channel", puid);
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.FAULT);
            return false;
        }
        final AndroidUsbChannel channel = (AndroidUsbChannel) lock;
        try {
            builder.build(job, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) throws Exception {
                    channel.transmit(bytes, connectionParameter.getConnectTimeout());
                }

                @Override
                public void render(byte[] bytes, ReceiptRenderType type) throws Exception {
                    channel.transmitWithFlowControl(bytes, getBuffer2(type.isBitmap()),
                            connectionParameter.getConnectTimeout(), calcDelay(bytes.length, type.isBitmap()));
                }
            });
            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), true);
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.DONE);
            return true;
        } catch (Exception e) {
            log.error("doTransmit() puid: {} jobId: {} failed", puid, job.getJobId(), e);
            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), false);
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.FAULT);
            return false;
        }
    }
}
