/*
 * Collects business monitoring records, drops them by cloud switch and per-module sampling, fills
 * in missing data, and sends them to a remote reporter, a merged batch or a local file. Public
 * calls stamp the event time on the caller's thread and then queue work on executor. There each
 * record passes isMonitorAllowed, checkAvailable, network and global-context filling, checkLength,
 * data id generation and dispatchReport. recordStart, record and recordEnd instead collect records
 * in recordCache until recordEnd or checkAndReportExpired passes the group to dispatchBatch.
 * recordCache and pendingReport are touched only from executor tasks. init must run first, because
 * provider and reporter are used without null checks.
 */
package com.sankuai.ng.business.common.monitor;

import com.sankuai.ng.business.common.monitor.bean.MonitorReportInfo;
import com.sankuai.ng.business.common.monitor.bean.RmsMonitorInfo;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.base.CommonRmsInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.PrintConfigInfo;
import com.sankuai.ng.business.common.monitor.bean.utls.MonitorGsonUtils;
import com.sankuai.ng.business.common.monitor.bean.utls.MonitorReportInfoConfig;
import com.sankuai.ng.business.common.monitor.config.BlackModuleRule;
import com.sankuai.ng.business.common.monitor.config.LegacyMonitorConfig;
import com.sankuai.ng.business.common.monitor.config.MonitorConfig;
import com.sankuai.ng.business.common.monitor.config.MonitorEnvironment;
import com.sankuai.ng.business.common.monitor.config.RmsMonitorConfig;
import com.sankuai.ng.business.common.monitor.config.RmsMonitorConfigImpl;
import com.sankuai.ng.business.common.monitor.log.RmsMonitorLogger;
import com.sankuai.ng.business.common.monitor.log.RmsLog;
import com.sankuai.ng.business.common.monitor.reporter.LeopardReporter;
import com.sankuai.ng.business.common.monitor.reporter.MonitorReporter;
import com.sankuai.ng.business.common.monitor.reporter.ReportFileUtils;
import com.sankuai.ng.business.common.monitor.reporter.ReportSink;
import com.sankuai.ng.business.common.monitor.util.UniqueIdGenerator;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 实现上报：
 * 如果要实现批量合并上报，则需要实现{@link ReportBatchProcessor}接口，
 * 并通过 #registerBatchProcessor 注册对应的处理器。
 * 如果需要自定义上报方式，可在{@link MonitorConfig}中提供{@link ReportSink}的实现。
 */
public final class RmsMonitorManager {

    private static final String LOG_TAG = "RmsMonitor";
    /**
     * 默认的过期时间，3分钟
     */
    private static final int DEFAULT_EXPIRE_MS = 3 * 60 * 1000;
    /**
     * 默认的检查间隔，3分钟
     */
    private static final int DEFAULT_CHECK_INTERVAL_MS = 3 * 60 * 1000;
    /**
     * 默认的最大记录数量
     */
    private static final int MAX_RECORD_COUNT = 150;
    /**
     * 上报的长度检查key, 小于9500
     */
    private static final String MAX_LENGTH_KEY = "rms_report_max_length";
    /**
     * Fallback limit, used when the rms_monitor_config namespace has no rms_report_max_length
     * setting; checkLength compares the JSON string length against whichever value applies.
     */
    private static final int MAX_REPORT_LENGTH = 9500;
    /**
     * Eagerly created singleton; every caller shares the same cache, batch and configuration.
     */
    private static final RmsMonitorManager INSTANCE = new RmsMonitorManager();
    /**
     * Source of SNTP time, network type, global context and device fields. It stays null until
     * init, and almost every report path dereferences it.
     */
    private MonitorEnvironment provider;

    /**
     * 上报体
     */
    private ReportSink reporter;

    /**
     * Read by checkLength to decide which module types may move an oversized context to an
     * uploaded file.
     */
    private MonitorConfig monitorConfig;
    /**
     * 是否为debug模式，debug时上报至techportal渠道
     */
    private boolean debug = false;

    /**
     * 批量内容处理器
     */
    private final Map<Integer, ReportBatchProcessor> batchProcessors = new ConcurrentHashMap<>();

    /**
     * 缓存需要讲过批量合并上报的内容
     */
    private final Map<Pair<String, Integer>, LinkedList<CommonBusinessInfo>> recordCache = new HashMap<>();

    /**
     * Every queued report, record and flush task runs here. recordCache and pendingReport are
     * plain, non-thread-safe objects that are only used from these tasks.
     */
    private final ScheduledExecutorService executor = ThreadPools.newSerialNewThreadExecutor("RmsMonitor");

    /**
     * Maximum age, measured from a cached group's first record, before checkAndReportExpired
     * flushes the group.
     */
    private int expireMs = DEFAULT_EXPIRE_MS;
    /**
     * A group is flushed once it holds more than this many records; with the default of 150, that
     * happens at 151.
     */
    private int maxRecordCount = MAX_RECORD_COUNT;
    /**
     * Created lazily by getReportConfig. setReportConfig(null) makes the next get build a fresh
     * default.
     */
    private RmsMonitorConfig reportConfig;
    /**
     * Set only when init is given no custom logger; otherwise flushLog does nothing.
     */
    private RmsMonitorLogger defaultLogger;

    /**
     * @note batch 合并日志为同一条
     */
    private MonitorReportInfo pendingReport = new MonitorReportInfo();
    /**
     * Off by default; while off, reportJson sends each JSON payload on its own instead of adding
     * it to pendingReport.
     */
    private AtomicBoolean batchEnabled = new AtomicBoolean(false);

    /**
     * Read once, when the singleton is built. When true, every change to a record's context map is
     * made under that record's contextLock.
     */
    private boolean syncEnabled = MonitorReportInfoConfig.getInstance().isSyncEnable();

    /**
     * Zero means no check has run yet, so the first checkAndReportExpired only sets a baseline.
     */
    private long lastCheckTime;

    private RmsMonitorManager() {
    }

    /**
     * Returns the eager singleton; init must still be called before reporting.
     */
    public static RmsMonitorManager getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化此 manager
     *
     * @param provider {@link MonitorEnvironment}, 必须传入
     * @param config   {@link MonitorConfig}，必须传入，自定义上报参数
     */
    public void init(MonitorEnvironment provider, MonitorConfig config) {
        // Both arguments are required; with either one null, nothing is assigned and the previous
        // state stays.
        if (provider == null || config == null) {
            throw new IllegalArgumentException("provider is Illegal");
        }
        this.provider = provider;
        // Without a custom sink, MonitorReporter handles remote, batch and file output.
        if (config.getCustomReporter() == null) {
            reporter = new MonitorReporter();
        } else {
            reporter = config.getCustomReporter();
        }
        // The logger is set globally on RmsLog, so it affects every RmsLog call, not just this
        // manager's.
        if (config.getCustomLogger() == null) {
            defaultLogger = new RmsMonitorLogger();
            RmsLog.setLogger(defaultLogger);
        } else {
            RmsLog.setLogger(config.getCustomLogger());
        }
        // Read at every send to choose between the techportal and eco channel and tags.
        this.debug = config.isDebug();
        this.monitorConfig = config;
    }

    public boolean isDebug() {
        return debug;
    }

    public MonitorConfig getMonitorConfig() {
        return monitorConfig;
    }

    /**
     * 注册批量合并处理器
     */
    public void registerBatchProcessor(int moduleType, ReportBatchProcessor batchProcessor) {
        // A null processor is ignored; a second registration for the same module type replaces the
        // first.
        if (batchProcessor == null) {
            return;
        }
        batchProcessors.put(moduleType, batchProcessor);
    }

    public void unregisterBatchProcessor(int reportBusinessType) {
        batchProcessors.remove(reportBusinessType);
    }

    /**
     * 设置打点过期时间
     *
     * @param expireMs （单位ms）
     */
    public void setExpireMs(int expireMs) {
        // No range check is made: zero or a negative value flushes any group with positive age at
        // the next periodic check.
        this.expireMs = expireMs;
    }

    /**
     * 设置打点最大容量
     *
     * @param maxRecordCount 最大容量
     */
    public void setMaxRecordCount(int maxRecordCount) {
        this.maxRecordCount = maxRecordCount;
    }

    /**
     * @deprecated 待废弃
     */
    @Deprecated
    private LegacyMonitorConfig legacyConfig;

    @Deprecated
    public LegacyMonitorConfig getLegacyConfig() {
        return legacyConfig;
    }

    @Deprecated
    public void setLegacyConfig(LegacyMonitorConfig legacyConfig) {
        this.legacyConfig = legacyConfig;
    }

    /**
     * Passes -1 as the start time, which tells reportWithEventTime not to set a cost time.
     */
    public void report(CommonBusinessInfo monitor) {
        reportWithEventTime(monitor, -1);
    }

    /**
     * 设置是否开启批量合并上传，默认不开启
     */
    public void setBatchEnabled(boolean batchEnabled) {
        // Turning batching off queues a send of whatever is pending, even if batching was already
        // off.
        this.batchEnabled.set(batchEnabled);
        // The flush is queued on executor, so it runs after every report already queued there.
        if (!this.batchEnabled.get()) {
            flushPendingReports();
        }
    }

    /**
     * 刷新日志
     */
    public void flushLog() {
        // Reloads only the default logger built in init; a custom logger is never touched.
        if (defaultLogger != null) {
            defaultLogger.loadConfig();
        }
    }

    /**
     * 上报已合并的待上报内容
     */
    private void flushPendingReports() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Always sent with gzip true, while reportJson's overflow send uses the configured
                // gzip flag.
                reporter.reportAnalysisBatch(pendingReport.getRmsMonitors(),
                        true,
                        debug ? MonitorConstants.ReportChannel.TECHPORTAL_CHANNEL : MonitorConstants.ReportChannel.ECO_CHANNEL,
                        debug ? MonitorConstants.ReportChannel.TECHPORTAL_MC_TAG : MonitorConstants.ReportChannel.ECO_MC_TAG,
                        debug ? MonitorConstants.ReportChannel.TECHPORTAL_CAT_TAG : MonitorConstants.ReportChannel.ECO_CAT_TAG);
                // Replaced only after the send call, so the batch object just sent is not reused.
                pendingReport = new MonitorReportInfo();
            }
        });
    }

    /**
     * start must come from the same clock as provider.getSntpTime. For example, start 1000 and now
     * 1600 give a cost time of 600. Unlike fillEventTime, this overwrites any event time already
     * on the record.
     */
    public void reportWithEventTime(final CommonBusinessInfo monitor, final long start) {
        // A null record returns before anything is scheduled.
        if (monitor == null) {
            return;
        }
        //切回指定的时间线程
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                // The time is taken on the scheduler thread. reportImmediately then keeps it,
                // because fillEventTime changes only 0 or -1.
                long now = provider.getSntpTime();
                monitor.setEventTime(now);
                if (start != -1) {
                    long costTime = now - start;
                    monitor.setCostTime(costTime);
                }
                reportImmediately(monitor);
            }
        });
    }

    /**
     * Lazy default without synchronization; later calls return the same instance until
     * setReportConfig replaces it.
     */
    public RmsMonitorConfig getReportConfig() {
        if (reportConfig == null) {
            reportConfig = new RmsMonitorConfigImpl();
        }
        return reportConfig;
    }

    public void setReportConfig(RmsMonitorConfig config) {
        this.reportConfig = config;
    }

    /**
     * 立即上报数据
     */
    public void reportImmediately(final CommonBusinessInfo info) {
        // Stamped on the caller's thread before queuing, so the time reflects when the call was
        // made, not when the queued task runs. A null record passes here and stops inside the
        // task.
        fillEventTime(info);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (info == null) {
                    return;
                }
                //检查是否需要上报
                if (!isMonitorAllowed(String.valueOf(info.getModuleType()), info.getAction())) {
                    RmsLog.warn(LOG_TAG, "monitor is skip by cloudConfig");
                    return;
                }
                reportAllowed(info);
            }
        });
    }

    /**
     * The part of reportImmediately after the cloud-config check. Runs on the executor.
     */
    private void reportAllowed(CommonBusinessInfo info) {
        // Records rejected by checkAvailable get no network type, context or data id.
        if (!info.checkAvailable()) {
            RmsLog.warn(LOG_TAG, "report::rmsMonitorInfo is illegal argument::", info);
            return;
        }

        // Network type and global context are filled before checkLength because they add to the
        // serialized length being measured.
        fillNetType(info);
        mergeGlobalContext(info);
        // False means the record has gone to the context upload path, or is still too long after
        // an upload. In both cases nothing is sent now.
        if (!checkLength(info)) {
            return;
        }
        // The data id is generated only for records that pass the length check, so dropped records
        // do not use up ids.
        fillDataId(info);

        RmsLog.debug(LOG_TAG, "report::rmsMonitorInfo::", info);
        dispatchReport(info);
    }

    private void fillNetType(CommonBusinessInfo info) {
        info.setNetType(provider.getNetType());
    }

    private void dispatchReport(CommonBusinessInfo info) {
        // Report type -100 is written to a local file. Any other type goes to LeopardReporter when
        // isLeopardOpen is true, which is the default when the setting is absent. Otherwise the
        // type goes through reportJson with the config's merge and gzip flags.
        if (info.getReportType() != -100) {
            boolean isLeopardOpen = SettingManager.getInstance().getBooleanInNamespace(
                    "rms_monitor_config", "isLeopardOpen", true);
            if (isLeopardOpen) {
                reportToRemote(info);
            } else {
                reportJson(MonitorGsonUtils.toJson(buildRmsMonitorInfo(info).toMap()),
                        getReportConfig().isMerge(),
                        getReportConfig().isGzip());
            }
        } else {
            reportToLocalFile(MonitorGsonUtils.toJson(buildRmsMonitorInfo(info).toMap()));
        }

    }

    private void reportToRemote(CommonBusinessInfo info) {
        LeopardReporter.getInstance().report(info);
    }

    private void mergeGlobalContext(CommonBusinessInfo info) {
        // With no global context, the record's context map is left as it is.
        Map<String, Object> global = provider.getGlobalContext();
        if (CollectionUtils.isEmpty(global)) {
            return;
        }
        Map<String, Object> context = info.getContext();
        if (CollectionUtils.isEmpty(context)) {
            // With an empty record context, a new map copied from the global one is used, so later
            // changes to the record do not write into the provider's map.
            context = new HashMap<>(global);
        } else {
            if (syncEnabled) {
                synchronized (info.contextLock) {
                    // putAll lets global values overwrite record values that share a key.
                    context.putAll(global);
                }
            } else {
                context.putAll(global);
            }
        }
        // Called in both branches, so a record that had a null or empty context ends up with the
        // copied map.
        info.setContext(context);
    }

    private void reportJson(String reportData, boolean needMerge, boolean gzip) {
        if (StringUtils.isEmpty(reportData)) {
            RmsLog.warn(LOG_TAG, "report analysis msg is null");
            return;
        }
        RmsLog.info(LOG_TAG, "reportData ::: " + reportData);
        // Batching off: every payload is sent on its own, whatever the merge flag says.
        if (!batchEnabled.get()) {
            reporter.reportAnalysis(reportData,
                    debug ? MonitorConstants.ReportChannel.TECHPORTAL_CHANNEL : MonitorConstants.ReportChannel.ECO_CHANNEL,
                    debug ? MonitorConstants.ReportChannel.TECHPORTAL_MC_TAG : MonitorConstants.ReportChannel.ECO_MC_TAG,
                    debug ? MonitorConstants.ReportChannel.TECHPORTAL_CAT_TAG : MonitorConstants.ReportChannel.ECO_CAT_TAG);
            return;
        }
        if (!needMerge) {
            reporter.reportAnalysis(reportData,
                    debug ? MonitorConstants.ReportChannel.TECHPORTAL_CHANNEL : MonitorConstants.ReportChannel.ECO_CHANNEL,
                    debug ? MonitorConstants.ReportChannel.TECHPORTAL_MC_TAG : MonitorConstants.ReportChannel.ECO_MC_TAG,
                    debug ? MonitorConstants.ReportChannel.TECHPORTAL_CAT_TAG : MonitorConstants.ReportChannel.ECO_CAT_TAG);
        } else {
            // A false result means the current batch would not take this payload.
            boolean pendingReportSucceed = pendingReport.addMonitorInfo(reportData, gzip);
            if (!pendingReportSucceed) {
                // The full batch is sent first, so records keep their order across batches.
                reporter.reportAnalysisBatch(pendingReport.getRmsMonitors(), gzip,
                        debug ? MonitorConstants.ReportChannel.TECHPORTAL_CHANNEL : MonitorConstants.ReportChannel.ECO_CHANNEL,
                        debug ? MonitorConstants.ReportChannel.TECHPORTAL_MC_TAG : MonitorConstants.ReportChannel.ECO_MC_TAG,
                        debug ? MonitorConstants.ReportChannel.TECHPORTAL_CAT_TAG : MonitorConstants.ReportChannel.ECO_CAT_TAG);
                //当前合并批次已满，上报后换用新的批次并重新加入
                pendingReport = new MonitorReportInfo();
                // Re-enters with the same payload on the new, empty batch.
                reportJson(reportData, needMerge, gzip);
            }
        }
    }

    /**
     * Empty payloads are logged and skipped; anything else goes to reporter.saveToFile.
     */
    private void reportToLocalFile(String reportData) {
        if (StringUtils.isEmpty(reportData)) {
            RmsLog.warn(LOG_TAG, "report analysis msg is null");
            return;
        }
        RmsLog.info(LOG_TAG, "reportToLocalFile ::: " + reportData);
        reporter.saveToFile(reportData);
    }

    /**
     * 开始一组打点记录，缓存后等待合并上报
     */
    public void recordStart(final CommonBusinessInfo monitor) {
        // Stamped before queuing, like reportImmediately, so the group's first event time is the
        // call time.
        fillEventTime(monitor);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (monitor == null) {
                    return;
                }
                //检查是否需要上报
                if (!isMonitorAllowed(String.valueOf(monitor.getModuleType()), monitor.getAction())) {
                    RmsLog.warn(LOG_TAG, "monitor is skip by cloudConfig");
                    return;
                }
                if (!monitor.checkAvailable()) {
                    RmsLog.warn(LOG_TAG, "recordStart::rmsMonitorInfo is illegal argument::", monitor);
                    return;
                }

                fillNetType(monitor);
                mergeGlobalContext(monitor);
                // A record for which checkLength returns false is not cached.
                if (!checkLength(monitor)) {
                    return;
                }
                fillDataId(monitor);

                RmsLog.debug(LOG_TAG, "recordStart::rmsMonitorInfo::", monitor);
                // The expiry check runs before the put, so an expired group under the same key is
                // flushed before it is replaced.
                checkAndReportExpired();

                LinkedList<CommonBusinessInfo> list = new LinkedList<>();
                list.add(monitor);
                // Starts a fresh group; any records already cached under the same unique key and
                // module type are discarded.
                recordCache.put(Pair.of(monitor.getUniqueKey(), monitor.getModuleType()), list);
            }
        });
    }

    /**
     * Same as recordWithCost with no cost computation.
     */
    public void record(final CommonBusinessInfo monitor) {
        recordWithCost(monitor, false);
    }

    /**
     * 相对时间需要计算中间结果耗时
     *
     * @param computeCost 是否计算耗时
     */
    public void recordWithCost(final CommonBusinessInfo monitor, final boolean computeCost) {
        // Stamped on the caller's thread before the task is queued on executor.
        fillEventTime(monitor);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (monitor == null) {
                    return;
                }
                //检查是否需要上报
                if (!isMonitorAllowed(String.valueOf(monitor.getModuleType()), monitor.getAction())) {
                    RmsLog.info(LOG_TAG, "monitor is skip by cloudConfig");
                    return;
                }

                if (!monitor.checkAvailable()) {
                    RmsLog.warn(LOG_TAG, "record::rmsMonitorInfo is illegal argument::", monitor);
                    return;
                }

                fillNetType(monitor);
                mergeGlobalContext(monitor);
                if (!checkLength(monitor)) {
                    return;
                }
                fillDataId(monitor);

                RmsLog.debug(LOG_TAG, "record::rmsMonitorInfo::", monitor);
                checkAndReportExpired();

                //保存打点记录
                LinkedList<CommonBusinessInfo> list = recordCache.get(Pair.of(monitor.getUniqueKey(), monitor.getModuleType()));
                // A record with no earlier recordStart begins a new group instead of being
                // dropped.
                if (list == null) {
                    list = new LinkedList<>();
                }
                if (computeCost) {
                    CommonBusinessInfo lastRms = list.peekLast();
                    if (lastRms != null) {
                        // The cost is the current SNTP time minus the previous record's event
                        // time. For example, a last event at 10,000 and now 10,250 give 250. It
                        // uses the time when the task runs, not this record's own event time.
                        monitor.setCostTime(provider.getSntpTime() - lastRms.getEventTime());
                    }
                }
                list.add(monitor);
                // Needed when the list was just created; for an existing list it stores the same
                // object again.
                recordCache.put(Pair.of(monitor.getUniqueKey(), monitor.getModuleType()), list);
            }
        });
    }


    /**
     * 结束打点记录，可选计算相对耗时，并进行合并上报
     *
     * @param computeCost 是否计算耗时
     */
    public void recordEnd(final CommonBusinessInfo monitor, final boolean computeCost) {
        fillEventTime(monitor);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (monitor == null) {
                    return;
                }
                //检查是否需要上报
                if (!isMonitorAllowed(String.valueOf(monitor.getModuleType()), monitor.getAction())) {
                    RmsLog.info(LOG_TAG, "monitor is skip by cloudConfig");
                    return;
                }

                if (!monitor.checkAvailable()) {
                    RmsLog.warn(LOG_TAG, "recordEnd::rmsMonitorInfo is illegal argument::", monitor);
                    return;
                }
                // The global context is not merged here. Each record gets it when dispatchBatch
                // reports it.
                fillNetType(monitor);
                // Unlike record, a failed length check does not stop the task: the group is still
                // reported, only this end record is left out.
                boolean lengthOk = checkLength(monitor);
                fillDataId(monitor);

                RmsLog.debug(LOG_TAG, "recordEnd::rmsMonitorInfo::", monitor);
                checkAndReportExpired();

                //保存打点记录
                LinkedList<CommonBusinessInfo> list = recordCache.get(Pair.of(monitor.getUniqueKey(), monitor.getModuleType()));
                // With no cached group, the batch holds just this end record, or nothing if it
                // failed the length check.
                if (list == null) {
                    list = new LinkedList<>();
                }

                if (computeCost) {
                    CommonBusinessInfo lastRms = list.peekLast();
                    if (lastRms != null) {
                        // Measured against the last cached record; with an empty group, no cost
                        // time is set.
                        monitor.setCostTime(provider.getSntpTime() - lastRms.getEventTime());
                    }
                }

                if (lengthOk) {
                    list.add(monitor);
                }
                // Removed before dispatching, so a later record with the same key starts a new
                // group.
                recordCache.remove(Pair.of(monitor.getUniqueKey(), monitor.getModuleType()));
                //进行业务上报
                dispatchBatch(monitor.getModuleType(), list);
            }
        });
    }

    /**
     * 填充数据ID
     */
    private void fillDataId(CommonBusinessInfo monitor) {
        // Built from the provider's getMeChartNo and getUnionId values through UniqueIdGenerator;
        // runs again for each dispatchBatch record.
        monitor.setDataId(UniqueIdGenerator.generateId(provider.getMeChartNo(), provider.getUnionId()));
    }

    /**
     * 上报上传打印完成的配置 S3地址
     *
     * @param printConfigInfoS3Url json字符串
     */
    public void reportPrintConfig(String printConfigInfoS3Url) {
        // Hands the JSON and a timestamped file name to ReportFileUtils.readFileAsync. The URL it
        // returns is wrapped in a PrintConfigInfo and reported through the normal immediate
        // pipeline.
        ReportFileUtils.readFileAsync(System.currentTimeMillis() + "_print_config.json", printConfigInfoS3Url, new ReportFileUtils.FileCallback() {
            @Override
            public void onResult(final String url) {
                // The callback's thread is not fixed here, so the build step is moved onto
                // executor; reportImmediately then queues one more task.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        PrintConfigInfo printConfigInfo = PrintConfigInfo
                                .PrintConfigInfoBuilder
                                .aPrintConfigInfo()
                                .withS3Url(url)
                                .build();
                        reportImmediately(printConfigInfo);
                    }
                });
            }
        });
    }

    /**
     * 业务上报
     */
    private void dispatchBatch(int catType, LinkedList<CommonBusinessInfo> list) {
        // Null is tolerated here, although the shown callers always pass a list.
        if (list == null) {
            return;
        }
        // A snapshot of the concurrent map is used, so registrations made during this call do not
        // affect it.
        Map<Integer, ReportBatchProcessor> temp = new HashMap<>(batchProcessors);
        ReportBatchProcessor processor = temp.get(catType);
        if (processor != null) {
            LinkedList<CommonBusinessInfo> result = new LinkedList<>();
            // The processor writes into a new list, which then replaces the input; without a
            // processor, each record is reported as it was cached.
            processor.process(list, result);
            list = result;
        }
        for (CommonBusinessInfo info : list) {
            // Records were sampled when recorded, so sampling is not applied again. The rest of
            // the reportImmediately pipeline runs again, which regenerates its data id.
            fillEventTime(info);
            // Runs the rest of reportImmediately directly on the current executor task, without
            // queuing again.
            reportAllowed(info);
        }
    }

    /**
     * Empty strings are logged and skipped; otherwise the string is passed to reporter.reportCat.
     */
    private void reportCat(String catMonitorInfo) {
        if (StringUtils.isEmpty(catMonitorInfo)) {
            RmsLog.warn(LOG_TAG, "report cat msg is null");
            return;
        }
        reporter.reportCat(catMonitorInfo, MonitorConstants.DefaultValues.EMPTY_STRING);
    }

    /**
     * 定时检查，如果过期，立即上报
     */
    private void checkAndReportExpired() {
        // The first call only records the baseline time and flushes nothing.
        if (lastCheckTime == 0) {
            lastCheckTime = provider.getSntpTime();
            return;
        }

        // Throttled to once every three minutes. For example, a last check at 100,000 and now
        // 250,000 differ by 150,000, which is below 180,000, so nothing is scanned.
        if (provider.getSntpTime() - lastCheckTime < DEFAULT_CHECK_INTERVAL_MS) {
            return;
        }

        Iterator<Map.Entry<Pair<String, Integer>, LinkedList<CommonBusinessInfo>>> it = recordCache.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Pair<String, Integer>, LinkedList<CommonBusinessInfo>> entry = it.next();
            LinkedList<CommonBusinessInfo> list = entry.getValue();
            if (list == null) {
                continue;
            }
            // Every list stored in recordCache holds at least one record, so getFirst does not
            // throw.
            CommonBusinessInfo firstRms = list.getFirst();
            long duration = provider.getSntpTime() - firstRms.getEventTime();
            // With the defaults, a group is flushed at 151 records, or when its first record is
            // more than 180,000 ms old.
            if (list.size() > maxRecordCount || duration > expireMs) {
                RmsLog.info(LOG_TAG, "checkAndReportExpiredRecord::force report::key" + entry.getKey());
                // dispatchBatch does not touch recordCache, so it is not changed during this loop.
                // it.remove avoids a ConcurrentModificationException.
                dispatchBatch(entry.getKey().second, list);
                it.remove();
            }
        }
        // Updated only after a full scan, so a skipped or throttled call does not move the
        // baseline.
        lastCheckTime = provider.getSntpTime();
    }

    /**
     * 构建全量信息MonitorInfo
     */
    private RmsMonitorInfo buildRmsMonitorInfo(CommonBusinessInfo rmsMonitorInfo) {
        // Fills a missing event time before building, so the serialized payload always carries
        // one.
        fillEventTime(rmsMonitorInfo);
        return new RmsMonitorInfo(buildCommonRmsInfo(), rmsMonitorInfo);
    }

    /**
     * 填充业务发生时间
     */
    private void fillEventTime(CommonBusinessInfo rmsMonitor) {
        if (rmsMonitor == null) {
            return;
        }
        // Both 0 and -1 count as unset; any other value, even a negative one, is kept.
        if (rmsMonitor.getEventTime() == -1 || rmsMonitor.getEventTime() == 0) {
            rmsMonitor.setEventTime(provider.getSntpTime());
        }
    }

    /**
     * 进行上报长度检查并且进行异常兜底
     */
    private boolean checkLength(final CommonBusinessInfo rmsMonitorInfo) {
        // Measures the full payload, including the common device fields, against the limit from
        // settings, which defaults to 9500 characters.
        String reportJson = MonitorGsonUtils.toJson(buildRmsMonitorInfo(rmsMonitorInfo).toMap());
        if (reportJson.length() > SettingManager.getInstance().getIntInNamespace("rms_monitor_config", MAX_LENGTH_KEY, MAX_REPORT_LENGTH)) {
            // A record that already had its context uploaded is dropped if it is still too long,
            // so the upload is not repeated.
            if (rmsMonitorInfo.isReportedToS3()) {
                LogHelper.warn(LOG_TAG, "report info is still overLength, skip report ", rmsMonitorInfo);
                return false;
            }
            //找寻上下文的兜底
            if (rmsMonitorInfo.getResult() != MonitorConstants.DEFAULT_RESULT && monitorConfig.getContextReportModuleList().contains(rmsMonitorInfo.getModuleType())) {
                // Serialized before clearing, so the uploaded copy holds the full context.
                String contentJson = MonitorGsonUtils.toJson(rmsMonitorInfo.getContext());
                if (syncEnabled) {
                    synchronized (rmsMonitorInfo.contextLock) {
                        rmsMonitorInfo.getContext().clear();
                    }
                } else {
                    rmsMonitorInfo.getContext().clear();
                }
                // The file name is the current time joined with the business id. When the callback
                // fires, the URL is put under s3_url, the record is marked as uploaded, and the
                // record is sent again through reportImmediately.
                ReportFileUtils.readFileAsync(System.currentTimeMillis() + rmsMonitorInfo.getBusinessId(), contentJson, new ReportFileUtils.FileCallback() {
                    @Override
                    public void onResult(String url) {
                        if (syncEnabled) {
                            synchronized (rmsMonitorInfo.contextLock) {
                                rmsMonitorInfo.getContext().put("s3_url", url);
                                rmsMonitorInfo.setReportedToS3(true);
                            }
                        } else {
                            rmsMonitorInfo.getContext().put("s3_url", url);
                            rmsMonitorInfo.setReportedToS3(true);
                        }
                        reportImmediately(rmsMonitorInfo);
                    }
                });
                // False stops this pass; the record is reported later, from the upload callback.
                return false;
            }

            RmsLog.warn(LOG_TAG, "report is overLength, max length is " + MAX_REPORT_LENGTH + ", ::" + reportJson);
            // On the fallback path, the context is replaced with just over_length = 1. The method
            // then returns true without measuring again, so the record is still sent.
            if (syncEnabled) {
                synchronized (rmsMonitorInfo.contextLock) {
                    rmsMonitorInfo.getContext().clear();
                    //超长即降级常见governance
                    rmsMonitorInfo.getContext().put("over_length", 1);
                }
            } else {
                rmsMonitorInfo.getContext().clear();
                //超长即降级常见governance
                rmsMonitorInfo.getContext().put("over_length", 1);
            }
        }
        return true;
    }

    private boolean isMonitorAllowed(String module, String action) {
        // getReportConfig never returns null, so in practice the checks below always run.
        if (getReportConfig() == null) {
            return true;
        }
        // A global switch: when reporting is off, every record is dropped before the rules are
        // checked.
        if (!getReportConfig().isReport()) {
            return false;
        }

        List<BlackModuleRule> moduleRuleList = getReportConfig().getBlackModuleList();
        // The first rule whose module matches, and whose action list is empty or contains this
        // action, decides the result through sampling. Records with no matching rule are allowed.
        for (BlackModuleRule rule : moduleRuleList) {
            if (StringUtils.contentEquals(module, rule.getModule())) {
                if (CollectionUtils.isEmpty(rule.getActions())) {
                    return sampleByRate(rule.getSamplingRate());
                }
                if (rule.getActions().contains(action)) {
                    return sampleByRate(rule.getSamplingRate());
                }
            }
        }
        return true;
    }

    /**
     * rate is a percentage: 100 always passes, 0 never does. Otherwise a value in [0, 100) is
     * compared with rate, so rate 30 passes when the value is 30 or less. Negative rates never
     * pass, and rates over 100 always do.
     */
    private boolean sampleByRate(int rate) {
        if (rate == 100) {
            return true;
        }
        if (rate == 0) {
            return false;
        }
        return Math.random() * 100 <= rate;
    }

    public MonitorEnvironment getProvider() {
        return provider;
    }

    /**
     * 构建公共的上报母体信息
     *
     * @return 公共的上报信息
     */
    public CommonRmsInfo buildCommonRmsInfo() {
        // A new object is built on every call from the provider's current values; poiId and
        // tenantId are turned into strings with String.valueOf.
        CommonRmsInfo commonRmsInfo = new CommonRmsInfo();
        commonRmsInfo.setBrand(provider.getBrand());
        commonRmsInfo.setSdkVersion(MonitorConstants.SDK_VERSION);
        commonRmsInfo.setModel(provider.getModel());
        commonRmsInfo.setSn(provider.getSn());
        commonRmsInfo.setPoiId(String.valueOf(provider.getPoiId()));
        commonRmsInfo.setMeChartNo(provider.getMeChartNo());
        commonRmsInfo.setAccountId(provider.getAccountId());
        commonRmsInfo.setAppCode(provider.getAppCode());
        commonRmsInfo.setBusinessLine(provider.getBusinessLine());
        commonRmsInfo.setAppVersion(provider.getAppVersion());
        commonRmsInfo.setDeviceId(provider.getDeviceId());
        commonRmsInfo.setUnionId(provider.getUnionId());
        commonRmsInfo.setSystemName(provider.getSystemName());
        commonRmsInfo.setSystemVersion(provider.getSystemVersion());
        commonRmsInfo.setPushToken(provider.getPushToken());
        commonRmsInfo.setTenantId(String.valueOf(provider.getTenantId()));
        return commonRmsInfo;
    }
}
