/*
 * Base class for printer drivers. The constructor reads flow-control, connection and font-width
 * settings from the parameter provider. It then asks subclasses for the job builder, connector,
 * transmitter and session manager; the job queue and the assistant have defaults. connect() sets
 * the status to CONNECTING and runs the connector on a one-thread executor. The connector's
 * callback stores the result, starts a fixed-delay heartbeat that calls transmit3 on the
 * transmitter, and starts the session manager. Status, hardware-info and job-status reports arrive
 * through the DriverEventListener methods and go to the registered listeners, the monitor reporter
 * and JobManager; reset() stops the executors, transmitter and session manager, clears the queue
 * and releases the connector.
 */
package com.sankuai.erp.core;

import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.core.assistant.AssistantManager;
import com.sankuai.erp.core.assistant.message.AssistantRequest;
import com.sankuai.erp.core.assistant.message.AssistantResult;
import com.sankuai.erp.core.bean.AvailableDriverTypeInfo;
import com.sankuai.erp.core.bean.AvailableDriverTypeListener;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DPI;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverConfig;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverStatusInfo;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.DriverVersion;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.FontWidthParameter;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.DriverTaskEnum;
import com.sankuai.erp.core.driver.FifoJobQueue;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.net.UuidGenerator;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.peripheral.annotation.Nullable;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AbstractDriver<T extends JobBuilder> implements DriverEventListener, PrinterDriver {

    protected final String puid;
    protected final DriverBrand brand;
    protected final DriverModel model;
    protected final DriverType type;
    /**
     * Written under the driver lock by reportStatus and read without the lock elsewhere; volatile
     * makes each such read see the latest write.
     */
    protected volatile DriverStatus status;
    /**
     * Stored by reportHardwareInfo only when a hardware listener is set, and cleared when the
     * status changes to OK so the next report counts as new.
     */
    protected volatile DriverHardWareInfo hardWareInfo;
    /**
     * Null until the first connection callback calls startTransmitter; reset() shuts it down.
     */
    private ScheduledThreadPoolExecutor heartbeatExecutor;
    private DetailedDriverStatusListener statusListener;
    private HardwareInfoListener hardWareListener;
    protected final DriverParams params;
    protected final Counter jobRegistry;
    protected final DriverInstructionSet instructionSet;
    protected final DriverParameter2 paramProvider;
    protected final FlowControlParameter flowControl;
    protected final FlowControlParameter secondaryFlowControl;
    protected final ConnectionParameter connectionParameter;
    protected final FontWidthParameter fontWidthParameter;
    protected final DriverConfigWrapper configWrapper;

    protected final T driverImpl;
    protected final JobQueue jobQueue;
    protected final Driver2 connector;
    protected final Lifecycle2 transmitter;
    private final MonitorLifecycle sessionManager;
    protected final AssistantManager assistant;

    private final ThreadPoolExecutor connectExecutor;
    protected final Logger2 log;

    public AbstractDriver(String puid, DriverParams params, DriverParameter2 paramProvider, DriverType type, DriverInstructionSet instructionSet) {
        this.puid = puid;
        this.brand = params.getBrand();
        this.model = params.getModel();
        this.type = type;
        this.status = DriverStatus.INIT;
        this.params = params;
        this.jobRegistry = new Counter();
        this.instructionSet = instructionSet;

        this.paramProvider = paramProvider;
        this.flowControl = this.paramProvider.getFlowControlParameter();
        this.secondaryFlowControl = this.paramProvider.getBitmapParameter();
        this.connectionParameter = this.paramProvider.getConnectionParameter();
        this.fontWidthParameter = this.paramProvider.getFontWidthParameter();
        // Pairs the font-width parameter with 203 DPI; setConfig and getConfig both go through
        // this wrapper.
        this.configWrapper = new DriverConfigWrapper(this.fontWidthParameter, DPI._203);

        // These factory methods run inside this constructor, before the subclass's own field
        // initializers and constructor body, so overrides must not rely on subclass fields; log is
        // also still null at this point.
        this.driverImpl = createDriver();
        this.jobQueue = createJobQueue();
        this.connector = createConnector();
        this.transmitter = createTransmitter();
        this.sessionManager = createSessionManager();
        this.assistant = createAssistant();

        // One worker with a queue of two: if another connect task arrives while one runs and two
        // wait, the oldest waiting task is dropped. The worker never times out, because the core
        // and maximum sizes are both one.
        this.connectExecutor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(2), new NamedThreadFactory("DriverConnectExecutor"), new ThreadPoolExecutor.DiscardOldestPolicy());

        // Falls back to a logger named "AbstractDriver" when the subclass returns null.
        this.log = createLogger() == null ? LoggerFactory2.getLogger("AbstractDriver") : createLogger();
    }

    @Override
    public String getPuid() {
        return this.puid;
    }

    @Override
    public DriverVersion increment() {
        return this.params.getDriverVersion();
    }

    @Override
    public DriverBrand getBrand2() {
        return this.brand;
    }

    @Override
    public PrintType getPrintType() {
        return this.params.getPrintType();
    }

    @Override
    public DriverModel getModel() {
        return this.model;
    }

    @Override
    public DriverType getDriverType() {
        return this.type;
    }

    @Override
    public DriverStatus getStatus() {
        return this.status;
    }

    @Override
    public DriverHardWareInfo getHardWareInfo() {
        return this.hardWareInfo;
    }

    public abstract Logger2 createLogger();

    protected abstract T createDriver();

    /**
     * With this default there is no assistant, so runAssistant returns null for every request.
     */
    protected AssistantManager createAssistant(){
        return null;
    }

    @Override
    public void submitJob(PrintJob job) {
        // A null job is dropped without any report.
        if (job == null) {
            return;
        }
        jobQueue.enqueue(job);
    }

    @Override
    public Diagnosticable getDiagnosticable() {
        return null;
    }

    @Override
    public AssistantResult runAssistant(AssistantRequest command) throws PrinterException {
        // Locks the connector so an assistant request cannot overlap a transmitting job, which
        // holds the same lock; returns null when the command or the assistant is missing.
        if(command != null && assistant!=null){
            synchronized (connector){
                return assistant.execute(command,connector);
            }
        }
        return null;
    }

    @Override
    public void connect() {
        // Ignores the call while connected or while an attempt is pending, so repeated calls queue
        // no extra work.
        if (DriverStatus.OK == status || DriverStatus.CONNECTING == status) {
            return;
        }

        // The executor is final, so once reset() has shut it down, every later connect only
        // reports DISCONNECT.
        if (!CommonUtils2.isExecutorActive(connectExecutor)) {
            reportStatus(DriverStatus.DISCONNECT);
            return;
        }

        PrinterMonitorReporter.getInstance().reportConnect(puid, true);
        // CONNECTING is set before the task is queued, so a second connect() made before the task
        // runs returns early.
        reportStatus(DriverStatus.CONNECTING);

        connectExecutor.execute(new SafeRunnable() {

            @Override
            public void execute() {
                connector.connect(new Driver2.ConnectListener() {

                    @Override
                    public void onConnected(final boolean isConnected) {
                        // The transmitter and session manager start even when the connection
                        // failed. While isReady() is true, the heartbeat then skips sending until
                        // the status is OK.
                        reportStatus(isConnected ? DriverStatus.OK : DriverStatus.DISCONNECT);
                        startTransmitter();
                        sessionManager.start();
                    }
                });
            }
        });
    }

    /**
     * Subclasses may replace the default FIFO queue; this is called from the constructor.
     */
    protected JobQueue createJobQueue() {
        return new FifoJobQueue();
    }

    @Override
    public List<PrintJob> getJobs() {
        // Arrays.asList returns a fixed-size list over the snapshot array, so calling add or
        // remove on it throws UnsupportedOperationException.
        return Arrays.asList(jobQueue.snapshot());
    }

    @Override
    public void reportTask(DriverTaskEnum task) {
    }

    @Override
    public void reportAvailableDriverTypes(AvailableDriverTypeInfo availableServiceList) {
    }

    @Override
    public void setDriverTypeListener(AvailableDriverTypeListener listener) {

    }

    @Override
    public void reset() {
        // shutdownNow interrupts a running connect task and drops queued ones; after this the
        // driver can no longer connect.
        connectExecutor.shutdownNow();
        if (CommonUtils2.isExecutorActive(heartbeatExecutor)) {
            heartbeatExecutor.shutdownNow();
        }
        // The snapshot is taken before jobQueue.clear() below, so JobManager drops the jobs this
        // driver still held.
        JobManager.removeJobs(jobQueue.snapshot());
        transmitter.stop();
        sessionManager.stop();
        jobQueue.clear();
        connector.release();
        // With no listener, later status reports still update status but notify no one.
        statusListener = null;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void setHardWareListener(HardwareInfoListener hardWareListener) {
        this.hardWareListener = hardWareListener;
    }

    @Override
    public boolean isReady() {
        // When this is true, the heartbeat transmits only while the status is OK; a subclass that
        // returns false makes it transmit in any status.
        return true;
    }

    @Override
    public void reportStatus(DriverStatus status) {
        // Queried before the driver lock: a transmitting job holds the connector's lock and reports status.
        reportStatus(status, status == DriverStatus.DISCONNECT ? connector.queryErrorReason() : null);
    }

    // Runs under the driver lock, so listener callbacks follow the order of status changes.
    private synchronized void reportStatus(DriverStatus status, ErrorReason errorReason) {
        // Computed before the assignment. Repeating the same status still reaches onDetailedStatus
        // but skips the change handling below.
        boolean statusChange = this.status != status;
        DriverStatus old = this.status;
        this.status = status;
        DetailedDriverStatusListener listener = this.statusListener;
        // The status has already been stored at this point, so it changes even when no one is
        // listening.
        if (null == listener) {
            return;
        }
        listener.onDetailedStatus(puid, status);
        if (statusChange) {
            // Entering OK clears the hardware info and its cache entry, so the next
            // reportHardwareInfo differs from null and notifies the listener again.
            if (this.status == DriverStatus.OK) {
                this.hardWareInfo = null;
                MonitorCache.removeByPuid(this.puid);
            }

            // Each change gets a fresh uuid. The error reason is non-null only for DISCONNECT,
            // because the public overload queries it only in that case.
            listener.onStatusInfo(DriverStatusInfo.newBuilder()
                    .uuid(UuidGenerator.generateUuid())
                    .puid(puid)
                    .driverStatus(status)
                    .errorReason(errorReason)
                    .build());
            if (!CommonUtils2.equalsSafe(status, DriverStatus.CONNECTING)) {
                //连接中就不报了
                PrinterMonitorReporter.getInstance().reportDriverStatusChange(puid, old, status);
            }
        }
    }

    @Override
    public void reportJobStatus(String uuid, JobStatus jobStatus) {
        // The monitor is told first, then JobManager, then the driver status is checked.
        PrinterMonitorReporter.getInstance().reportJobFinish(this.puid, uuid, jobStatus);
        JobManager.updateJobStatus(this.puid, uuid, jobStatus);
        checkJobStatus(jobStatus);
    }

    protected void checkJobStatus(JobStatus jobStatus) {
        // Any job outcome other than DONE is treated as a lost connection. For example, a failed
        // job while OK or CONNECTING reports DISCONNECT with the connector's error reason; while
        // already DISCONNECT, nothing more is reported.
        if (JobStatus.DONE != jobStatus) {
            // Read once so that both comparisons see the same value.
            DriverStatus status = this.status;
            if (status == DriverStatus.OK || status == DriverStatus.CONNECTING) {
                reportStatus(DriverStatus.DISCONNECT);
            }
        }
    }

    @Override
    public void reportHardwareInfo(DriverHardWareInfo hardWareInfo) {
        HardwareInfoListener listener;
        boolean notify;
        synchronized (this) {
            // Compared under the driver lock, which is the same lock reportStatus holds while it
            // clears this field.
            notify = !CommonUtils2.equalsSafe(hardWareInfo, this.hardWareInfo);
        }
        listener = this.hardWareListener;

        // Without a listener, the info is neither stored nor cached.
        if (null == listener) {
            return;
        }
        if (notify) {
            DriverHardWareInfo old = this.hardWareInfo;
            this.hardWareInfo = hardWareInfo;

            // A null report clears the stored info and returns before caching.
            if (this.hardWareInfo == null) {
                return;
            }

            // While disconnected, the new info is stored but neither announced nor cached.
            if (this.status == DriverStatus.DISCONNECT) {
                return;
            }
            log.info("notifyDriverHardWareInfo->old={},new={}", old, this.hardWareInfo);
            listener.onHardwareInfo(puid, this.hardWareInfo);
        }
        // Reached when the info is unchanged or after the listener was notified. For example, the
        // same info reported twice while OK notifies once and is cached twice.
        MonitorCache.cache(hardWareInfo);
    }

    @Override
    public void setConfig(@Nullable DriverConfig config) {
        this.configWrapper.set(config);
    }

    @Override
    public DriverConfig getConfig() {
        return configWrapper.get();
    }

    protected abstract Lifecycle2 createTransmitter();

    private void startTransmitter() {
        // Keeps one heartbeat per driver, so a later connection callback, successful or not,
        // reuses the schedule that is already running.
        if (CommonUtils2.isExecutorActive(heartbeatExecutor)) {
            return;
        }
        heartbeatExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("DriverTransmitterExecutor"), new ThreadPoolExecutor.DiscardOldestPolicy());
        // Uses a fixed delay with no initial wait: each transmit3 starts transmitJobInterval
        // milliseconds after the previous one returns, so runs never pile up.
        heartbeatExecutor.scheduleWithFixedDelay(new SafeRunnable() {

            @Override
            public void execute() {
                if (isReady()) {
                    // Taking the driver lock keeps this status check from interleaving with a
                    // reportStatus call in progress.
                    synchronized (AbstractDriver.this) {
                        if (DriverStatus.OK != status) {
                            return;
                        }
                    }
                }
                transmitter.transmit3();
            }
        }, 0L, this.connectionParameter.getTransmitJobInterval(), TimeUnit.MILLISECONDS);
    }

    @Override
    public void setStatusListener(DetailedDriverStatusListener listener) {
        this.statusListener = listener;
    }

    protected abstract MonitorLifecycle createSessionManager();

    protected abstract Driver2 createConnector();
}
