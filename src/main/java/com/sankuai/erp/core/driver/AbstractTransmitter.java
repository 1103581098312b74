/*
 * Takes print jobs off a queue and drives their transmission, one job per transmit3 call. A
 * dequeued job is wrapped with the driver config and passed through the checkJob hook; a rejected
 * job is reported as FAULT. An accepted job is then handled while holding the monitor of the
 * shared Driver2 object: open-box jobs go to onStart, all others to the subclass doTransmit. After
 * the lock is released, onTransmitted counts successful jobs. The flow-control helpers use the
 * bitmap parameters for image data and the byte flow-control parameters otherwise, to pick the
 * buffer size, the delay between packets and the read timeout.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * 打印传输任务消费者。打印传输者首先从打印任务队列中提取打印任务，
 * 然后打印任务构造者将打印内容组包成一个打印任务，并进行通信传输。
 *
 * <p>
 * 通信传输的时候根据打印流控配置及打印内容的大小，控制两次打印间的时间间隔、
 * 接收数据的等待时间。
 * <p>
 * 打印任务队列提取任务：
 * {@link JobQueue}
 * <p>
 * 打印任务构造者：
 * {@link JobBuilder}
 *
 * @see JobQueue
 * @see JobBuilder
 */
public abstract class AbstractTransmitter<T extends JobBuilder> implements Lifecycle2 {

    /**
     * 打印 puid
     */
    protected final String puid;

    /**
     * 打印任务数量
     */
    protected final Counter jobCounter;

    /**
     * 图片流控参数
     */
    protected final FlowControlParameter sendFlowControl;

    /**
     * 字节数据流控参数
     */
    protected final FlowControlParameter receiveFlowControl;

    /**
     * 连接参数
     */
    protected final ConnectionParameter connectionParameter;

    /**
     * 任务队列
     */
    protected final JobQueue jobQueue;

    /**
     * 任务构造者
     */
    protected final T builder;

    /**
     * 打印机设备锁
     */
    protected final Driver2 lock;

    /**
     * 状态汇报
     */
    protected final DriverEventListener statusReporter;

    /**
     * 日志管理器
     */
    protected final Logger2 logger;

    /**
     * driver配置
     */
    protected final DriverConfigWrapper driverConfig;

    /**
     * Used for the transmit3 progress logs whatever getLogger returns, so overriding getLogger
     * does not redirect them.
     */
    private static final Logger2 DEFAULT_LOGGER = LoggerFactory2.getLogger("AbstractTransmitter");

    public AbstractTransmitter(String puid,
                               Counter counter,
                               DriverParameter2 parameter,
                               JobQueue queue,
                               T builder,
                               Driver2 lock,
                               DriverEventListener reporter,
                               DriverConfigWrapper driverConfig) {
        this.puid = puid;
        this.jobCounter = counter;
        // The bitmap parameter becomes sendFlowControl and the byte flow-control parameter becomes
        // receiveFlowControl; every isBitmap flag below chooses between these two.
        this.sendFlowControl = parameter.getBitmapParameter();
        this.receiveFlowControl = parameter.getFlowControlParameter();
        this.connectionParameter = parameter.getConnectionParameter();
        this.jobQueue = queue;
        this.builder = builder;
        this.lock = lock;
        this.statusReporter = reporter;
        this.driverConfig = driverConfig;

        // getLogger is overridable and called during construction, before subclass fields exist; a
        // null result falls back to the default logger.
        if (getLogger() == null) {
            this.logger = LoggerFactory2.getLogger("AbstractTransmitter");
        } else {
            this.logger = getLogger();
        }
    }

    /**
     * Handles at most one job per call and returns at once when the queue yields null.
     */
    @Override
    public void transmit3() {
        PrintJob printJob = jobQueue.dequeue();
        if (printJob == null) {
            return;
        }

        PrintJobWrapper jobWrapper = new PrintJobWrapper(printJob, driverConfig);

        boolean transmitted;

        DEFAULT_LOGGER.info("transmit() puid: {}, jobId: {}", puid, printJob.getJobId());
        // Rejected jobs are reported as not scheduled and as FAULT and never take the driver lock.
        if (!checkJob(jobWrapper)) {
            PrinterMonitorReporter.getInstance().reportJobSchedule(printJob.getPuid(), printJob.getJobId(), false);
            statusReporter.reportJobStatus(jobWrapper.getJobId(), JobStatus.FAULT);
            return;
        }
        PrinterMonitorReporter.getInstance().reportJobSchedule(printJob.getPuid(), printJob.getJobId(), true);

        DEFAULT_LOGGER.info("transmit() puid: {}, jobId: {}  mchannel 锁开始", puid, printJob.getJobId());
        // Synchronising on the Driver2 instance serialises this job with any other code that locks
        // the same driver object.
        synchronized (lock) {
            // Open-box jobs return from inside the lock, so onTransmitted is skipped and the job
            // counter is not incremented for them.
            if (printJob.isOpenBox()) {
                onStart(jobWrapper);
                return;
            }
            DEFAULT_LOGGER.info("transmit() puid: {}, jobId: {}  onTransmit 开始", puid, printJob.getJobId());
            transmitted = doTransmit(jobWrapper);
            DEFAULT_LOGGER.info("transmit() puid: {}, jobId: {}  onTransmit 结束", puid, printJob.getJobId());
        }

        // Runs after the lock is released, so work done here does not block other users of the
        // driver.
        onTransmitted(jobWrapper, transmitted);
    }

    /**
     * Default hook accepts every job; subclasses override it to reject jobs before they reach the
     * printer.
     */
    protected boolean checkJob(PrintJobWrapper wrapper) {
        return true;
    }

    /**
     * 具体执行打印任务
     * @param jobWrapper jobWrapper
     * @return true/false
     */
    protected abstract boolean doTransmit(PrintJobWrapper jobWrapper);

    protected void onStart(PrintJobWrapper wrapper) {

    }

    /**
     * Only successful transmissions are counted.
     */
    protected void onTransmitted(PrintJobWrapper wrapper, boolean transmitted) {
        if (transmitted) {
            jobCounter.increment();
        }
    }

    @Override
    public void stop() {

    }

    /**
     * Read timeout plus 2 ms per byte, doubled when expandTimeout is set; e.g. a read timeout of
     * 500, length 100 and expand gives (500 + 200) * 2 = 1400. Negative lengths count as 0.
     */
    public int calcTimeout(int length, boolean expandTimeout, boolean isBitmap) {
        if (length < 0) {
            length = 0;
        }

        int timeout = 0;
        timeout += getReadTimeout(isBitmap);
        timeout += length * 2;

        if (expandTimeout) {
            timeout = timeout * 2;
        }

        return timeout;
    }

    /**
     * 计算延迟
     *
     * @param length   需要发送的数据长度
     * @param isBitmap 是否是打印图片
     * @return 延迟时间
     */
    protected final int calcDelay(int length, boolean isBitmap) {
        // Nothing to send means no delay, whatever the flow-control values are.
        if (length <= 0) {
            return 0;
        }
        if (isBitmap) {
            // Bitmap data uses the fixed package interval, and only when both the interval and the
            // buffer are positive.
            if (sendFlowControl.getTransmitPackageInterval() <= 0 ||
                    sendFlowControl.getBuffer() <= 0) {
                return 0;
            }
            return sendFlowControl.getTransmitPackageInterval();
        } else {
            // A buffer of zero or less turns pacing off and also avoids dividing by zero below.
            if (receiveFlowControl.getBuffer() <= 0) {
                return 0;
            }
            // Delay grows with how many buffers the data fills and is capped at one interval:
            // buffer 1024, interval 100 and length 512 give 50, while length 4096 gives 400,
            // capped to 100; DECIMAL32 keeps 7 significant digits and intValue truncates the
            // fraction.
            BigDecimal lengthMultiTransmitRate = new BigDecimal(length)
                    .divide(new BigDecimal(receiveFlowControl.getBuffer()), MathContext.DECIMAL32)
                    .multiply(new BigDecimal(receiveFlowControl.getTransmitPackageInterval()));
            return Math.min(lengthMultiTransmitRate.intValue(),
                    receiveFlowControl.getTransmitPackageInterval());
        }
    }

    /**
     * Chooses the buffer size of the bitmap or the byte flow-control parameters, following the
     * same split as calcDelay.
     */
    protected int getBuffer2(boolean isBitmap) {
        if (isBitmap) {
            return this.sendFlowControl.getBuffer();
        }
        return this.receiveFlowControl.getBuffer();
    }

    protected int getReadTimeout(boolean isBitmap) {
        if (isBitmap) {
            return this.sendFlowControl.getTransmitReadTimeout();
        }
        return this.receiveFlowControl.getTransmitReadTimeout();
    }

    /**
     * Default logger; subclasses may override it, but it is consulted only in the constructor.
     */
    public Logger2 getLogger() {
        return DEFAULT_LOGGER;
    }
}
