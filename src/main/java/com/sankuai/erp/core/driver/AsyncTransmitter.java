/*
 * Sends a job asynchronously through a driver that reports job status via a callback, and only
 * works when the transmitter's lock is a CallbackSendDriver. doTransmit renders the whole job into
 * memory, sends it in one call with buffer and delay settings, and then polls jobStatus, which the
 * driver's listener updates from its own thread. Polling stops when the status leaves WAITING,
 * when stop() has been called, or when the wait time runs out, which marks the job TIMEOUT. The
 * final status is then reported and true is returned only for DONE. onStart, used for open-box
 * jobs, sends each rendered chunk straight to the driver without waiting or reporting.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class AsyncTransmitter<T extends JobBuilder> extends AbstractTransmitter<T> {

    /**
     * Shared between the transmitting thread and driver callback threads, hence volatile;
     * doTransmit and onStart both write it.
     */
    protected volatile JobStatus jobStatus;

    /**
     * Set only by stop() in this class and never cleared here, so after stop every later polling
     * loop exits at its first check.
     */
    protected volatile AtomicBoolean cancelled = new AtomicBoolean(false);

    private static final Logger2 logger3 = LoggerFactory2.getLogger("AsyncTransmitter");


    public AsyncTransmitter(String puid,
                            Counter fastCounter,
                            DriverParameter2 parameter,
                            JobQueue jobQueue,
                            T builder,
                            Driver2 lock,
                            DriverEventListener statusReporter,
                            DriverConfigWrapper driverConfig) {
        super(puid, fastCounter, parameter, jobQueue, builder, lock, statusReporter, driverConfig);
    }

    @Override
    public void stop() {
        cancelled.set(true);
    }

    @Override
    protected boolean doTransmit(PrintJobWrapper jobWrapper) {
        // Without a callback driver nothing is sent and nothing is reported; the job simply counts
        // as not transmitted.
        if (!(lock instanceof CallbackSendDriver)) {
            return false;
        }

        final CallbackSendDriver callbackDriver = (CallbackSendDriver) lock;

        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        // The read-timeout wait is kept if building or sending throws before the length-based wait
        // is computed.
        long waitTime = calcWaitTime(0, jobWrapper.isBitmap());

        // Set before sending so that a status callback arriving during send is not overwritten
        // afterwards.
        jobStatus = JobStatus.WAITING;

        try {
            this.builder.build(jobWrapper, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) throws Exception {
                    out.write(bytes);
                }

                @Override
                public void render(byte[] bytes, ReceiptRenderType type) throws Exception {
                    out.write(bytes);
                }
            });
            byte[] send = out.toByteArray();

            //记录即将发送的数据长度
            MonitorCache.recordDataLength(jobWrapper.getJobId(), send.length);

            // Buffer size and delay follow the job's render type, while the wait time below uses
            // jobWrapper.isBitmap().
            callbackDriver.send(send,
                    getBuffer2(ReceiptRenderType.getType(jobWrapper).isBitmap()),
                    calcDelay(send.length, ReceiptRenderType.getType(jobWrapper).isBitmap()), new AsyncTransmitter.JobStatusListener() {
                        @Override
                        public void onStatus(JobStatus status) {
                            jobStatus = status;
                        }
                    });
            // Replaces the initial wait with one based on the actual data size.
            waitTime = calcWaitTime(send.length, jobWrapper.isBitmap());
        } catch (Exception e) {
            logger3.error("onTransmit()", e);

            MonitorCache.recordException(jobWrapper, e);

            // FAULT is not WAITING, so the polling loop below ends at once.
            jobStatus = JobStatus.FAULT;
        }

        long timestamp = TimeUtils2.nowMillis();

        // 在根据打印内容动态计算的超时时间内等待异步结果，未完成则标记为超时
        while (true) {
            if (cancelled.get()) {
                break;
            }
            if (JobStatus.WAITING != jobStatus) {
                break;
            }
            // With waitTime 2000 for 1000 bytes, the job becomes TIMEOUT once more than 2000 ms
            // have passed without a callback.
            if (timestamp + waitTime < TimeUtils2.nowMillis()) {
                jobStatus = JobStatus.TIMEOUT;
                break;
            }
            // The poll interval comes from the connection's job interval.
            CommonUtils2.quietSleep2(this.connectionParameter.getTransmitJobInterval());
        }

        // After a cancellation the status may still be WAITING, and that value is what gets
        // reported and returned as failure.
        PrinterMonitorReporter.getInstance().reportJobTransmit(jobWrapper.getPuid(), jobWrapper.getJobId(), JobStatus.DONE == jobStatus);

        statusReporter.reportJobStatus(jobWrapper.getJobId(), jobStatus);

        return JobStatus.DONE == jobStatus;
    }

    /**
     * Zero length yields the read timeout; any other length replaces it with 2 ms per byte, e.g.
     * 1500 bytes give 3000 ms, unlike calcTimeout, which adds both.
     */
    protected int calcWaitTime(int length, boolean isBitmap) {
        int timeout = getReadTimeout(isBitmap);
        if (length != 0) {
            timeout = length * 2;
        }
        return timeout;
    }

    /**
     * Each chunk is sent as soon as it is rendered; there is no wait for a final status and no
     * report, only jobStatus is updated by callbacks or set to FAULT on an exception.
     */
    @Override
    protected void onStart(PrintJobWrapper wrapper) {
        if (!(lock instanceof CallbackSendDriver)) {
            return;
        }

        final CallbackSendDriver callbackDriver = (CallbackSendDriver) lock;
        try {
            this.builder.build(wrapper, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) throws Exception {
                    //发送字节流
                    callbackDriver.send(bytes, new AsyncTransmitter.JobStatusListener() {
                        @Override
                        public void onStatus(JobStatus status) {
                            jobStatus = status;
                        }
                    });
                }

                @Override
                public void render(byte[] bytes, ReceiptRenderType type) throws Exception {
                    //发送字节流
                    callbackDriver.send(bytes,
                            getBuffer2(type.isBitmap()),
                            calcDelay(bytes.length, type.isBitmap()), new AsyncTransmitter.JobStatusListener() {
                                @Override
                                public void onStatus(JobStatus status) {
                                    jobStatus = status;
                                }
                            });
                }
            });
        } catch (Exception e) {
            logger3.error("onOpenCashBox()", e);
            jobStatus = JobStatus.FAULT;
        }
    }

    /**
     * Callback through which a CallbackSendDriver reports job progress; implementations here store
     * the status in jobStatus.
     */
    public interface JobStatusListener {
        void onStatus(JobStatus status);
    }
}
