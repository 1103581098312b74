/*
 * Turns printer events (connection, status change, each stage of a print job, cash drawer, IP
 * changes, USB plugging, network loss and delay) into monitor records and either sends them at
 * once through the inherited report or holds them in MonitorCache for later sending. A
 * single-thread scheduled executor, created here and restarted by start, runs every five minutes.
 * Each run flushes the cache, may re-send each printer's last status, and sends network state for
 * network-type printers. The job-stage methods are linked through ContextRegistry: each stage
 * stores a timestamp under the job id, and the next stage reads it to compute its cost time, so
 * add, schedule, resolve, draw, transfer or transmit, and feedback are expected in that order.
 * Static maps gather WinUSB errors, USB plug counts and network loss or delay between flushes, and
 * each is guarded by its own lock.
 */
package com.sankuai.erp.core.monitor;

import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.SafeRunnable;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.LastMonitorInfo;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.bean.WinUsbErrorInfo;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.HornPrintConfig;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.StopwatchRegistry;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.erp.peripheral.monitor.EventReporter;
import com.sankuai.erp.peripheral.monitor.PeripheralInfoListener;
import com.sankuai.erp.peripheral.monitor.bean.NetworkState;
import com.sankuai.erp.peripheral.monitor.bean.PlanMonitorInfo;
import com.sankuai.ng.business.common.monitor.bean.peripheral.EnvironmentMonitorInfo;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralActionEnum;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralDeviceEnum;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralInfo;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PrinterMonitorInfo;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 类描述：打印机监控信息上报类，按照周期上报监控数据
 */
public class PrinterMonitorReporter extends EventReporter {
    /**
     * 消息队列上报周期(分钟)
     */
    private static final int REPORT_PERIOD_MINUTES = 5;

    /**
     * RESULT：任务是否成功,0:成功；1:失败
     */
    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_FAILURE = 1;

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance never hands
     * out a partly built instance.
     */
    private static volatile PrinterMonitorReporter instance;
    /**
     * WinUSB errors keyed by error code after prefix stripping; recordWinUsbError updates it and
     * attachUsbErrors prunes it, both while locked on this map, so frequency read-then-write steps
     * stay atomic.
     */
    private static final ConcurrentHashMap<String, WinUsbErrorInfo> usbErrorInfos = new ConcurrentHashMap<>();
    /**
     * Per-puid USB plug summary since the last flush; a plain HashMap, so every access locks on
     * the map itself, and flushCachedReports empties it.
     */
    private static final HashMap<String, LastMonitorInfo> usbLastMonitorInfos = new HashMap<>();
    /**
     * Per-puid running maximum loss rate and delay, with the same locking and clearing rules as
     * the USB map.
     */
    private static final HashMap<String, LastMonitorInfo> networkLastMonitorInfos = new HashMap<>();
    /**
     * Window used both to drop stale USB errors and to decide when network loss/delay accumulation
     * starts over.
     */
    private static final int ONE_MINUTE_MILLIS = 60 * 1000;
    /**
     * Time of the last USB plug event across all puids; -1 means none since the last flush, so
     * computeUsbMinTime has no earlier event to measure from.
     */
    private static volatile long lastUsbReportTime = -1;
    /**
     * Start of the current network loss/delay window, shared by all puids; a value of 0 or less
     * means no window is open and the next report opens one.
     */
    private static volatile long lastNetworkReportTime = -1;

    /**
     * SimpleDateFormat is not thread-safe, so it is used only inside the synchronized formatTime.
     */
    private DateFormat dateFormat;

    /**
     * One worker thread; the DiscardOldestPolicy handler drops the oldest queued task instead of
     * throwing when a submission is rejected.
     */
    private ScheduledThreadPoolExecutor reporterExecutor;

    /**
     * Private, so the only instance comes from getInstance; the executor is built here, and start
     * replaces it if it has been shut down.
     */
    private PrinterMonitorReporter() {
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ", Locale.CHINA);
        this.reporterExecutor = new ScheduledThreadPoolExecutor(1,
                new NamedThreadFactory("PrinterMonitorReporterExecutor"),
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * The first null test skips locking once the instance exists; the second test inside the lock
     * stops two threads that both saw null from building two instances.
     */
    public static PrinterMonitorReporter getInstance() {
        if (null == instance) {
            synchronized (PrinterMonitorReporter.class) {
                if (null == instance) {
                    instance = new PrinterMonitorReporter();
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void start(PeripheralInfoListener listener) {
        super.start(listener);
        // stop calls shutdownNow, and a shut-down executor accepts no new tasks, so starting again
        // after stop needs a fresh executor.
        if (!CommonUtils2.isExecutorActive(reporterExecutor)) {
            this.reporterExecutor = new ScheduledThreadPoolExecutor(1,
                    new NamedThreadFactory("PrinterMonitorReporterExecutor"),
                    new ThreadPoolExecutor.DiscardOldestPolicy());
        }
        // 开启基础信息上报线程
        this.reporterExecutor.scheduleWithFixedDelay(new SafeRunnable() {
            // Runs once at once (initial delay 0) and then five minutes after each run finishes;
            // with a single thread, runs never overlap. The cache is flushed before statuses are
            // re-sent, and status re-sends go straight to report instead of through the cache.
            @Override
            public void execute() {
                // 上报队列内容并清空
                flushCachedReports();
                // 重新上报打印机状态
                if (StringUtils2.equalsNullSafe("open", HornPrintConfig.getReportDriverStatus())) {
                    // Runs only when the config value equals "open"; a null value fails the
                    // null-safe comparison, so resync is skipped.
                    resyncDriverStatus();
                }
                //上报网络状态
                reportNetworkStates();
            }
        }, 0, REPORT_PERIOD_MINUTES, TimeUnit.MINUTES);
    }

    @Override
    public synchronized void stop() {
        // Both lifecycle methods are synchronized, so a stop cannot interleave with a start that
        // is replacing the executor.
        super.stop();
        if (CommonUtils2.isExecutorActive(reporterExecutor)) {
            // shutdownNow interrupts a running flush and cancels future runs.
            this.reporterExecutor.shutdownNow();
        }
        // Cached events are dropped here without being sent.
        MonitorCache.clear();
    }

    /**
     * 上报打印机连接信息：连接成功/连接失败
     *
     * @param puid
     * @param connectResult
     */
    public void reportConnect(String puid, boolean connectResult) {
        // true maps to result 0 and false to 1; because the record goes through cacheAndReport,
        // whether it is sent now or held depends on the DriverMonitorCacheInfo rules.
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withResult(connectResult ? RESULT_SUCCESS : RESULT_FAILURE)
                .withAction(PeripheralActionEnum.PRINTER_DEVICE_CONNECT.name())
                .withEventTime(System.currentTimeMillis())
                .build();
        cacheAndReport(new DriverMonitorCacheInfo(printerMonitorInfo));
    }

    /**
     * 缓存打印机网络状态，由定时任务上报
     *
     * @param puid
     * @param networkState
     */
    public void reportNetworkState(String puid, NetworkState networkState) {
        // Only stores the state; the next periodic run sends whatever NetworkStateCache holds for
        // each network-type puid.
        NetworkStateCache.put(puid, networkState);
    }

    /**
     * 上报打印机状态变更
     *
     * @param puid
     * @param oldStatus
     * @param newStatus
     */
    public void reportDriverStatusChange(String puid, DriverStatus oldStatus, DriverStatus newStatus) {
        // The monotonic-style nowMillis value measures elapsed time, while currentTimeMillis
        // stamps the event. Cost is the gap since this puid's previous status change, for example
        // 10_000 then 12_500 gives 2_500, or 0 if none was stored. A null status is reported as
        // INIT.
        long currentTime = TimeUtils2.nowMillis();
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.PRINTER_DEVICE_STATUS_CHANGE.name())
                .withOldState((oldStatus == null ? DriverStatus.INIT : oldStatus).getCode())
                .withNewState(newStatus != null ? newStatus.getCode() : DriverStatus.INIT.getCode())
                .withDesc((newStatus == null ? DriverStatus.INIT : newStatus).getStatus())
                .withCostTime(elapsedMillis(ContextRegistry.getLong(puid, "driverLastStatusTimestamp"), currentTime))
                .withEventTime(System.currentTimeMillis()).build();
        // Must run after build, because pruning compares stored errors with the record's event
        // time.
        attachUsbErrors(printerMonitorInfo);
        // Stored after the cost is computed, so the next change measures from this one; the saved
        // driverStatus is what resyncDriverStatus reads back.
        ContextRegistry.putLong(puid, "driverLastStatusTimestamp", currentTime);
        ContextRegistry.putInt(puid, "driverStatus", printerMonitorInfo.getNewState());
        // Sent directly, not through cacheAndReport.
        reportInfo(printerMonitorInfo);
    }

    /**
     * Only USB puids get error details. Errors that ended more than one minute before this event
     * are removed, and whatever remains is written, as the map's toString, over the record's
     * errMsg.
     */
    private void attachUsbErrors(PrinterMonitorInfo printerMonitorInfo) {
        if (DriverType.USB != PuidUtils.getDriverType(printerMonitorInfo.getPuid())) {
            return;
        }
        synchronized (usbErrorInfos) {
            if (!usbErrorInfos.isEmpty()) {
                for (Map.Entry<String, WinUsbErrorInfo> errorInfoEntry : usbErrorInfos.entrySet()) {
                    // Example: event at 200_000; an error that ended at 130_000 is 70_000 ms old
                    // and is removed, while one that ended at 150_000 stays. Removing entries
                    // while iterating is allowed on a ConcurrentHashMap, whose iterators tolerate
                    // concurrent changes.
                    if (printerMonitorInfo.getEventTime() - errorInfoEntry.getValue().getEndTime() > ONE_MINUTE_MILLIS) {
                        usbErrorInfos.remove(errorInfoEntry.getKey());
                    }
                }
            }
            if (!usbErrorInfos.isEmpty()) {
                printerMonitorInfo.setErrMsg(usbErrorInfos.toString());
            }
        }
    }


    /***********************************  打印任务处理过程中的监控 ****************************************************/

    public void reportJobAdd(PrintJob printJob, boolean result) {
        // Ignored jobs produce no record at any stage; every job-stage method repeats this check.
        if (MonitorCache.isJobIgnored(printJob.getJobId())) {
            return;
        }
        long currentTime = TimeUtils2.nowMillis();
        int jobType;
        // A job without a type is recorded as -1, and since the type is stored for the later
        // stages, they report -1 as well.
        if (null == printJob.getType()) {
            jobType = -1;
        } else {
            jobType = printJob.getType().getCode();
        }
        long eventTime = System.currentTimeMillis();
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(printJob.getPuid())
                .withAction(PeripheralActionEnum.PRINTER_JOB_ADD.name())
                .withJobId(printJob.getJobId())
                .withJobType(jobType)
                .withResult(result ? RESULT_SUCCESS : RESULT_FAILURE)
                .withEventTime(eventTime)
                .build();
        cacheAndReport(new JobMonitorCacheInfo(printerMonitorInfo));
        // reportJobSchedule measures its cost from this timestamp; if this method returns early,
        // later stages find no start and report a cost of 0.
        ContextRegistry.putLong(printJob.getJobId(), "jobAddTimestamp", currentTime);
        // Later stages receive only the job id, so they read the type back from here.
        ContextRegistry.putInt(printJob.getJobId(), "jobType", jobType);
    }

    public void reportJobSchedule(String puid, String jobId, boolean result) {
        if (MonitorCache.isJobIgnored(jobId)) {
            return;
        }
        // Cost is the time since jobAddTimestamp, for example added at 1_000 and scheduled at
        // 1_400 gives 400.
        long currentTime = TimeUtils2.nowMillis();
        int jobType = ContextRegistry.getInt(jobId, "jobType");
        long eventTime = System.currentTimeMillis();
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.PRINTER_JOB_SCHEDULE.name())
                .withJobType(jobType)
                .withJobId(jobId)
                .withResult(result ? RESULT_SUCCESS : RESULT_FAILURE)
                .withEventTime(eventTime)
                .withCostTime(elapsedMillis(ContextRegistry.getLong(jobId, "jobAddTimestamp"), currentTime))
                .build();
        // reportJobResolve measures from this timestamp.
        ContextRegistry.putLong(jobId, "jobScheduleTimestamp", currentTime);
        cacheAndReport(new JobMonitorCacheInfo(printerMonitorInfo));
    }

    public void reportJobResolve(String puid, String jobId, boolean result) {
        if (MonitorCache.isJobIgnored(jobId)) {
            return;
        }
        // Time from the stopwatch's first phase is subtracted from both clocks, so it is left out
        // of this stage's cost and event time.
        StopwatchRegistry.Stopwatch stopwatch = StopwatchRegistry.getStopwatch(jobId);
        long interceptTime = 0L;
        if (null != stopwatch) {
            interceptTime = stopwatch.getFirstPhaseTotal();
        }
        // Example: scheduled at 1_000, now 1_800, first-phase total 300, so currentTime is 1_500
        // and cost is 500. The reduced value is stored below, and draw measures from it.
        long currentTime = TimeUtils2.nowMillis() - interceptTime;
        int jobType = ContextRegistry.getInt(jobId, "jobType");
        long eventTime = System.currentTimeMillis() - interceptTime;
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.PRINTER_JOB_RESOLVE.name())
                .withJobId(jobId)
                .withJobType(jobType)
                .withResult(result ? RESULT_SUCCESS : RESULT_FAILURE)
                .withEventTime(eventTime)
                .withCostTime(elapsedMillis(ContextRegistry.getLong(jobId, "jobScheduleTimestamp"), currentTime)).build();
        ContextRegistry.putLong(jobId, "jobParseTimestamp", currentTime);
        cacheAndReport(new JobMonitorCacheInfo(printerMonitorInfo));
    }

    public void reportJobDraw(String puid, String jobId, ReceiptRenderType renderType, int dataSize, boolean result) {
        if (MonitorCache.isJobIgnored(jobId)) {
            return;
        }
        // Unlike resolve, this stage subtracts the stopwatch's full total rather than its first
        // phase.
        StopwatchRegistry.Stopwatch stopwatch = StopwatchRegistry.getStopwatch(jobId);
        long interceptTime = 0L;
        if (null != stopwatch) {
            interceptTime = stopwatch.getTotal();
        }
        long currentTime = TimeUtils2.nowMillis() - interceptTime;
        int jobType = ContextRegistry.getInt(jobId, "jobType");
        long eventTime = System.currentTimeMillis() - interceptTime;
        // Cost runs from jobParseTimestamp; a null render type is reported as INSTRUCTION.
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.PRINTER_JOB_DRAW.name())
                .withJobId(jobId)
                .withJobType(jobType)
                .withResult(result ? RESULT_SUCCESS : RESULT_FAILURE)
                .withEventTime(eventTime)
                .withCostTime(elapsedMillis(ContextRegistry.getLong(jobId, "jobParseTimestamp"), currentTime))
                .withRenderingType((renderType == null ? ReceiptRenderType.INSTRUCTION : renderType).getType())
                .withRenderingDataSize(dataSize)
                .build();
        // Both transfer methods measure their cost from this timestamp.
        ContextRegistry.putLong(jobId, "jobRenderTimestamp", currentTime);
        cacheAndReport(new JobMonitorCacheInfo(printerMonitorInfo));
    }

    public void reportJobTransfer(String puid, String jobId, boolean result, String errorMsg) {
        if (MonitorCache.isJobIgnored(jobId)) {
            return;
        }
        long currentTime = TimeUtils2.nowMillis();
        int jobType = ContextRegistry.getInt(jobId, "jobType");
        long eventTime = System.currentTimeMillis();
        // Transmitted byte count comes from MonitorCache for this job.
        int dataSize = MonitorCache.getTransmitDataSize(jobId);
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.PRINTER_JOB_TRANSFER.name())
                .withJobId(jobId)
                .withJobType(jobType)
                .withResult(result ? RESULT_SUCCESS : RESULT_FAILURE)
                .withTransmitDataSize(dataSize)
                .withEventTime(eventTime)
                .withCostTime(elapsedMillis(ContextRegistry.getLong(jobId, "jobRenderTimestamp"), currentTime))
                .withErrMsg(errorMsg)
                .build();
        // reportJobFeedback measures its cost from this timestamp.
        ContextRegistry.putLong(jobId, "jobTransmitTimestamp", currentTime);
        cacheAndReport(new JobMonitorCacheInfo(printerMonitorInfo));
    }

    /**
     * Same record as reportJobTransfer except that no error message is attached; it also writes
     * jobTransmitTimestamp.
     */
    public void reportJobTransmit(String puid, String jobId, boolean result) {
        if (MonitorCache.isJobIgnored(jobId)) {
            return;
        }
        long currentTime = TimeUtils2.nowMillis();
        int jobType = ContextRegistry.getInt(jobId, "jobType");
        long eventTime = System.currentTimeMillis();
        int dataSize = MonitorCache.getTransmitDataSize(jobId);
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.PRINTER_JOB_TRANSFER.name())
                .withJobId(jobId)
                .withJobType(jobType)
                .withResult(result ? RESULT_SUCCESS : RESULT_FAILURE)
                .withTransmitDataSize(dataSize)
                .withEventTime(eventTime)
                .withCostTime(elapsedMillis(ContextRegistry.getLong(jobId, "jobRenderTimestamp"), currentTime))
                .build();
        ContextRegistry.putLong(jobId, "jobTransmitTimestamp", currentTime);
        cacheAndReport(new JobMonitorCacheInfo(printerMonitorInfo));
    }

    public void reportJobFeedback(String puid, String jobId, boolean result) {
        if (MonitorCache.isJobIgnored(jobId)) {
            return;
        }
        // Cost runs from jobTransmitTimestamp; this stage stores no timestamp of its own.
        long currentTime = TimeUtils2.nowMillis();
        int jobType = ContextRegistry.getInt(jobId, "jobType");
        long eventTime = System.currentTimeMillis();
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.PRINTER_JOB_FEEDBACK.name())
                .withJobId(jobId)
                .withJobType(jobType)
                .withResult(result ? RESULT_SUCCESS : RESULT_FAILURE)
                .withEventTime(eventTime)
                .withCostTime(elapsedMillis(ContextRegistry.getLong(jobId, "jobTransmitTimestamp"), currentTime))
                .build();
        cacheAndReport(new JobMonitorCacheInfo(printerMonitorInfo));
    }

    public void reportJobFinish(String puid, String jobId, JobStatus jobStatus) {
        if (MonitorCache.isJobIgnored(jobId)) {
            return;
        }
        // The exception message is stored under the puid, not the job id. It is read only for
        // TIMEOUT or FAULT and then removed, so it is not attached to a later job on the same
        // printer.
        int jobType = ContextRegistry.getInt(jobId, "jobType");
        String jobExceptionMessage = "";
        if (jobStatus == JobStatus.TIMEOUT || jobStatus == JobStatus.FAULT) {
            jobExceptionMessage = ContextRegistry.getString(puid, "jobExceptionMessage");
            ContextRegistry.removeString(puid, "jobExceptionMessage");
        }
        // Any status other than DONE, including null, is a failure; a null status is coded as
        // JOB_NOT_EXISTS.
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.PRINTER_JOB_FINISH.name())
                .withResult(!CommonUtils2.equalsSafe(jobStatus, JobStatus.DONE) ? RESULT_FAILURE : RESULT_SUCCESS)
                .withJobId(jobId)
                .withJobType(jobType)
                .withEventTime(System.currentTimeMillis())
                .withJobStatus((jobStatus == null ? JobStatus.JOB_NOT_EXISTS : jobStatus).getCode())
                .withErrMsg(jobExceptionMessage)
                .build();
        cacheAndReport(new JobMonitorCacheInfo(printerMonitorInfo));
        // Removed last, because earlier stages of this job read the stopwatch.
        StopwatchRegistry.removeStopwatch(jobId);
    }

    /*********************************** 钱箱事件监控（前端调用）  ***********************************************/
    public void reportMoneyboxOpenByPos(String brand, String model) {
        // Not tied to a printer: the builder is looked up with an empty key, and the caller's
        // brand and model replace the selected values. Sent directly.
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder("")
                .withSelectedBrand(brand)
                .withSelectedModel(model)
                .withAction(PeripheralActionEnum.MONEYBOX_OPEN_BY_POS.name())
                .withType(PeripheralDeviceEnum.PRINTER.getType())
                .withResult(RESULT_SUCCESS)
                .withEventTime(System.currentTimeMillis())
                .build();
        reportInfo(printerMonitorInfo);
    }


    /**
     * 钱箱事件上报
     *
     * @param puid
     * @param currentStatus
     */
    public void reportMoneyboxOpenByPrinter(String puid, String currentStatus) {
        // The drawer status text is carried in the record's job id field.
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.MONEYBOX_OPEN_BY_PRINTER.name())
                .withJobId(currentStatus)
                .withEventTime(System.currentTimeMillis())
                .withResult(RESULT_SUCCESS)
                .build();
        reportInfo(printerMonitorInfo);
    }

    /*********************************** ip冲突监控 ****************************************************/

    /**
     * IP地址抢占事件上报
     *
     * @param puid
     * @param deviceName
     * @param errMsg
     */
    public void reportIpPreempt(String puid, String deviceName, String errMsg) {
        // Goes through cacheAndReport; the given device name replaces the name read from
        // ContextRegistry.
        long eventTime = System.currentTimeMillis();
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.MONITOR_IP_PREEMPT.name())
                .withName(deviceName)
                .withErrMsg(errMsg)
                .withEventTime(eventTime)
                .build();
        cacheAndReport(new JobMonitorCacheInfo(printerMonitorInfo));
    }

    /**
     * IP地址改变事件上报
     *
     * @param puid
     * @param ipChanged
     */
    public void reportIpChangeDetected(String puid, boolean ipChanged) {
        // Sent directly; a detected change is result 0 and no change is 1.
        long eventTime = System.currentTimeMillis();
        reportInfo(printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.DETECT_IP_CHANGED.name())
                .withResult(ipChanged ? RESULT_SUCCESS : RESULT_FAILURE)
                .withEventTime(eventTime)
                .build());
    }

    /**
     * IP追踪改变事件上报
     *
     * @param puid
     * @param trackResult
     * @param desc
     */
    public void reportIpChangedTrack(String puid, boolean trackResult, String desc) {
        // Sent directly, with the caller's description and the track outcome as the result.
        long eventTime = System.currentTimeMillis();
        reportInfo(printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.IP_CHANGED_TRACK.name())
                .withDesc(desc)
                .withResult(trackResult ? RESULT_SUCCESS : RESULT_FAILURE)
                .withEventTime(eventTime)
                .build());
    }

    /**
     * 打印设备IP冲突时间上报
     *
     * @param puid
     * @param result
     */
    public void reportIpConflict(String puid, boolean result) {
        // Sent directly; true maps to 0 and false to 1.
        long eventTime = System.currentTimeMillis();
        reportInfo(printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.DETECT_IP_CONFLICT.name())
                .withResult(result ? RESULT_SUCCESS : RESULT_FAILURE)
                .withEventTime(eventTime)
                .build());
    }

    /**
     * 根据设备IP冲突自动改变IP事件上报
     *
     * @param puid
     * @param trackResult
     * @param desc
     */
    public void reportAutoIpChange(String puid, boolean trackResult, String desc) {
        // Sent directly, like the IP track event.
        long eventTime = System.currentTimeMillis();
        reportInfo(printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.AUTO_CHANGED_IP.name())
                .withDesc(desc)
                .withResult(trackResult ? RESULT_SUCCESS : RESULT_FAILURE)
                .withEventTime(eventTime)
                .build());
    }

    /**
     * 设备串口管理事件上报
     *
     * @param puid
     * @param isNewPlan
     * @param isSuccess
     * @param errMsg
     * @param costTime
     */
    public void reportDeviceManageSerial(String puid, boolean isNewPlan, boolean isSuccess, String errMsg, long costTime) {
        // Plan records carry the caller's elapsed time and mark the plan as "new" or "old".
        PlanMonitorInfo planMonitorInfo = planMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.DEVICE_MANAGE_SERIAL)
                .withPlan(isNewPlan ? "new" : "old")
                .withError(errMsg)
                .withResult(isSuccess ? RESULT_SUCCESS : RESULT_FAILURE)
                .withCostTime(costTime)
                .build();
        reportInfo(planMonitorInfo);
    }

    /**
     * 记录WinUSB错误信息
     *
     * @param errorTime
     * @param errorCode
     */
    public void recordWinUsbError(long errorTime, String errorCode) {
        // Repeated codes keep the first start time, take the newest end time and count up; for
        // example, the same code at 1_000 and then 1_400 gives frequencies 2, start 1_000, end
        // 1_400. A null code is stored under the stripped empty key.
        WinUsbErrorInfo winUsbErrorInfo = new WinUsbErrorInfo();
        errorCode = stripNativeMessagePrefix(errorCode);
        winUsbErrorInfo.setErrorCode(errorCode);
        winUsbErrorInfo.setEndTime(errorTime);
        // Each map call is atomic on its own, but get-then-put is not, so the lock keeps the
        // counts from losing updates.
        synchronized (usbErrorInfos) {
            if (usbErrorInfos.containsKey(errorCode)) {
                winUsbErrorInfo.setFrequencies(usbErrorInfos.get(errorCode).getFrequencies() + 1);
                winUsbErrorInfo.setStartTime(usbErrorInfos.get(errorCode).getStartTime());
            } else {
                winUsbErrorInfo.setStartTime(errorTime);
                winUsbErrorInfo.setFrequencies(1);
            }
            usbErrorInfos.put(errorCode, winUsbErrorInfo);
        }

    }

    /**
     * 去掉原生错误信息的标记前缀，null 时返回空串
     */
    private String stripNativeMessagePrefix(String errorCode) {
        // Null becomes an empty code, so the map never receives a null key, which
        // ConcurrentHashMap rejects.
        if (errorCode == null) {
            return "";
        }
        return errorCode.replaceFirst("=====Native_Message====", "");
    }


    /********************************* 网络监控 ***********************************/
    /**
     * @param puid
     * @param lastAttachTime
     * @param action
     */
    public void reportUsbPlug(String puid, long lastAttachTime, String action) {
        // lastAttachTime serves as the event time. Per puid, it counts plug events since the last
        // flush and tracks the shortest gap between an attach and a detach.
        LastMonitorInfo lastMonitorInfo;
        long minTime = -1;
        long frequencies = 1;
        long currentTime = lastAttachTime;
        synchronized (usbLastMonitorInfos) {
            lastMonitorInfo = new LastMonitorInfo();
            if (usbLastMonitorInfos.containsKey(puid)) {
                LastMonitorInfo monitorInfo = usbLastMonitorInfos.get(puid);
                // Must come before lastUsbReportTime is updated below, because computeUsbMinTime
                // reads it as the time of the previous event.
                minTime = computeUsbMinTime(monitorInfo, usbActionText(action), currentTime);
                frequencies = monitorInfo.getFrequencies() + 1;
                lastMonitorInfo.setFrequencies((int) frequencies);
            } else {
                lastMonitorInfo.setFrequencies((int) frequencies);
            }
            lastUsbReportTime = currentTime;
            // Stays -1 for a puid's first event since the flush.
            lastMonitorInfo.setUsbMinTime((int) minTime);
            lastMonitorInfo.setStatusInfo(usbActionText(action));
            lastMonitorInfo.setTime(currentTime);
            usbLastMonitorInfos.put(puid, lastMonitorInfo);
        }
        // Built outside the lock from local copies.
        String errMsg = MessageFormat.format("最后上报时间{0}，在近5分钟Android USB插拔{1}次，最小插拔耗时{2}ms，上报的最终状态为:{3}",
                formatTime(currentTime), (int) frequencies, (int) minTime, usbActionText(action));
        // actionTimes > 0 makes cacheAndReport replace an earlier entry with the same key instead
        // of sending it, so repeated plug events collapse into the latest summary.
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.PRINTER_DEVICE_STATUS_CHANGE.name()).withPuid(puid)
                .withEventTime(currentTime).withErrMsg(errMsg).withActionTimes(((int) frequencies))
                .withUsbMinTime(((int) minTime)).build();
        cacheAndReport(new DriverMonitorCacheInfo(printerMonitorInfo));
    }

    /**
     * 网络发包过程中发生的最大丢包率和最大延迟上报
     *
     * @param puid
     * @param currentTime
     * @param lossRate
     * @param maxRtt
     */
    public void reportNetworkLossAndRtt(String puid, long currentTime, float lossRate, float maxRtt) {
        // Keeps running maxima per puid. Example: window opened at 100_000; a call at 130_000 is
        // 30_000 ms in, so its result is 1 with the maxima carried forward. A call at 165_000 is
        // 65_000 ms in, so its result is 0, and the window and this puid's entry reset, so the
        // next call starts fresh.
        LastMonitorInfo lastMonitorInfo;
        long frequencies = 1;
        boolean isInFiveMinutes = true;
        synchronized (networkLastMonitorInfos) {
            lastMonitorInfo = new LastMonitorInfo();
            if (networkLastMonitorInfos.containsKey(puid)) {
                LastMonitorInfo monitorInfo = networkLastMonitorInfos.get(puid);
                /**
                 * 近五分钟内发生的最大丢包率和最大延迟一并上报
                 */
                lossRate = Math.max(lossRate, monitorInfo.getLossRate());
                maxRtt = Math.max(maxRtt, monitorInfo.getMaxRtt());
                frequencies = monitorInfo.getFrequencies() + 1;
                lastMonitorInfo.setFrequencies((int) frequencies);
            } else {
                lastMonitorInfo.setFrequencies((int) frequencies);
            }
            lastMonitorInfo.setMaxRtt(maxRtt);
            lastMonitorInfo.setLossRate(lossRate);
            networkLastMonitorInfos.put(puid, lastMonitorInfo);

            // Zero or less covers both the -1 reset and an unset value, so the first call of a
            // window opens it.
            if (lastNetworkReportTime <= 0) {
                lastNetworkReportTime = currentTime;
            }
            if (elapsedMillis(lastNetworkReportTime, currentTime) >= ONE_MINUTE_MILLIS) {
                isInFiveMinutes = false;
            }

            if (!isInFiveMinutes) {
                lastNetworkReportTime = -1;
                networkLastMonitorInfos.remove(puid);
            }
        }

        String errMsg = MessageFormat.format("最后上报时间:{0}，最大丢包率为{1}，最大延迟为{2}，累计发生丢包/延迟事件{3}次", formatTime(currentTime),
                lossRate, maxRtt, (int) frequencies);
        // Result 0 equals RESULT_SUCCESS, so cacheAndReport sends this record at once only if its
        // loss/delay flag allows, and otherwise caches it.
        PrinterMonitorInfo printerMonitorInfo = printerMonitorInfoBuilder(puid)
                .withAction(PeripheralActionEnum.NETWORK_LOSS_AND_RTT.name()).withPuid(puid)
                .withEventTime(currentTime).withErrMsg(errMsg).withActionTimes(((int) frequencies))
                .withMaxLoss(lossRate).withMaxRtt(maxRtt).withResult(isInFiveMinutes ? RESULT_FAILURE : 0).build();
        cacheAndReport(new DriverMonitorCacheInfo(printerMonitorInfo));
    }

    /**
     * Fills the identity fields from ContextRegistry under the given key, normally a puid.
     */
    private PlanMonitorInfo.Builder planMonitorInfoBuilder(Object obj) {
        return new PlanMonitorInfo.Builder()
                .withSdkVersion(Environment.getSdkVersion())
                .withPuid(ContextRegistry.getString(obj, "driverPuid"))
                .withSelectedBrand(ContextRegistry.getString(obj, "driverSelectBrand"))
                .withSelectedModel(ContextRegistry.getString(obj, "driverSelectModel"))
                .withBrand(ContextRegistry.getString(obj, "hardwareBrand"))
                .withPeripheralType(PeripheralDeviceEnum.PRINTER)
                .withModel(ContextRegistry.getString(obj, "hardwareModel"));
    }

    /**
     * Sets defaults that callers override as needed (event time now, print count 1) and fixed
     * monitor and module types; the print count is what cacheAndReport raises for duplicates.
     */
    private PrinterMonitorInfo.PrinterMonitorInfoBuilder printerMonitorInfoBuilder(Object obj) {
        return PrinterMonitorInfo.PrinterMonitorInfoBuilder.aPrinterMonitorInfo()
                .withSdkVersion(Environment.getSdkVersion())
                .withPuid(ContextRegistry.getString(obj, "driverPuid"))
                .withSelectedBrand(ContextRegistry.getString(obj, "driverSelectBrand"))
                .withSelectedModel(ContextRegistry.getString(obj, "driverSelectModel"))
                .withBrand(ContextRegistry.getString(obj, "hardwareBrand"))
                .withType(PeripheralDeviceEnum.PRINTER.getType())
                .withModel(ContextRegistry.getString(obj, "hardwareModel"))
                .withFirmwareVersion(ContextRegistry.getString(obj, "hardwareFirmwareVersion"))
                .withManufacturer(ContextRegistry.getString(obj, "hardwareManufacturer"))
                .withName(ContextRegistry.getString(obj, "hardwareProduct"))
                .withDriverType(ContextRegistry.getInt(obj, "driverType"))
                .withMonitorType(0)
                .withModuleType(100)
                .withEventTime(System.currentTimeMillis())
                .withPrintTimes(1);
    }

    /**
     * Same identity lookup as the printer builder, but the record type is the environment type.
     */
    private EnvironmentMonitorInfo.EnvironmentMonitorInfoBuilder environmentMonitorInfoBuilder(Object obj) {
        return EnvironmentMonitorInfo.EnvironmentMonitorInfoBuilder.aEnvironmentMonitorInfo()
                .withSdkVersion(Environment.getSdkVersion())
                .withPuid(ContextRegistry.getString(obj, "driverPuid"))
                .withSelectedBrand(ContextRegistry.getString(obj, "driverSelectBrand"))
                .withSelectedModel(ContextRegistry.getString(obj, "driverSelectModel"))
                .withBrand(ContextRegistry.getString(obj, "hardwareBrand"))
                .withType(PeripheralDeviceEnum.ENVIRONMENT_INFO.getType())
                .withModel(ContextRegistry.getString(obj, "hardwareModel"))
                .withFirmwareVersion(ContextRegistry.getString(obj, "hardwareFirmwareVersion"))
                .withManufacturer(ContextRegistry.getString(obj, "hardwareManufacturer"))
                .withName(ContextRegistry.getString(obj, "hardwareProduct"))
                .withDriverType(ContextRegistry.getInt(obj, "driverType"))
                .withModuleType(100)
                .withEventTime(System.currentTimeMillis())
                .withPrintTimes(1);
    }

    /**
     * Drops null records so report never receives one.
     */
    private void reportInfo(PeripheralInfo printerMonitorInfo) {
        if (null == printerMonitorInfo) {
            return;
        }
        report(printerMonitorInfo);
    }

    /**
     * 缓存事件；成功且需要立即上报的事件直接上报，其余放入缓存等待定时上报
     */
    private void cacheAndReport(MonitorCacheInfo monitorCacheInfo) {
        // Locked on this, as flushCachedReports is, so a flush cannot split the check-and-replace.
        // If an entry with the same key exists: a duplicate replaces it with its print count plus
        // one (2 becomes 3); an entry with actionTimes > 0 is dropped and replaced; any other
        // entry is sent, then removed.
        if (null == monitorCacheInfo || null == monitorCacheInfo.getPrinterMonitorInfo()) {
            return;
        }
        synchronized (this) {
            MonitorCacheInfo cacheInfo = MonitorCache.get(monitorCacheInfo.getKey());
            if (null != cacheInfo) {
                PrinterMonitorInfo monitorInfo = cacheInfo.getPrinterMonitorInfo();
                if (monitorCacheInfo.isDuplicate(cacheInfo)) {
                    monitorCacheInfo.setPrintTimes(cacheInfo.getPrintTimes() + 1);
                    MonitorCache.put(monitorCacheInfo);
                } else if (monitorInfo != null && monitorInfo.getActionTimes() > 0) {
                    MonitorCache.remove(cacheInfo.getKey());
                    MonitorCache.put(monitorCacheInfo);
                } else {
                    report(cacheInfo.getPrinterMonitorInfo());
                    MonitorCache.remove(cacheInfo.getKey());
                }
            }
            // isResult returns the result code. A success whose cache info asks for immediate
            // sending is reported now, and a copy stored by the duplicate branch stays cached
            // until the next flush; everything else is cached.
            if (monitorCacheInfo.getPrinterMonitorInfo().isResult() == RESULT_SUCCESS
                    && (monitorCacheInfo.isSuccessImmediatelyReport() || monitorCacheInfo.isLossAndRttImmediatelyReport())) {
                report(monitorCacheInfo.getPrinterMonitorInfo());
            } else {
                MonitorCache.put(monitorCacheInfo);
            }
        }

    }

    /**
     * 定时上报周期任务，取消息队列数据上报，并清空消息队列
     */
    private void flushCachedReports() {
        List<MonitorCacheInfo> monitorCacheInfos;
        synchronized (this) {
            // Snapshot and clear under the same lock, so events added afterwards go into an empty
            // cache and none are lost or sent twice.
            monitorCacheInfos = MonitorCache.getAll();
            MonitorCache.clear();
            lastUsbReportTime = -1;
        }
        synchronized (usbLastMonitorInfos) {
            usbLastMonitorInfos.clear();
        }
        synchronized (networkLastMonitorInfos) {
            networkLastMonitorInfos.clear();
            lastNetworkReportTime = -1;
        }
        // Sending happens outside all locks, so a slow report does not block callers recording new
        // events.
        if (CollectionUtils2.isEmpty(monitorCacheInfos)) {
            return;
        }
        for (MonitorCacheInfo monitorCacheInfo : monitorCacheInfos) {
            if (null == monitorCacheInfo) {
                continue;
            }
            reportInfo(monitorCacheInfo.getPrinterMonitorInfo());
        }
    }

    /**
     * 上报打印机实时状态(一般定时任务进行打印机状态检测)
     */
    private void resyncDriverStatus() {
        // 获取所有连接的打印机列表
        List<String> puidList = MonitorCache.getPuids();
        if (CollectionUtils2.isEmpty(puidList)) {
            return;
        }
        for (String puid : puidList) {
            // -1 means no status was stored for this puid. The stored status is passed as both old
            // and new, and since reportDriverStatusChange rewrites driverLastStatusTimestamp, the
            // next real change measures its cost from this resync.
            int statusCode = ContextRegistry.getInt(puid, "driverStatus");
            if (-1 == statusCode) {
                continue;
            }
            reportDriverStatusChange(puid, DriverStatus.fromCode(statusCode), DriverStatus.fromCode(statusCode));
        }
    }


    /**
     * 上报网络信息(一般定时任务兜底上报网络状态）
     */
    private void reportNetworkStates() {
        List<String> puidList = MonitorCache.getPuids();
        if (CollectionUtils2.isEmpty(puidList)) {
            return;
        }

        for (String puid : puidList) {
            // 网络设备上报网络信息
            // 只有网络设备、nsd设备、私有协议设备才会上报网络信息
            DriverType type = PuidUtils.getDriverType(puid);
            // Only network, NSD and private-protocol puids are reported.
            if (type != DriverType.NETWORK && type != DriverType.NSD_DRIVER && type != DriverType.PRIVATE_PROTO) {
                continue;
            }

            List<NetworkState> networkStates = NetworkStateCache.get(puid);
            EnvironmentMonitorInfo environmentMonitorInfo =
                    environmentMonitorInfoBuilder(puid)
                            .withNetworkStates(networkStates)
                            .withResult(networkStates.isEmpty() ? RESULT_FAILURE : RESULT_SUCCESS)
                            .withAction(PeripheralActionEnum.NETWORK_INFO_CHANGED.name())
                            .withEventTime(System.currentTimeMillis())
                            .build();
            report(environmentMonitorInfo);
        }
    }

    /**
     * Maps Android USB action names to the labels stored in statusInfo; any other value becomes
     * "", which isUsbPlugAction rejects.
     */
    private String usbActionText(String action) {
        if (StringUtils2.equalsNullSafe("ACTION_USB_ATTACHED", action)) {
            return "插入";
        }
        if (StringUtils2.equalsNullSafe("ACTION_USB_DETACHED", action)) {
            return "拔出";
        }
        return "";
    }

    /**
     * Synchronized because the shared SimpleDateFormat is not thread-safe; the null check rebuilds
     * it if it was never set.
     */
    private synchronized String formatTime(long timeMillis) {
        if (null == dateFormat) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ", Locale.CHINA);
        }
        return dateFormat.format(timeMillis);
    }

    private boolean isUsbPlugAction(String action) {
        return StringUtils2.equalsNullSafe("插入", action) || StringUtils2.equalsNullSafe("拔出", action);
    }

    /**
     * A gap is measured only when the previous and current labels are different plug actions and a
     * previous time exists. Example: attach at 5_000, detach at 5_800 gives 800; with a stored
     * minimum of 1_200 the result is 800, and with none stored it is 800. The same action twice
     * keeps the stored minimum, or 0 if none.
     */
    private long computeUsbMinTime(LastMonitorInfo monitorInfo, String preStatus, long currentTime) {
        long minTime = 0L;
        String lastAction = monitorInfo.getStatusInfo();
        if (isUsbPlugAction(lastAction) && isUsbPlugAction(preStatus) && !StringUtils2.equalsNullSafe(lastAction, preStatus)
                && lastUsbReportTime > 0) {
            minTime = currentTime - lastUsbReportTime;
        }
        long historyMinTime = monitorInfo.getUsbMinTime();
        if (historyMinTime > 0) {
            minTime = minTime > 0 ? Math.min(minTime, historyMinTime) : historyMinTime;
        }
        return minTime;
    }

    /**
     * A missing or reset start (0 or less) gives 0 instead of an interval measured from the epoch.
     */
    private long elapsedMillis(long startMillis, long stopMillis) {
        if (startMillis <= 0) {
            return 0L;
        }
        return stopMillis - startMillis;
    }

}
