/*
 * Writes jobs to a Bluetooth channel as the byte builder produces them. doTransmit handles print
 * jobs, counting bytes per job, reporting the transmit result to the printer monitor and marking
 * the job DONE or TIMEOUT. onStart runs a job through the same writing path without byte counting
 * or monitor reports and marks it DONE or FAULT. Both write nothing unless the transmitter's lock
 * is a BluetoothChannel.
 */
package com.sankuai.erp.print.driver.bluetooth;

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
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 蓝牙发送
 */
public class BluetoothTransmitter extends AbstractTransmitter<ByteJobBuilder> {
    private final static Logger2 LOGGER = LoggerFactory2.getLogger("BluetoothTransmitter");

    public BluetoothTransmitter(String puid, Counter counter,
                                DriverParameter2 paramProvider, JobQueue jobQueue,
                                ByteJobBuilder builderByte, Driver2 connector,
                                DriverEventListener statusReporter, DriverConfigWrapper configWrapper) {
        super(puid, counter, paramProvider, jobQueue, builderByte, connector, statusReporter, configWrapper);
    }

    @Override
    protected boolean doTransmit(final PrintJobWrapper job) {
        // Without a BluetoothChannel nothing is written, false is returned and no job status is
        // reported.
        if (!(lock instanceof BluetoothChannel)) {
            return false;
        }
        final BluetoothChannel channel = (BluetoothChannel) lock;
        try {
            // Any exception that build throws, including one from a channel write in either
            // callback, lands in the catch below, so a job is marked DONE only when build returns
            // normally.
            builder.build(job, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) throws Exception {
                    channel.write(bytes);
                    MonitorCache.addTransmittedBytes(job.getJobId(), bytes.length);
                }

                @Override
                public void render(byte[] bytes, ReceiptRenderType receiptType) throws Exception {
                    // Rendered chunks are written with a buffer size picked by the bitmap flag and
                    // a delay computed from the chunk length and that flag.
                    channel.write(bytes, getBuffer2(receiptType.isBitmap()), calcDelay(bytes.length, receiptType.isBitmap()));
                    MonitorCache.addTransmittedBytes(job.getJobId(), bytes.length);
                }
            });
            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), true);
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.DONE);
            return true;
        } catch (Exception e) {
            LOGGER.error("onTransmit() exception", e);
            MonitorCache.recordException(job, e);
            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), false);
            // A failed transmit is marked TIMEOUT, not FAULT, and the exception is also recorded
            // against the job in MonitorCache.
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.TIMEOUT);
            return false;
        }
    }

    @Override
    protected void onStart(final PrintJobWrapper wrapper) {
        if (!(lock instanceof BluetoothChannel)) {
            return;
        }
        final BluetoothChannel channel = (BluetoothChannel) lock;
        try {
            builder.build(wrapper, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) throws Exception {
                    channel.write(bytes);
                }

                @Override
                public void render(byte[] bytes, ReceiptRenderType receiptType) throws Exception {
                    channel.write(bytes, getBuffer2(receiptType.isBitmap()), calcDelay(bytes.length, receiptType.isBitmap()));
                }
            });
            statusReporter.reportJobStatus(wrapper.getJobId(), JobStatus.DONE);
        } catch (Exception e) {
            LOGGER.error("onOpenCashBox() exception", e);
            // Failures on this path are marked FAULT and are not recorded in MonitorCache or the
            // printer monitor.
            statusReporter.reportJobStatus(wrapper.getJobId(), JobStatus.FAULT);
        }
    }
}
