/*
 * Base for print drivers that wires a connector, job queue, transmit channel, transmitter
 * lifecycle and sender, all built by subclass hooks, then drives them through connect and reset.
 * connect sets status to CONNECTING and hands the channel's connect to a one-thread executor. Its
 * callback records OK or DISCONNECT and starts a fixed-delay transmit loop, the sender and the
 * status monitor. Status, hardware info and available command types flow out to listeners set from
 * outside, and unsuccessful job results push the driver to DISCONNECT. Assistant requests lock on
 * the printer object, while status changes and the transmit loop's status check lock the driver
 * itself.
 */
package com.sankuai.erp.core;

import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.core.assistant.AssistantManager;
import com.sankuai.erp.core.assistant.control.DriverControlPlugin;
import com.sankuai.erp.core.assistant.message.AssistantRequest;
import com.sankuai.erp.core.assistant.message.AssistantResult;
import com.sankuai.erp.core.bean.AvailableDriverTypeInfo;
import com.sankuai.erp.core.bean.AvailableDriverTypeListener;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverConfig;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverStatusInfo;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.DriverVersion;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.DriverControl;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.DriverTaskEnum;
import com.sankuai.erp.core.driver.FifoJobQueue;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.TaskController;
import com.sankuai.erp.core.driver.networkV2.TransmitChannel;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.net.UuidGenerator;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.peripheral.annotation.Nullable;
import com.sankuai.print.log.LoggerFactory2;
import com.sankuai.print.log.Logger2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AbstractDriver2<T extends JobBuilder, T1 extends TransmitChannel, T2 extends Lifecycle2, T3 extends MonitorLifecycle>
        implements DriverEventListener, PrinterDriver {

    protected final DriverConfigWrapper configWrapper;
    /**
     * Written from the connect callback, the transmit loop and job reports on different threads,
     * hence volatile; writes go through the synchronized reportStatus.
     */
    protected volatile DriverStatus status;
    /**
     * Reset to null whenever status becomes OK, so the next hardware report counts as a change.
     */
    protected volatile DriverHardWareInfo hardWareInfo;
    protected AssistantManager assistant;
    protected DriverControl statusMonitor;

    protected DriverParams params;
    protected Counter commandBuffer;
    protected final DriverParameter2 environment;

    protected final String puid;

    /**
     * 供子类对应调用
     */
    protected final T connector;

    protected final Logger2 logger;
    protected final JobQueue jobExecutor;
    protected final T1 printer;
    protected final T2 transmitter;
    /**
     * Runs at most one connect attempt at a time; see the constructor for how it queues further
     * requests.
     */
    private final ThreadPoolExecutor connectExecutor;
    protected final T3 sender;
    /**
     * Created by startTransmitter and replaced only once the previous executor is no longer
     * active.
     */
    private ScheduledThreadPoolExecutor transmitExecutor;

    private DetailedDriverStatusListener statusListener;
    private HardwareInfoListener hardWareListener;
    private AvailableDriverTypeListener driverTypeListener;


    /**
     * The create hooks run in this order while the superclass is still constructing, so subclass
     * fields are not yet set and the logger field is still unassigned. createMonitor needs
     * assistant and printer, so it must run after createPrinter and createAssistant. The connect
     * pool keeps no idle thread, runs one task at a time and queues two more; a further request
     * drops the oldest queued one. createLogger is called up to twice, and a null result falls
     * back to a shared logger.
     */
    public AbstractDriver2(String puid, DriverParams params, DriverParameter2 environment) {
        this.puid = puid;
        this.status = DriverStatus.INIT;
        this.params = params;
        this.commandBuffer = new Counter();
        this.environment = environment;
        this.configWrapper = new DriverConfigWrapper(environment.getFontWidthParameter(),
                params.getPrintType().getDefaultDpi());
        this.connector = createConnector();
        this.jobExecutor = createJobExecutor();
        this.printer = createPrinter();
        this.assistant = createAssistant();
        this.statusMonitor = createMonitor();
        this.transmitter = createTransmitter();
        this.sender = createSender();
        this.connectExecutor = new ThreadPoolExecutor(0, 1, 10, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(2), new NamedThreadFactory("DriverConnectExecutorV2"),
                new ThreadPoolExecutor.DiscardOldestPolicy());

        if (createLogger() == null) {
            logger = LoggerFactory2.getLogger("AbstractDriverV2");
        } else {
            logger = createLogger();
        }
    }


    protected DriverControl createMonitor() {
        return new TaskController<>(assistant, this.environment.getConnectionParameter(), printer);
    }

    @Override
    public String getPuid() {
        return puid;
    }


    @Override
    public DriverVersion increment() {
        return params.getDriverVersion();
    }


    @Override
    public PrintType getPrintType() {
        return params.getPrintType();
    }


    @Override
    public DriverBrand getBrand2() {
        return params.getBrand();
    }

    @Override
    public DriverModel getModel() {
        return params.getModel();
    }

    @Override
    public DriverType getDriverType() {
        return params.getDriverType();
    }


    @Override
    public DriverStatus getStatus() {
        return status;
    }


    @Override
    public DriverHardWareInfo getHardWareInfo() {
        return hardWareInfo;
    }

    @Override
    public void submitJob(PrintJob job) {
        // A null job is ignored; any other job is appended to the queue built by
        // createJobExecutor, which is first in, first out by default.
        if (job == null) {
            return;
        }
        jobExecutor.enqueue(job);
    }

    @Override
    public AssistantResult runAssistant(AssistantRequest request)
            throws PrinterException {
        // Returns null, not an empty result, when there is no request or no assistant. Locking on
        // printer keeps an assistant command from interleaving with a job that is transmitting on
        // the same channel.
        if (request == null || assistant == null) {
            return null;
        }
        synchronized (printer) {
            return assistant.execute(request, printer);
        }
    }

    @Override
    public void connect() {
        // Repeated calls while already connected or connecting are ignored; any other status
        // starts a new attempt.
        if (DriverStatus.OK == status || DriverStatus.CONNECTING == status) {
            //重复连接检测
            return;
        }
        // If the pool can no longer take work, as after reset's shutdownNow, connect only reports
        // DISCONNECT and makes no attempt.
        if (!CommonUtils2.isExecutorActive(connectExecutor)) {
            reportStatus(DriverStatus.DISCONNECT);
            return;

        }
        PrinterMonitorReporter.getInstance().reportConnect(puid, true);
        // CONNECTING is set before the task is queued, so a second connect in the meantime returns
        // early.
        reportStatus(DriverStatus.CONNECTING);
        connectExecutor.execute(new SafeRunnable() {

            @Override
            public void execute() {
                printer.connect(new Driver2.ConnectListener() {
                    @Override
                    public void onConnected(boolean success) {
                        // Runs on both outcomes. After a failed connect the transmit loop, sender
                        // and monitor are still started, and with the default isReady the loop
                        // skips transmitting until status becomes OK.
                        reportStatus(success ? DriverStatus.OK : DriverStatus.DISCONNECT);
                        startTransmitter();
                        sender.start();
                        statusMonitor.start();
                    }
                });
            }
        });
    }

    @Override
    public List<PrintJob> getJobs() {
        // Wraps the queue's snapshot array in a fixed-size list, so callers cannot add or remove
        // entries.
        return Arrays.asList(jobExecutor.snapshot());
    }

    @Override
    public void reset() {
        // shutdownNow interrupts a running connect and leaves the pool unable to accept new ones.
        connectExecutor.shutdownNow();
        if (CommonUtils2.isExecutorActive(transmitExecutor)) {
            transmitExecutor.shutdownNow();
        }

        sender.stop();
        jobExecutor.clear();
        printer.release();
        transmitter.stop();
        statusMonitor.stop();
        // With listeners cleared, later status reports still update status but notify nobody.
        statusListener = null;
        hardWareListener = null;
        driverTypeListener = null;

    }

    @Override
    public void reportStatus(DriverStatus newStatus) {
        // Queried before the driver lock: a transmitting job holds the printer's lock and reports status.
        reportStatus(newStatus, newStatus == DriverStatus.DISCONNECT ? this.printer.queryErrorReason() : null);
    }

    // Runs under the driver lock, so listener callbacks follow the order of status changes.
    private synchronized void reportStatus(DriverStatus newStatus, ErrorReason errorReason) {
        // status is updated even when no listener is set, and the detailed callback fires on every
        // report, changed or not. Everything after the change check runs only on a real
        // transition; for example, reporting OK while already OK gives one onDetailedStatus call
        // and nothing more.
        boolean changed = this.status != newStatus;
        DriverStatus oldStatus = this.status;
        this.status = newStatus;
        DetailedDriverStatusListener listener = statusListener;

        if (listener == null) {
            return;
        }
        listener.onDetailedStatus(puid, newStatus);

        if (!changed) {
            return;
        }


        // Clearing the cached hardware info and its MonitorCache entry on reaching OK makes the
        // next reportHardwareInfo count as new and notify the listener again.
        if (DriverStatus.OK == this.status) {
            this.hardWareInfo = null;
            MonitorCache.removeByPuid(this.puid);
        }

        // Each transition gets a fresh uuid; errorReason is non-null only for DISCONNECT, as
        // queried by the public overload.
        listener.onStatusInfo(
                DriverStatusInfo.newBuilder()
                        .uuid(UuidGenerator.generateUuid())
                        .puid(this.puid)
                        .driverStatus(newStatus)
                        .errorReason(errorReason)
                        .build());

        // Transitions into CONNECTING are not sent to the monitor reporter, because connect
        // reports the attempt separately through reportConnect.
        if (!CommonUtils2.equalsSafe(newStatus, DriverStatus.CONNECTING)) {
            PrinterMonitorReporter.getInstance().reportDriverStatusChange(puid,
                    oldStatus, newStatus);
        }
    }

    @Override
    public void reportJobStatus(String jobId, JobStatus jobStatus) {
        // The monitor and JobManager are updated before the status check, so a failing job is
        // recorded even when it then drops the driver to DISCONNECT.
        PrinterMonitorReporter.getInstance().reportJobFinish(puid, jobId, jobStatus);

        JobManager.updateJobStatus(puid, jobId, jobStatus);

        checkJobStatus(jobStatus);

    }


    /**
     * 任务未成功完成时，将已连接或连接中的驱动置为断开
     *
     * @param jobStatus 任务状态
     */
    protected void checkJobStatus(JobStatus jobStatus) {
        // DONE and NOT_FULL_TICKET count as success. Any other status arriving while OK or
        // CONNECTING reports DISCONNECT, which also queries the channel's error reason, while a
        // driver in any other state is left as it is.
        if ((JobStatus.DONE != jobStatus) && (JobStatus.NOT_FULL_TICKET != jobStatus)
                && (this.status == DriverStatus.OK ||
                this.status == DriverStatus.CONNECTING)) {
            reportStatus(DriverStatus.DISCONNECT);
        }
    }

    @Override
    @Deprecated
    public void reportTask(DriverTaskEnum task) {

    }

    /**
     * 查询硬件信息的时候 只是一个驱动发都有的方法 并不是所有驱动都有这些硬件信息
     *
     * @param driverHardWareInfo nullable
     */
    @Override
    public void reportHardwareInfo(DriverHardWareInfo driverHardWareInfo) {

        // Only the comparison is locked; the assignment below happens outside the lock.
        boolean changed;
        synchronized (this) {
            //检测是否需要上报变化值
            changed = !CommonUtils2.equalsSafe(driverHardWareInfo, this.hardWareInfo);
        }
        HardwareInfoListener listener = this.hardWareListener;

        // With no listener the method returns before storing the new info or updating
        // MonitorCache.
        if (listener == null) {
            return;
        }

        if (changed) {

            // The new value is stored even when it is null or the driver is disconnected. In those
            // two cases the method returns before notifying and before caching, so MonitorCache
            // keeps the previous info. Unchanged info skips notification but is still cached.
            DriverHardWareInfo oldHardwareInfo = hardWareInfo;
            this.hardWareInfo = driverHardWareInfo;

            if (this.hardWareInfo == null) {
                return;
            }

            if (this.status == DriverStatus.DISCONNECT) {
                return;
            }

            logger.info("notifyDriverHardWareInfo->old={},new={}", oldHardwareInfo, this.hardWareInfo);
            listener.onHardwareInfo(this.puid, this.hardWareInfo);
        }
        // 缓存驱动硬件信息
        MonitorCache.updateHardWareInfo(driverHardWareInfo);
    }

    @Override
    public void reportAvailableDriverTypes(AvailableDriverTypeInfo availableDriverTypeInfo) {
        // Not deduplicated: when a listener is set, every report is logged and forwarded.
        AvailableDriverTypeListener listener = driverTypeListener;

        if (listener == null) {
            return;
        }
        logger.info("notifyAvailableDriverType->{}", availableDriverTypeInfo);
        listener.onAvailableDriverType(this.puid, availableDriverTypeInfo);
    }

    @Override
    public void setConfig(@Nullable DriverConfig config) {
        // config may be null; the wrapper was built with the environment's font width parameter
        // and the print type's default DPI.
        configWrapper.set(config);
    }

    @Override
    public DriverConfig getConfig() {
        return configWrapper.get();
    }

    private void startTransmitter() {

        // Called from each connect callback; an active loop is reused, so reconnects do not add
        // transmit threads.
        if (CommonUtils2.isExecutorActive(transmitExecutor)) {
            return;
        }
        // One worker thread. The task runs at once, then waits the configured transmit interval
        // after each run finishes, so runs never overlap.
        transmitExecutor = new ScheduledThreadPoolExecutor(1,
                new NamedThreadFactory("DriverTransmitterExecutor"),
                new ThreadPoolExecutor.DiscardOldestPolicy());

        transmitExecutor.scheduleWithFixedDelay(new SafeRunnable() {

                                                    @Override
                                                    public void execute() {
                                                        // Status is checked only when isReady is true, which
                                                        // is the default; a subclass returning false makes
                                                        // the loop transmit whatever the status. Reading
                                                        // status under the driver lock waits for any
                                                        // reportStatus in progress.
                                                        if (isReady()) {
                                                            synchronized (AbstractDriver2.this) {
                                                                if (DriverStatus.OK != status) {
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                        transmitter.transmit3();
                                                    }
                                                }
                , 0,
                environment.getConnectionParameter().getTransmitJobInterval(),
                TimeUnit.MILLISECONDS);
    }

    /**
     * 设置监听器
     */
    @Override
    public void setStatusListener(DetailedDriverStatusListener lis) {
        // Replaces any earlier listener, since only one of each kind is held; null turns status
        // notifications off.
        statusListener = lis;

    }

    /**
     * 设置监听器
     */
    @Override
    public void setHardWareListener(HardwareInfoListener lis) {
        hardWareListener = lis;
    }

    /**
     * 设置监听器
     */
    @Override
    public void setDriverTypeListener(AvailableDriverTypeListener lis) {
        driverTypeListener = lis;
    }

    /**
     * 创建连接器
     */
    protected abstract T createConnector();

    /**
     * Subclasses may override this to supply a different queue order.
     */
    protected JobQueue createJobExecutor() {
        return new FifoJobQueue();
    }

    protected abstract T1 createPrinter();

    public abstract Logger2 createLogger();

    /**
     * Every default assistant carries the DriverControlPlugin.
     */
    protected AssistantManager createAssistant() {
        AssistantManager manager = new AssistantManager();
        manager.addPlugin(new DriverControlPlugin());
        return manager;
    }

    protected abstract T2 createTransmitter();

    protected abstract T3 createSender();

    @Override
    public boolean isReady() {
        // Returning true enables the status gate in the transmit loop.
        return true;
    }

    /**
     * 默认没有诊断能力，返回null
     */
    @Override
    public Diagnosticable getDiagnosticable() {
        return null;
    }

    @Override
    public void onConnected() {
    }
}
