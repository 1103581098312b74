/*
 * Keeps a registry of printer drivers keyed by puid and relays their callbacks to registered
 * listeners. createAndConnectDriverDefault builds a driver through DriverFactory and wires the
 * three callback objects into it. It carries over pending jobs and config from any driver it
 * replaces, sets the serial or network endpoint, and connects. queryJobStatus then submits jobs to
 * the driver, while cancelPrintJob and clearDrivers reset and drop it. Every driver callback is
 * relayed by posting one task per listener to notifyExecutor, and setDriverParam applies endpoint
 * changes on updateInfoExecutor. Both executors are created only in destroy() and shut down in
 * clearDrivers, and the drivers map is guarded by synchronizing on the map itself.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.assistant.message.AssistantResult;
import com.sankuai.erp.core.assistant.message.AssistantRequest;
import com.sankuai.erp.core.bean.AvailableDriverTypeInfo;
import com.sankuai.erp.core.bean.AvailableDriverTypeListener;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverConfig;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverStatusInfo;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.DriverVersion;
import com.sankuai.erp.core.bean.ExtraParam;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.LruCache;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.driver.DeviceEndpoint;
import com.sankuai.erp.core.driver.SerialParamsConsumer;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.nsd.NetworkPrintInfo;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AbstractDriverManager implements DriverManager2.DriverService {

    /**
     * Registered drivers keyed by puid. Access is guarded by synchronizing on this map object, and
     * Java monitors let the same thread re-enter it in nested calls such as cancelPrintJob inside
     * createAndConnectDriverDefault.
     */
    protected final Map<String, PrinterDriver> drivers = new HashMap<>();
    /**
     * Per-jobId count of repeat submissions used by queryJobStatus. It is static, so it is shared
     * by every manager instance, and clearDrivers on any instance empties it.
     */
    private static final LruCache<String, Integer> repeatCountCache = new LruCache<>(1024);
    /**
     * CopyOnWriteArraySet lets the notify loops iterate a snapshot while listeners are added or
     * removed from other threads, and it ignores duplicate registrations.
     */
    private final CopyOnWriteArraySet<DriverStatusListener> driverStatusListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<HardwareInfoListener> driverInfoListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<AvailableDriverTypeListener> availableDriverTypeListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<DriverStatusInfoListener> driverStatusInfoListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<DetailedDriverStatusListener> allDriverStatusListeners = new CopyOnWriteArraySet<>();
    /**
     * Installed on every driver created in createAndConnectDriverDefault. One status info is
     * relayed to three audiences: plain status listeners get only puid and status, while
     * DriverStatusInfoListeners and DetailedDriverStatusListeners get the whole info object.
     */
    private final DetailedDriverStatusListener driverStatusInfoCallback = new DetailedDriverStatusListener() {
        @Override
        public void onStatusInfo(final DriverStatusInfo info) {
            if (info == null) {
                return;
            }
            setDriverStatus(info.puid, info.driverStatus);
            addStatusInfoListener(info);
            removeStatusInfoListener(info);
        }

        @Override
        public void onDetailedStatus(String puid, DriverStatus status) {
            // Detailed status reaches only the DetailedDriverStatusListeners set.
            resetDriverStatus(puid, status);
        }
    };
    /**
     * Hardware and available-type callbacks pass straight through to updateHardwareInfo and
     * updateAvailableTypeInfo, which drop info without a MAC before fan-out.
     */
    private final HardwareInfoListener driverInfoCallback = new HardwareInfoListener() {
        @Override
        public void onHardwareInfo(String puid, DriverHardWareInfo info) {
            updateHardwareInfo(puid, info);
        }
    };
    private final AvailableDriverTypeListener availableDriverTypeCallback = new AvailableDriverTypeListener() {
        @Override
        public void onAvailableDriverType(String puid, AvailableDriverTypeInfo info) {
            updateAvailableTypeInfo(puid, info);
        }
    };
    /**
     * Single-worker executor that runs every listener notification, so callbacks are delivered one
     * at a time in submission order. It stays null until destroy() assigns it.
     */
    private ThreadPoolExecutor notifyExecutor;
    /**
     * Runs the endpoint updates posted by setDriverParam; it is also created only in destroy().
     */
    private ThreadPoolExecutor updateInfoExecutor;
    private final Logger2 logger;

    public AbstractDriverManager() {
        // getLogger() is abstract and is called here before the subclass constructor body has run.
        // A subclass that returns one of its own fields therefore gets null at this point, and the
        // default logger named AbstractDriverManager is used.
        if (getLogger() == null) {
            logger = LoggerFactory2.getLogger("AbstractDriverManager");
        } else {
            logger = getLogger();
        }
    }

    public abstract Logger2 getLogger();

    /**
     * 通知设备状态改变
     *
     * @param puid
     * @param status
     */
    @Override
    public void setDriverStatus(final String puid, final DriverStatus status) {
        // Posts one task per plain status listener. If the executor check fails partway through,
        // the method returns and the remaining listeners receive nothing for this change.
        for (final DriverStatusListener listener : driverStatusListeners) {
            if (!CommonUtils2.isExecutorActive(notifyExecutor)) {
                logger.error("notifyDriverStatusChange() -> NotifyExecutor is invalid: {}", puid);
                return;
            }

            // The listener runs on the notify thread, not on the caller's thread.
            notifyExecutor.execute(new SafeRunnable() {
                @Override
                public void execute() {
                    logger.info("notifyDriverStatusChange() -> safeRun() -> puid: {}, status: {}", puid, status);
                    listener.onStatusChanged(puid, status);
                }
            });
        }
    }

    /**
     * 通知设备状态改变
     *
     * @param info
     */
    @Override
    public void addStatusInfoListener(final DriverStatusInfo info) {
        if (info == null) {
            return;
        }
        // Same fan-out as setDriverStatus, but to DriverStatusInfoListeners with the whole info
        // object. DetailedDriverStatusListeners are never in this set; removeStatusInfoListener
        // reaches them instead.
        for (final DriverStatusInfoListener listener : driverStatusInfoListeners) {
            if (!CommonUtils2.isExecutorActive(notifyExecutor)) {
                logger.error("notifyDriverStatusChange() -> NotifyExecutor is invalid: {}", info.puid);
                return;
            }

            notifyExecutor.execute(new SafeRunnable() {
                @Override
                public void execute() {
                    logger.info("notifyDriverStatusInfoChange() -> safeRun() -> puid: {}, status: {}", info.puid,
                            info.driverStatus);
                    listener.onStatusInfo(info);
                }
            });
        }
    }

    @Override
    public void destroy() {
        // Each executor has one worker, a queue bounded at 1000 tasks and DiscardOldestPolicy.
        // When 1000 tasks are already waiting, the oldest queued one is dropped to make room for
        // the new one.
        notifyExecutor = new ThreadPoolExecutor(1, 1, 10L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1000),
                new NamedThreadFactory("DriverNotifyExecutor"), new ThreadPoolExecutor.DiscardOldestPolicy());
        updateInfoExecutor = new ThreadPoolExecutor(1, 1, 10L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1000),
                new NamedThreadFactory("DriverUpdateInfoExecutor"), new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    @Override
    public void addPrintJob(String puid, String brand, String model, PrintType printType, ExtraParam extraParam)
            throws PrinterException {
        // Passes replaceIfExisted=false, so an existing driver is rebuilt only when isDriverSame
        // reports a difference.
        createAndConnectDriverDefault(puid, brand, model, printType, false, extraParam);
    }

    @Override
    public void cancelPrintJob(String puid) throws PrinterException {
        // An empty puid is ignored silently, but a non-empty puid with no driver throws
        // DRIVER_NOT_FOUND.
        if (StringUtils2.isEmpty(puid)) {
            logger.warn("removeDriver() -> puid is empty");
            return;
        }

        synchronized (drivers) {
            PrinterDriver driver = drivers.get(puid);

            if (driver == null) {
                logger.warn("removeDriver() -> driver is null -> puid : {}", puid);
                throw new PrinterException(PrinterException.ErrorCode.DRIVER_NOT_FOUND);
            }

            // The driver is reset before removal and is also removed from MonitorCache.
            driver.reset();
            logger.info("removeDriver() -> 删除成功：puid:{}", puid);
            drivers.remove(puid);
            MonitorCache.removeDriver(driver);
        }
    }

    @Override
    public JobStatus queryJobStatus(PrintJob job) throws PrinterException {
        // The drivers lock is held for the whole submission, so the driver cannot be cancelled or
        // replaced between the checks and submitJob.
        synchronized (drivers) {
            PrinterDriver driver = getDriver(job.getPuid());

            if (driver == null) {
                logger.warn("addJob() -> driver is null -> puid: {}", job.getPuid());
                PrinterMonitorReporter.getInstance().reportJobAdd(job, false);
                return JobStatus.PRINTER_NOT_EXIST;
            } else if (driver.isReady()
                    && DriverStatus.OK != driver.getStatus()) {
                // Status is checked only once the driver is ready. A driver not yet ready accepts
                // the job whatever its status, while a ready driver in a non-OK status rejects it
                // with that status mapped through CommonUtils2.toJobStatus.
                logger.warn("addJob() -> driver status is not ok -> puid: {} status: {}", job.getPuid(),
                        driver.getStatus());
                PrinterMonitorReporter.getInstance().reportJobAdd(job, false);
                return CommonUtils2.toJobStatus(driver.getStatus());
            }

            logger.info("addJob() -> driver addJob -> puid:{},jobId:{}", job.getPuid(), job.getJobId());
            // The add is reported as successful here, before the repeat limit below is applied.
            PrinterMonitorReporter.getInstance().reportJobAdd(job, true);
            DriverConfig driverConfig = driver.getConfig();
            // A non-zero repeat marks a reprint request, and its per-jobId count goes up on every
            // such call, even a rejected one. With maxRepeatCount 2, the first and second calls
            // submit and return WAITING with repeat set to 1 and 2. The third sets repeat to 3 and
            // returns REPEAT_FAIL without submitting. Without a config the job is always
            // submitted.
            if (driverConfig != null && job.getRepeat() != 0) {
                int maxRepeatCount = driverConfig.getMaxRepeatCount();
                Integer repeatCount = repeatCountCache.get(job.getJobId());
                if (repeatCount == null) {
                    repeatCount = 0;
                }
                repeatCount++;
                repeatCountCache.put(job.getJobId(), repeatCount);
                job.setRepeat(repeatCount);
                if (repeatCount <= maxRepeatCount) {
                    driver.submitJob(job);
                    logger.info("addJob() -> 第{}次补打 -> puid:{},jobId:{}", repeatCount, job.getPuid(), job.getJobId());
                    return JobStatus.WAITING;
                } else {
                    return JobStatus.REPEAT_FAIL;
                }
            } else {
                driver.submitJob(job);
                return JobStatus.WAITING;
            }
        }
    }

    @Override
    public AssistantResult queryAssistantInfo(AssistantRequest task)
            throws PrinterException {
        PrinterDriver driver;

        // Only the lookup is done under the lock; runAssistant runs outside it, so a long
        // assistant task does not hold up other driver operations.
        synchronized (drivers) {
            driver = getDriver(task.getPuid());
        }

        if (driver == null) {
            logger.warn("submitAssistantTask() -> driver is null -> puid: {}", task.getPuid());
            throw new PrinterException(PrinterException.ErrorCode.DRIVER_NOT_FOUND);
        }

        return driver.runAssistant(task);
    }

    @Override
    public void addDriverConfigListener(final DriverStatusListener listener) {
        // This removes the listener from driverStatusListeners; removeDriverConfigListener is the
        // method that adds to that set.
        logger.info("unRegisterDriverStatusListener()");
        if (listener == null) {
            return;
        }

        driverStatusListeners.remove(listener);
    }

    @Override
    public void removeDriverConfigListener(final DriverStatusListener listener) {
        logger.info("registerDriverStatusListener()");
        if (listener == null) {
            return;
        }

        driverStatusListeners.add(listener);
    }

    @Override
    public void addDriverStatusListener(final DriverStatusInfoListener listener) {
        // Removes only from driverStatusInfoListeners. A DetailedDriverStatusListener registered
        // through removeDriverStatusListener lives in allDriverStatusListeners and is not removed
        // here.
        logger.info("unRegisterDriverStatusInfoListener()");
        if (listener == null) {
            return;
        }

        driverStatusInfoListeners.remove(listener);
    }

    @Override
    public void removeDriverStatusListener(final DriverStatusInfoListener listener) {
        logger.info("registerDriverStatusInfoListener()");
        if (listener == null) {
            return;
        }

        // Detailed listeners go to allDriverStatusListeners so they also receive onDetailedStatus;
        // any other info listener goes to driverStatusInfoListeners. This method therefore puts a
        // listener into only one of the two sets.
        if (listener instanceof DetailedDriverStatusListener) {
            allDriverStatusListeners.add((DetailedDriverStatusListener) listener);
        } else {
            driverStatusInfoListeners.add(listener);

        }
    }

    @Override
    public void addDriverListener(final HardwareInfoListener listener) {
        // This removes the listener from driverInfoListeners; removeDriverListener is the method
        // that adds to that set.
        logger.info("unRegisterDriverInfoListener()");
        if (listener == null) {
            return;
        }

        driverInfoListeners.remove(listener);
    }

    @Override
    public void removeDriverListener(final HardwareInfoListener listener) {
        logger.info("registerDriverInfoListener()");
        if (listener == null) {
            return;
        }

        driverInfoListeners.add(listener);
    }

    @Override
    public void addAvailableTypeListener(AvailableDriverTypeListener listener) {
        logger.info("registerAvailableDriverTypeListener()");
        if (listener == null) {
            return;
        }

        availableDriverTypeListeners.add(listener);
    }

    @Override
    public void removeAvailableTypeListener(AvailableDriverTypeListener listener) {
        logger.info("unRegisterAvailableDriverTypeListener()");
        if (listener == null) {
            return;
        }

        availableDriverTypeListeners.remove(listener);
    }

    @Override
    public void addDriverInfoListener(DetailedDriverStatusListener listener) {
        // Nothing in this class removes a listener from allDriverStatusListeners except
        // clearDrivers.
        logger.info("registerAllDriverStatusListener()");
        if (listener == null) {
            return;
        }

        allDriverStatusListeners.add(listener);
    }

    @Override
    public void resetDriverStatus(final String puid, final DriverStatus status) {
        // Called from driverStatusInfoCallback.onDetailedStatus. It reaches only the detailed
        // listeners, with one task per listener on the notify thread.
        for (final DetailedDriverStatusListener listener : allDriverStatusListeners) {
            if (!CommonUtils2.isExecutorActive(notifyExecutor)) {
                logger.error("notifyDriverStatus() -> NotifyExecutor is invalid: {}", puid);
                return;
            }

            notifyExecutor.execute(new SafeRunnable() {
                @Override
                public void execute() {
                    listener.onDetailedStatus(puid, status);
                }
            });
        }
    }

    @Override
    public void updateHardwareInfo(final String puid, final DriverHardWareInfo info) {
        // Info without a MAC is dropped before any listener is notified, so listeners always
        // receive a non-empty getMac().
        if (info == null || StringUtils2.isEmpty(info.getMac())) {
            logger.error("notifyDriverStatus() ->info is null ,puid: {}", puid);
            return;
        }

        for (final HardwareInfoListener listener : driverInfoListeners) {
            if (!CommonUtils2.isExecutorActive(notifyExecutor)) {
                logger.error("notifyDriverStatus() -> NotifyExecutor is invalid: {}", puid);
                return;
            }

            notifyExecutor.execute(new SafeRunnable() {
                @Override
                public void execute() {
                    logger.info("notifyDriverInfoChange() -> puid:{} -> info:{}", puid, info);
                    listener.onHardwareInfo(puid, info);
                }
            });
        }
    }

    @Override
    public void updateAvailableTypeInfo(final String puid, final AvailableDriverTypeInfo info) {
        // Same MAC requirement as updateHardwareInfo.
        if (info == null || StringUtils2.isEmpty(info.getMac())) {
            logger.error("notifyAvailableDriverType() ->info is null ,puid: {}", puid);
            return;
        }

        for (final AvailableDriverTypeListener listener : availableDriverTypeListeners) {
            if (!CommonUtils2.isExecutorActive(notifyExecutor)) {
                logger.error("notifyAvailableDriverType() -> NotifyExecutor is invalid: {}", puid);
                return;
            }

            notifyExecutor.execute(new SafeRunnable() {
                @Override
                public void execute() {
                    logger.info("notifyAvailableDriverType() -> puid:{} -> info:{}", puid, info);
                    listener.onAvailableDriverType(puid, info);
                }
            });
        }

    }

    @Override
    public void removeStatusInfoListener(final DriverStatusInfo info) {
        if (info == null) {
            return;
        }

        // Delivers onStatusInfo to the detailed listeners, which addStatusInfoListener does not
        // reach, so both kinds of info listener get the full object.
        for (final DetailedDriverStatusListener listener : allDriverStatusListeners) {
            if (!CommonUtils2.isExecutorActive(notifyExecutor)) {
                logger.error("notifyDriverStatusWrapperChange() -> NotifyExecutor is invalid: {}", info.puid);
                return;
            }

            notifyExecutor.execute(new SafeRunnable() {
                @Override
                public void execute() {
                    listener.onStatusInfo(info);
                }
            });
        }
    }

    @Override
    public PrinterDriver getDriver(String puid) {
        // An empty puid returns null without touching the map.
        if (StringUtils2.isEmpty(puid)) {
            logger.warn("getDriver -> puid is empty");
            return null;
        }

        synchronized (drivers) {
            return drivers.get(puid);
        }
    }

    @Override
    public DriverStatus getDriverStatus(String puid) {
        // Empty and unknown puids both map to NOT_EXIST. The driver's own status is read after the
        // lock has been released.
        if (StringUtils2.isEmpty(puid)) {
            logger.warn("getDriverStatus -> puid is empty");
            return DriverStatus.NOT_EXIST;
        }

        PrinterDriver driver;

        synchronized (drivers) {
            driver = drivers.get(puid);
        }

        return driver != null ? driver.getStatus() : DriverStatus.NOT_EXIST;
    }

    @Override
    public List<PrinterDriver> getDrivers() {
        synchronized (drivers) {
            // Returns a new list, so callers can iterate it without the lock while drivers are
            // added or removed.
            List<PrinterDriver> result = new ArrayList<>(drivers.size() + 1);
            result.addAll(drivers.values());

            return result;
        }
    }

    @Override
    public void clearDrivers() {
        // Each non-null driver is reset, then the whole map is cleared within one lock hold.
        synchronized (drivers) {
            logger.info("destroy DRIVERS.size() = {}", drivers.size());
            for (Map.Entry<String, PrinterDriver> driverEntry : drivers.entrySet()) {
                PrinterDriver value = driverEntry.getValue();
                if (value != null) {
                    value.reset();
                }
            }

            drivers.clear();
        }

        // All five listener sets and the shared static repeat cache are emptied. The executors are
        // then shut down, and only a later destroy() creates new ones.
        logger.info("destroy mDriverStatusListeners.size() = {}", driverStatusListeners.size());
        driverStatusListeners.clear();
        driverInfoListeners.clear();
        allDriverStatusListeners.clear();
        driverStatusInfoListeners.clear();
        availableDriverTypeListeners.clear();

        repeatCountCache.evictAll();

        if (notifyExecutor != null) {
            // shutdownNow discards queued notifications.
            notifyExecutor.shutdownNow();
        }

        if (updateInfoExecutor != null) {
            updateInfoExecutor.shutdownNow();
        }
    }

    /**
     * The drivers lock is held from the duplicate check through connect(), so two calls for the
     * same puid cannot both create a driver. An empty puid or brand returns without error.
     */
    protected void createAndConnectDriverDefault(String puid, String brand, String model, PrintType printType, boolean replaceIfExisted,
                                                 ExtraParam extraParam) throws PrinterException {
        logger.info("createAndConnectDriverDefault() -> puid = {}，brand = {}，model = {}，replaceIfExited = {}, printType={} extraParam = {}",
                puid, brand, model, replaceIfExisted, printType, extraParam);

        if (StringUtils2.isEmpty(puid) || StringUtils2.isEmpty(brand)) {
            return;
        }

        synchronized (drivers) {
            // A network puid whose address is already served by an NSD or private-protocol
            // endpoint driver is skipped, so one printer is not opened twice under two puids.
            if (hasSameIpNetworkDriver(puid)) {
                logger.info("createAndConnectDriverDefault() -> 已存在相同IP的NSD打印机");
                return;
            }

            PrinterDriver existDriver = drivers.get(puid);
            List<PrintJob> waitingJobs = null;
            DriverConfig config = null;

            if (existDriver != null) {
                boolean isSame = isDriverSame(puid, brand, model, printType, extraParam);
                logger.info("createDriver() -> driver already exist -> puid : {} -> brand : {} -> isDriverSame: {}",
                        puid, brand, isSame);

                // onConnected() is called on the existing driver whether it is kept or replaced.
                existDriver.onConnected();
                // On replacement, queued jobs and config are captured first, then cancelPrintJob
                // resets and removes the old driver. Its nested synchronized block re-enters the
                // lock already held here.
                if (replaceIfExisted || !isSame) {
                    waitingJobs = existDriver.getJobs();
                    config = existDriver.getConfig();
                    cancelPrintJob(puid);
                } else {
                    setDriverExtraParam(extraParam, existDriver);
                    return;
                }
            }

            PrinterDriver driver = DriverFactory.createDriver5(puid, brand, model, printType, extraParam);

            if (driver == null) {
                logger.error("createDriver() -> driver is null -> puid : {} -> brand : {}", puid, brand);
                throw new PrinterException(PrinterException.ErrorCode.DRIVER_NOT_FOUND);
            }

            // Callbacks are attached before jobs are submitted and before connect(), so status
            // changes raised while connecting already reach the listeners.
            driver.setStatusListener(driverStatusInfoCallback);
            driver.setHardWareListener(driverInfoCallback);
            driver.setDriverTypeListener(availableDriverTypeCallback);

            // Jobs from the replaced driver are resubmitted in their list order, and its config is
            // carried over, so a rebuild keeps pending prints.
            if (!CollectionUtils2.isEmpty(waitingJobs)) {
                logger.info("createDriver() -> add waiting jobs -> puid : {} jobs: {}", puid, waitingJobs.toArray());
                for (PrintJob job : waitingJobs) {
                    driver.submitJob(job);
                }
            }

            if (config != null) {
                logger.info("createDriver() -> set config -> puid : {} config: {}", puid, config);
                driver.setConfig(config);
            }

            // The driver is registered and its endpoint or serial parameters are applied before
            // connect() is called, so connecting starts with those settings in place.
            drivers.put(puid, driver);
            logger.info("createDriver()-> 创建完成 puid:{}", puid);
            MonitorCache.addDriver(driver);
            setDriverExtraParam(extraParam, driver);
            logger.info("createDriver()-> 开始连接 puid:{}", puid);
            driver.connect();
        }
    }

    /**
     * 配置打印机参数
     *
     * @param extraParam
     * @param driver
     */
    private void setDriverExtraParam(ExtraParam extraParam, PrinterDriver driver) {
        // When extraParam is given, a serial driver is configured with the serial parameters and
        // the method returns. A driver that is both SerialParamsConsumer and DeviceEndpoint then
        // gets no endpoint.
        if (driver == null) {
            return;
        }
        logger.info("setDriverExtraParam()-> 设置参数 puid:{}", driver.getPuid());
        if (extraParam != null && driver instanceof SerialParamsConsumer) {
            SerialParamsConsumer serialParamsConsumer = (SerialParamsConsumer) driver;
            serialParamsConsumer.configure(extraParam.serialDeviceParams);
            return;
        }

        // Endpoint sources are applied in order, later ones overriding: first the NSD lookup (ip
        // and port, with port 9100 when there is no info), then a four-segment private-protocol
        // puid whose host is used with port 9100. The caller's default IP is used last, and only
        // if no ip was found yet. If none of these yields an ip, setEndpoint is not called.
        if (driver instanceof DeviceEndpoint) {
            logger.info("setDriverExtraParam()-> 获取NSD信息 puid:{}", driver.getPuid());
            NetworkPrintInfo nsdPrintInfo = NsdPrinterManager.findPrinterInfo(driver.getPuid());
            logger.info("setDriverExtraParam()-> 信息获取完成 puid:{}", driver.getPuid());
            String ip = null;
            String defaultIp = null;
            int port = 9100;
            if (nsdPrintInfo != null) {
                ip = nsdPrintInfo.getIp();
                port = nsdPrintInfo.getPort();
                logger.info("setDriverExtraParam()-> 使用Nsd信息:nsdPrintInfo={}", nsdPrintInfo);
            } else {
                logger.error("setDriverExtraParam()-> nsdPrintInfo is null");
            }

            if (PuidUtils.isPrivateProtoFourSegment(driver.getPuid())) {//私有协议第二四段直接使用私有协议puid
                ip = PuidUtils.getPrivateProtoHost(driver.getPuid());
                port = 9100;
                logger.info("setDriverExtraParam() 解析端口扫描高可用Puid ->Ip={},port={}", ip, port);
            }

            if (extraParam != null && extraParam.nsdPrinterDefaultIp != null) {
                defaultIp = extraParam.nsdPrinterDefaultIp;
            }

            if (StringUtils2.isEmpty(ip) && !StringUtils2.isEmpty(defaultIp)){
                ip = PuidUtils.getHost(defaultIp, defaultIp);
                // 9100 is passed to parsePort as the default port for the default IP string.
                port = PuidUtils.parsePort(defaultIp, 9100);
                logger.info("setDriverExtraParam()-> 使用默认:defaultIp={}", defaultIp);
            }
            if(!StringUtils2.isEmpty(ip)){
                logger.info("setDriverExtraParam()->Ip={},port={}", ip, port);
                ((DeviceEndpoint) driver).setEndpoint(ip, port);
            }
        }
    }

    private boolean isDriverVersionChanged(ExtraParam extraParam, PrinterDriver driver) {
        // Returns false when either the driver or extraParam is null, so a missing driver or
        // missing extra params never counts as a version change.
        return driver != null && extraParam != null && driver.increment() != extraParam.driverVersion;
    }

    /**
     * 判断打印介质是否已经打开
     *
     * @param puid 打印机连接标识
     * @return true，如果打印机驱动已经存在
     */
    @Override
    public boolean isDriverOpened(String puid) {
        if (StringUtils2.isEmpty(puid)) {
            return false;
        }

        // An exact puid key is checked first. Otherwise the puid is translated to the network
        // address a driver would be registered under, and that key is checked.
        if (containsDriver(puid)) {
            return true;
        }

        boolean result;
        DriverType driverType = PuidUtils.getDriverType(puid);
        // NSD and one-segment private-protocol puids resolve through NsdPrinterManager; with no
        // discovery info, the printer is reported as not opened.
        if (DriverType.NSD_DRIVER == driverType || PuidUtils.isPrivateProtoOneSegment(puid)) {
            NetworkPrintInfo nsdPrintInfo = NsdPrinterManager.findPrinterInfo(puid);
            if (nsdPrintInfo == null) {
                result = false;
            } else {
                String address = PuidUtils.buildNetworkPuid(nsdPrintInfo.getIp(), nsdPrintInfo.getPort());
                result = containsDriver(address);
            }
        } else if (PuidUtils.isPrivateProtoFourSegment(puid)) {
            // A four-segment private-protocol puid carries its own host, which is matched with
            // port 9100.
            String address = PuidUtils.buildNetworkPuid(PuidUtils.getPrivateProtoHost(puid), 9100);
            result = containsDriver(address);
        } else if (DriverType.NETWORK == driverType) {
            synchronized (drivers) {
                result = hasSameIpNetworkDriver(puid);
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setDriverParam(final String puid, final String ipPuid) {
        // Both puids are required. The update is posted to updateInfoExecutor, so it applies after
        // this method returns and after any updates queued earlier.
        if (StringUtils2.isEmpty(puid) || StringUtils2.isEmpty(ipPuid)) {
            return;
        }

        if (!CommonUtils2.isExecutorActive(updateInfoExecutor)) {
            logger.error("onNsdInfoUpdate() -> mDriverUpdateInfoExecutor is Invalid");
            return;
        }

        updateInfoExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                // Under the lock, any driver already registered under ipPuid is cancelled first.
                // Then the target driver's endpoint is moved to the host and port parsed from
                // ipPuid, with 9100 as the parse default. Only DeviceEndpoint drivers are updated;
                // a missing driver leaves nothing to do.
                synchronized (drivers) {
                    try {
                        PrinterDriver driver = drivers.get(puid);
                        if (driver instanceof DeviceEndpoint) {
                            releaseConflictIpDriver(ipPuid);
                            logger.info("onNsdInfoUpdate() -> 更新打印机的IP地址:ipPuid={}", ipPuid);
                            ((DeviceEndpoint) driver).setEndpoint(PuidUtils.getHost(ipPuid, ipPuid), PuidUtils.parsePort(ipPuid, 9100));
                        }
                    } catch (PrinterException pe) {
                        // A failure while cancelling the conflicting driver is logged, and the
                        // endpoint update is skipped because the exception is thrown before
                        // setEndpoint.
                        logger.error("onNsdInfoUpdate() -> ", pe);
                    }
                }
            }
        });
    }


    /**
     * Only NETWORK puids can match; each is compared with the address of every NSD or
     * private-protocol endpoint driver.
     */
    protected boolean hasSameIpNetworkDriver(final String puid) {
        if (DriverType.NETWORK != PuidUtils.getDriverType(puid)) {
            return false;
        }

        // Iterates the map without locking. createAndConnectDriverDefault and isDriverOpened call
        // this while already holding the lock on drivers.
        for (PrinterDriver printerDriver : drivers.values()) {
            if ((DriverType.NSD_DRIVER == printerDriver.getDriverType()
                    || DriverType.PRIVATE_PROTO == printerDriver.getDriverType())
                    && printerDriver instanceof DeviceEndpoint && CommonUtils2
                    .equalsSafe(((DeviceEndpoint) printerDriver).getAddress(), puid)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Takes the lock itself; callers already holding it simply re-enter.
     */
    protected boolean containsDriver(String puid) {
        if (StringUtils2.isEmpty(puid)) {
            return false;
        }

        synchronized (drivers) {
            return drivers.containsKey(puid);
        }
    }


    /**
     * Reports whether the driver under puid still matches the request. A driver version that
     * differs from extraParam.driverVersion forces false. V2 drivers compare brand and print type
     * and ignore model, while other drivers compare brand and the model resolved for that brand. A
     * missing driver gives false.
     */
    private boolean isDriverSame(String puid, String brand, String model, PrintType printType, ExtraParam extraParam) {
        synchronized (drivers) {
            PrinterDriver driver = drivers.get(puid);
            if (isDriverVersionChanged(extraParam, driver)) {
                logger.info("extraParam.driverVersion: {},driver.getVersion():{}", extraParam.driverVersion, driver.increment());
                return false;
            }
            if (driver != null) {
                logger.info("isDriverSame() driver.getBrand():{}, driver.getPrintType():{},driver.getModel():{}", driver.getBrand2(), driver.getPrintType(), driver.getModel());
            }
            if (driver != null && driver.increment() == DriverVersion.V2) {
                return CommonUtils2.equalsSafe(driver.getBrand2(), DriverBrand.fromBrand(brand)) &&
                        CommonUtils2.equalsSafe(printType, driver.getPrintType());
            } else {
                return driver != null && CommonUtils2.equalsSafe(driver.getBrand2(), DriverBrand.fromBrand(brand)) &&
                        CommonUtils2.equalsSafe(driver.getModel(), DriverModel.fromModel(DriverBrand.fromBrand(brand), model));
            }
        }
    }


    /**
     * 冲突IP打印机处理
     *
     * @param puid
     * @throws PrinterException
     */
    private void releaseConflictIpDriver(String puid) throws PrinterException {
        // Reads drivers without locking; its only caller, setDriverParam, holds the drivers lock.
        // The puid here is an address key, and the driver found there is removed through
        // cancelPrintJob.
        if (StringUtils2.isEmpty(puid)) {
            return;
        }
        PrinterDriver driver = drivers.get(puid);
        if (driver != null) {
            logger.info("releaseConflictIpDriver-() -> 存在冲突打印机:driver.getPuid()={},ipPuid={}", driver.getPuid(), puid);
            cancelPrintJob(driver.getPuid());
        }
    }
}
