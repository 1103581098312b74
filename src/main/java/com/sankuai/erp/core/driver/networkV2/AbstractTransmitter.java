/*
 * Base for transmitters that take one job from a JobQueue per transmit3 call and send it over a
 * shared channel. transmit3 fixes the order: dequeue, wrap with the driver config, the canTransmit
 * gate, the schedule report, then either handleOpenBox or onTransmit2 under a lock on the channel,
 * and finally onTransmitFinished. Subclasses supply onTransmit2 and may override the gate,
 * open-box handling and the finish step. The helpers turn flow-control and connection parameters
 * into pacing intervals, buffer sizes and timeouts. Bitmap jobs use the primary set and other jobs
 * the secondary set.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.DriverControl;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.parser.instruction.PrintStyleConfig;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.math.BigDecimal;
import java.math.MathContext;

public abstract class AbstractTransmitter<T extends JobBuilder, T1 extends TransmitChannel> implements Lifecycle2 {

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("AbstractTransmitterV2");

    protected final String puid;

    protected final Counter port;

    protected final PrintStyleConfig instructionSet;

    protected final FlowControlParameter flowControlPrimary;

    protected final FlowControlParameter flowControlSecondary;

    protected final ConnectionParameter connectionParameter;

    protected final JobQueue jobQueue;

    protected final DriverControl monitor;

    protected final T connector;

    protected final T1 channel;

    protected final DriverEventListener jobStatusCallback;

    protected final DriverConfigWrapper config;

    protected final Logger2 logger;

    /**
     * Divisor that subclasses can apply to bitmap lengths when sizing feedback timeouts.
     */
    protected static final int FEEDBACK_SCALE = 12;

    public AbstractTransmitter(String puid, Counter port, DriverParameter2 parameter, JobQueue queue, T connector,
                               T1 channel,
                               PrintStyleConfig instructionSet,
                               DriverEventListener jobStatusCallbackListener, DriverConfigWrapper wrapper, DriverControl monitor) {

        this.puid = puid;
        this.port = port;
        this.instructionSet = instructionSet;
        // Bitmap parameters become the primary flow control. The general flow-control parameters
        // become the secondary set, used for data that is not a bitmap.
        flowControlPrimary = parameter.getBitmapParameter();
        flowControlSecondary = parameter.getFlowControlParameter();
        connectionParameter = parameter.getConnectionParameter();
        jobQueue = queue;
        this.connector = connector;
        this.channel = channel;
        this.jobStatusCallback = jobStatusCallbackListener;
        this.config = wrapper;
        this.monitor = monitor;
        // createLogger is virtual and runs here, before any subclass field is set, so an override
        // must not depend on subclass instance state. A null result falls back to this class's
        // logger.
        if (createLogger() == null) {
            logger = LoggerFactory2.getLogger("AbstractTransmitterV2");
        } else {
            logger = createLogger();
        }

    }


    @Override
    public void stop() {

    }

    @Override
    public void transmit3() {

        //1.获取队列数据
        PrintJob printJob = jobQueue.dequeue();
        // An empty queue means there is nothing to do, and the call returns without touching the
        // channel.
        if (printJob == null) {
            return;
        }

        //2.转换成包装的实体
        final PrintJobWrapper jobWrapper = new PrintJobWrapper(printJob, config);

        LOGGER.info("transmit() puid: {}, jobId: {}", puid, printJob.getJobId());

        //3.检查当前的状态
        boolean transmitSuccess = false;
        // A rejected job is reported as FAULT and dropped without being sent or requeued.
        if (!canTransmit(jobWrapper)) {
            PrinterMonitorReporter.getInstance().reportJobSchedule(printJob.getPuid(), printJob.getJobId(), false);
            //设备故障 直接丢弃
            jobStatusCallback.reportJobStatus(jobWrapper.getJobId(), JobStatus.FAULT);
            return;
        }

        PrinterMonitorReporter.getInstance().reportJobSchedule(printJob.getPuid(), printJob.getJobId(), true);

        LOGGER.info("transmit() puid: {}, jobId: {}  mchannel 锁开始", puid, printJob.getJobId());
        // Locking on the channel serialises all senders that share it, so one job's bytes and
        // feedback are not interleaved with another's.
        synchronized (channel) {
            if (printJob.isOpenBox()) {
                handleOpenBox(jobWrapper);
                // Open-box jobs return inside the lock, so onTransmitFinished is never called for
                // them and the port counter is not incremented.
                return;
            } else {
                LOGGER.info("transmit() puid: {}, jobId: {}  onTransmit 开始", puid, printJob.getJobId());
                //发送打印内容，获取结果状态
                transmitSuccess = onTransmit2(jobWrapper);
                LOGGER.info("transmit() puid: {}, jobId: {}  onTransmit 结束", puid, printJob.getJobId());
            }
        }
        // Runs after the lock is released, so finish handling does not hold up other senders.
        onTransmitFinished(jobWrapper, transmitSuccess);

    }

    protected void handleOpenBox(PrintJobWrapper jobWrapper) {

    }


    protected boolean canTransmit(PrintJobWrapper printJobWrapper) {
        return true;
    }


    protected abstract boolean onTransmit2(PrintJobWrapper jobWrapper);

    /**
     * Returns the pause between packets in ms. Bitmaps use the primary interval only when the
     * interval and the buffer are both positive. For other data the secondary interval is scaled
     * by the length-to-buffer ratio and capped at the full interval. With buffer 1000 and interval
     * 40, length 500 gives 0.5 × 40 = 20, and length 3000 gives 120, capped to 40.
     */
    protected final int calcTransmitInterval(int totalLength, boolean isBitmap) {
        if (totalLength <= 0) {
            return 0;
        }
        if (isBitmap) {
            if (flowControlPrimary.getTransmitPackageInterval() > 0 && flowControlPrimary.getBuffer() > 0) {
                return flowControlPrimary.getTransmitPackageInterval();
            }
            return 0;
        } else {
            if (flowControlSecondary.getBuffer() <= 0) {
                return 0;
            }
            return Math.min(new BigDecimal(totalLength)
                            .divide(new BigDecimal(flowControlSecondary.getBuffer()), MathContext.DECIMAL32)
                            .multiply(new BigDecimal(flowControlSecondary.getTransmitPackageInterval())).intValue(),
                    flowControlSecondary.getTransmitPackageInterval());
        }
    }


    protected int getBufferSize(boolean isImage) {
        if (isImage) {
            return flowControlPrimary.getBuffer();
        }
        return flowControlSecondary.getBuffer();
    }

    protected int getReadTimeout(boolean isBitmap) {
        if (isBitmap) {
            return flowControlPrimary.getTransmitReadTimeout();
        }
        return flowControlSecondary.getTransmitReadTimeout();
    }


    protected void onTransmitFinished(PrintJobWrapper jobWrapper, boolean success) {
        if (success) {
            //端口数据+1
            port.increment();
        }
    }

    public Logger2 createLogger() {
        return LOGGER;
    }

    /**
     * Adds four ms per byte to the base feedback timeout and doubles the total when the job
     * interval is disabled. Base 3000 with length 100 gives 3000 + 400 = 3400, or 6800 when
     * doubled. Negative lengths count as zero.
     */
    public int calcFeedbackTimeout(int length, boolean disableJobInterval, boolean isBitmap) {
        //计算反馈数据的超时时间
        length = Math.max(length, 0);
        int requestDataConsume = length * 2;
        int baseTimeout;
        if (isBitmap) {
            baseTimeout = connectionParameter.getQueryBitmapFeedBackTimeout();
        } else {
            baseTimeout = connectionParameter.getQueryFeedBackTimeout();
        }
        int result = baseTimeout + requestDataConsume * 2;
        if (disableJobInterval) {
            result *= 2;
        }
        return result;
    }
}
