/*
 * Bluetooth transmitter for print jobs that precedes every rendered chunk with a line-spacing
 * command: zero spacing for bitmap chunks, the default spacing for others. Plain byte chunks,
 * status reporting and error handling match the parent; onStart is inherited, so that path sends
 * no line-spacing commands.
 */
package com.sankuai.erp.print.driver.bluetooth;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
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
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 蓝牙-VellerelAPP 发送
 */
public class VellerelBluetoothTransmitter extends BluetoothTransmitter {
    private final static Logger2 LOGGER = LoggerFactory2.getLogger("VellerelBluetoothTransmitter");


    public VellerelBluetoothTransmitter(String puid, Counter counter,
                                     DriverParameter2 paramProvider, JobQueue jobQueue,
                                     ByteJobBuilder builderByte, Driver2 connector,
                                     DriverEventListener statusReporter, DriverConfigWrapper configWrapper) {
        super(puid, counter, paramProvider, jobQueue, builderByte, connector, statusReporter, configWrapper);
    }

    @Override
    protected boolean doTransmit(final PrintJobWrapper job) {
        // Returns false without reporting a job status when the lock is not a BluetoothChannel.
        if (!(lock instanceof BluetoothChannel)) {
            return false;
        }
        final BluetoothChannel channel = (BluetoothChannel) lock;
        // A fresh ESC instruction set is made per job only to produce the line-spacing command
        // bytes.
        final CommonEscInstrutionSet instructionSet = new CommonEscInstrutionSet();
        try {
            builder.build(job, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) throws Exception {
                    channel.write(bytes);
                    MonitorCache.addTransmittedBytes(job.getJobId(), bytes.length);
                }

                @Override
                public void render(byte[] bytes, ReceiptRenderType receiptType) throws Exception {
                    // The spacing command goes through onBytes, so it is written without the
                    // render buffer and delay, and its length is added to the job's transmitted
                    // byte count before the chunk itself.
                    if (receiptType.isBitmap()) {
                        onBytes(instructionSet.setLineSpacing2(0));
                    }else {
                        onBytes(instructionSet.setLineSpacingDefault());
                    }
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
            // As in the parent, any failure while building or writing marks the job TIMEOUT and
            // returns false; spacing commands already sent stay sent.
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.TIMEOUT);
            return false;
        }
    }

}
