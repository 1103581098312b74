/*
 * Static entry point for the printing core. init2 copies the collaborators an Environment supplies
 * into static holders and managers, and destroy2 releases the managers again. Most other methods
 * check their arguments, throwing PrinterException with an error code, and then delegate to
 * DriverManager2, JobManager, PrinterSearch, NsdPrinterManager, CashBox or PrinterConfigUtils. The
 * shared state is the printerService callback and the initialized flag. ensureInit and its inline
 * copies throw IllegalArgumentException while the callback is null, so init2 must run before the
 * cash box, search and plug-and-play calls. A print job goes through printJob2: admission,
 * filtering, driver submission, a database save, then a status update.
 */
package com.sankuai.erp.core;

import com.sankuai.diagnosis.support.DiagnosisConfigVO;
import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.core.assistant.message.AssistantResult;
import com.sankuai.erp.core.assistant.screen.DisplayMessageScreenTask;
import com.sankuai.erp.core.assistant.screen.QrMessageScreenTask;
import com.sankuai.erp.core.assistant.screen.QueryStatusScreenTask;
import com.sankuai.erp.core.assistant.screen.ReverseScreenTask;
import com.sankuai.erp.core.assistant.screen.StallMessageScreenTask;
import com.sankuai.erp.core.assistant.screen.SwitchScreenTask;
import com.sankuai.erp.core.bean.AvailableDriverTypeListener;
import com.sankuai.erp.core.bean.DriverConfig;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverStatusInfo;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.DriverVersion;
import com.sankuai.erp.core.bean.ExtraParam;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.bean.PrinterIdentification;
import com.sankuai.erp.core.bean.PrinterIpChangeBrand;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.net.NetworkMonitorUtil;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.nsd.NetworkPrintInfo;
import com.sankuai.erp.core.nsd.PrintInfoListener;
import com.sankuai.erp.core.parser.ElementRegistry;
import com.sankuai.erp.core.parser.ImageTool;
import com.sankuai.erp.core.parser.calculate.TextMeasurerRegistry;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.DbToolHolder;
import com.sankuai.erp.core.utils.DiagnosisConfigLoader;
import com.sankuai.erp.core.utils.ImageToolHolder;
import com.sankuai.erp.core.utils.PrinterConfigUtils;
import com.sankuai.erp.core.utils.PrinterInfoToolHolder;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every member is static, so the class acts as a single process-wide entry point whose mutable
 * state is just the two static fields below.
 */
public class PrinterService {

    private static final Logger2 logger = LoggerFactory2.getLogger("PrinterService");

    /**
     * Callback taken from the Environment in init2. It gets onSuccess once wiring is done and
     * onError at the start of destroy2. While it is null, ensureInit and the inline checks in
     * acquireValidIp and the plug-and-play methods throw IllegalArgumentException.
     */
    private static PrinterServiceCallback printerService;
    /**
     * Guards init2 and destroy2 so that a second init2 without a destroy2 in between, or a
     * destroy2 without an init2, returns at once and changes nothing.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Lifecycle callback for the host. onSuccess is fired from init2 and onError from destroy2; no
     * other method in this class calls it.
     */
    public interface PrinterServiceCallback {

        void onSuccess();

        void onError();
    }

    static void init2(Environment env){
        // The flag is set before anything is wired, so a later init2 returns early even if this
        // one throws part way, for example from ensureInit when env gives no callback. The steps
        // then run in a fixed order: the callback is stored and checked, the reporter is started
        // only when a channel is configured, the tool holders are set, JobManager and
        // NsdPrinterManager are initialised, and then the disconnect listener is registered.
        logger.info("PrinterService init() hasInit: {}", initialized);
        if (initialized.get()) {
            return;
        }

        initialized.set(true);
        printerService = env.getPrinterService();

        ensureInit();

        if (Environment.REPORTER_CHANNEL != null) {
            PrinterMonitorReporter.getInstance().start(Environment.REPORTER_CHANNEL);
        }

        NetworkMonitorUtil.setPinger(env.getICMP());
        DriverManager2.init(env.getDriverManager());
        PrinterSearch.setService(env.getSearchCenter());
        DriverFactory.setFactory(env.getDriverFactory());
        CashBox.setPrinterService(env.getCashBox());
        ImageToolHolder.setImageTool(env.getImageTool());
        PrinterInfoToolHolder.setPrinterInfoTool(env.getPrinterInfoTool());
        DbToolHolder.setDbTool(env.getDBTool());
        NetworkUtils.setProvider(env.getNetworkTool());
        ImageTool.setProcessor(env.getBitmapFactory());
        ConverterProvider.setEnvironment(env);
        JobManager.init();
        NsdPrinterManager.init3(env.getNsdManager());
        try {
            // Internal listener that restarts NSD discovery. It acts only for puids that are NSD
            // drivers or private-proto one-segment puids, and only when their status is
            // DISCONNECT. Any other puid or status returns at once, so an ordinary network driver
            // that disconnects never triggers a restart.
            DriverManager2.addDriverConfigListener(new DetailedDriverStatusListener() {
                @Override
                public void onDetailedStatus(String puid, DriverStatus status) {
                    if (DriverType.NSD_DRIVER != PuidUtils.getDriverType(puid)
                            && !PuidUtils.isPrivateProtoOneSegment(puid)) {
                        return;
                    }
                    if (DriverStatus.DISCONNECT != status) {
                        return;
                    }
                    NsdPrinterManager.notifyRestartService();
                }

                @Override
                public void onStatusInfo(DriverStatusInfo status) {

                }

            });
        } catch (PrinterException e) {
            // A failed registration is only logged. Initialisation goes on and the host still gets
            // onSuccess, but NSD printers will then not be rediscovered after a disconnect.
            logger.error("注册打印机内部状态监听失败", e);
        }
        // onSuccess fires before the element registry, the text measurer factory and the NSD
        // listener are set up, so the host is notified before those last steps finish.
        printerService.onSuccess();

        ElementRegistry.registerAll();

        TextMeasurerRegistry.setMeasurerFactory(env.getMeasureFactory());

        initNsdPrinter();
    }

    private static void initNsdPrinter() {
        // Skips NSD setup when there is no CONFIG or NSD printers are disabled. That config is
        // read only once here, so turning NSD on later does not register this listener.
        if (Environment.CONFIG == null || !Environment.CONFIG.isEnableNsdPrinter()) {
            return;
        }
        logger.info("initNsdPrinter->注册NSD搜索回调");
        try {
            NsdPrinterManager.registerListener(new PrintInfoListener() {
                @Override
                public void onPrintInfo(NetworkPrintInfo nsdPrintInfo) {
                    try {
                        logger.info("PrinterService->onPrinterFound() -> nsdPrintInfo={}", nsdPrintInfo);
                        // For each printer NSD reports, the driver registered under its puid gets
                        // a network puid built from the reported IP and port as its parameter. A
                        // failure for one printer is logged and does not affect later reports.
                        DriverManager2.setDriverParam(nsdPrintInfo.getPuid(),
                                PuidUtils.buildNetworkPuid(nsdPrintInfo.getIp(), nsdPrintInfo.getPort()));
                    } catch (PrinterException e) {
                        logger.error("init() -> onPrinterFound()-> ", e);
                    }
                }

                @Override
                public void onAddress(String address) {

                }

            });
        } catch (PrinterException e) {
            logger.error("init() -> registerNsdPrinterListener()-> 失败 ", e);
        }

    }

    static void destroy2() {
        logger.info("PrinterService destroy() hasInit: {}", initialized);
        // Mirrors init2. It does nothing unless init2 has run, and it clears the flag first so
        // that a second call returns early. The host is told through onError before any manager is
        // torn down. The reporter is stopped only when a channel is configured, the same condition
        // under which init2 started it.
        if (!initialized.get()) {
            return;
        }

        initialized.set(false);

        ensureInit();

        printerService.onError();
        NsdPrinterManager.destroy();
        DriverManager2.destroy();
        JobManager.release();
        PrinterSearch.release();
        PrinterInfoToolHolder.release();

        if (Environment.REPORTER_CHANNEL != null) {
            PrinterMonitorReporter.getInstance().stop();
        }
    }

    //=================================传统模式加设备标准版=================================
    /**
     * 传统增加打印机驱动，驱动版本为V1
     */
    static void addDriver(String puid,
                          String tag,
                          String model) throws PrinterException {
        // Legacy form: the model is passed through, there is no print type, and a fresh ExtraParam
        // is built that carries only driver version V1.
        ExtraParam extraParam = new ExtraParam.Builder()
                .setDriverVersion(DriverVersion.V1)
                .build();
        createDriver2(puid, tag, model, null, extraParam);
    }

    /**
     * tag printType extraParam结构的添加打印机驱动，驱动版本为V2
     */
    static void addDriverWithPrintType(String puid,
                                       String tag,
                                       PrintType printType,
                                       ExtraParam extraParam) throws PrinterException {
        // A null ExtraParam is replaced by a default one. A non-null one is the caller's own
        // object and has its driverVersion overwritten to V2, so the caller sees that change after
        // the call.
        if (extraParam == null) {
            extraParam = new ExtraParam.Builder().build();
        }
        extraParam.driverVersion = DriverVersion.V2;
        createDriver2(puid, tag, null, printType, extraParam);
    }

    /**
     * tag model extraParam结构的添加打印机驱动，驱动版本为V1
     */
    static void addDriverWithExtraParam(String puid,
                                        String tag,
                                        String model,
                                        ExtraParam extraParam) throws PrinterException {
        if (extraParam == null) {
            extraParam = new ExtraParam.Builder().build();
        }
        // Same pattern as the print-type variant, except that the caller's ExtraParam is forced to
        // V1 and the model is kept in place of a print type.
        extraParam.driverVersion = DriverVersion.V1;
        createDriver2(puid, tag, model, null, extraParam);
    }

    /**
     * 只有puid、brand字段的添加打印机驱动，驱动版本为V1
     */
    static void addDriverWithBrand(String puid,
                                   String tag) throws PrinterException {
        // Only a puid and tag are given: both model and print type are null and the ExtraParam
        // carries only V1.
        createDriver2(puid, tag, null, null, new ExtraParam.Builder()
                .setDriverVersion(DriverVersion.V1)
                .build());
    }

    /**
     * 校验参数后添加打印机驱动
     */
    static void createDriver2(String puid,
                              String tag,
                              String model,
                              PrintType printType,
                              ExtraParam extraParam) throws PrinterException {
        // Shared path for all the addDriver variants. The puid is checked first (PUID_ERROR), then
        // the tag (BRAND_ERROR), then the NSD gate. So an empty puid with an empty tag reports
        // PUID_ERROR.
        logger.info("createDriver() puid -> {} brand -> {} model -> {} extraParam={} printType={}",
                puid, tag, model, extraParam, printType);
        if (StringUtils2.isEmpty(puid)) {
            throw new PrinterException(PrinterException.ErrorCode.PUID_ERROR);
        }
        if (StringUtils2.isEmpty(tag)) {
            throw new PrinterException(PrinterException.ErrorCode.BRAND_ERROR);
        }

        // NSD puids and private-proto one-segment puids, the same two kinds the disconnect
        // listener in init2 watches, are refused with NSD_DISABLE_ERROR while NSD printers are
        // disabled in the config.
        if ((DriverType.NSD_DRIVER == PuidUtils.getDriverType(puid)
                || PuidUtils.isPrivateProtoOneSegment(puid))
                && !Environment.CONFIG.isEnableNsdPrinter()) {
            throw new PrinterException(PrinterException.ErrorCode.NSD_DISABLE_ERROR);
        }

        // Every argument, including null model or printType, goes to DriverManager2 unchanged. The
        // driver version set by the wrappers is how the two parameter styles are told apart
        // further down.
        DriverManager2.addPrintJob(puid, tag, model, printType, extraParam);
    }

    /**
     * 删除打印机驱动
     */
    static void removeDriver2(String puid) throws PrinterException {
        // Only an empty puid is rejected. Whether the puid names an existing driver is left to
        // DriverManager2.cancelPrintJob.
        logger.info("removeDriver() -> puid -> {}", puid);
        if (StringUtils2.isEmpty(puid)) {
            throw new PrinterException(PrinterException.ErrorCode.PUID_ERROR);
        }

        DriverManager2.cancelPrintJob(puid);
    }


    //=================================设备能力查询版本=================================

    /**
     * 查询单个驱动的状态
     */
    static DriverStatus getDriverStatus(String puid) throws PrinterException {
        // No argument check here; a null or unknown puid goes straight to DriverManager2 and its
        // result or exception is returned as is.
        logger.info("getDriverStatus:{}", puid);

        return DriverManager2.getDriverStatus(puid);
    }

    /**
     * 查询所有驱动
     */
    static List<PrinterDriver> getDrivers() throws PrinterException {
        return DriverManager2.getDrivers();
    }


    //=================================设备发现版本=================================

    /**
     * 获取可用打印机Puid
     */
    static List<String> getAvailablePuids() throws PrinterException {
        // Builds a new list from four DriverManager2 name lists in a fixed order: printer, USB,
        // Bluetooth, other. Null or empty lists are skipped and duplicates are kept. Example:
        // printers [a], USB null, Bluetooth [b], others [a] gives [a, b, a].
        List<String> puids = new ArrayList<>();
        List<String> printers = DriverManager2.getPrinterNames();
        List<String> usbs = DriverManager2.getUsbNames();
        List<String> bluetoothes = DriverManager2.getBluetoothNames();
        List<String> others = DriverManager2.getOtherNames();

        if (!CollectionUtils2.isEmpty(printers)) {
            puids.addAll(printers);
        }
        if (!CollectionUtils2.isEmpty(usbs)) {
            puids.addAll(usbs);
        }
        if (!CollectionUtils2.isEmpty(bluetoothes)) {
            puids.addAll(bluetoothes);
        }
        if (!CollectionUtils2.isEmpty(others)) {
            puids.addAll(others);
        }

        return puids;
    }


    /**
     * 获取可用USB打印机列表
     */
    static List<String> getAvailableUsbPuids() throws PrinterException {
        // Each single-source lookup returns the list object DriverManager2 hands back, without
        // copying it or checking for null; only the logging formats it.
        List<String> availableUsbs = DriverManager2.getPrinterNames();
        logger.info("availableUsbPuids puids = {}", CollectionUtils2.formatList(availableUsbs));
        return availableUsbs;
    }

    /**
     * 获取可用串口打印机列表
     */
    static List<String> getAvailableSerialPuids() throws PrinterException {
        List<String> availableSerials = DriverManager2.getUsbNames();
        logger.info("availableSerialPuids puids = {}", CollectionUtils2.formatList(availableSerials));
        return availableSerials;
    }

    /**
     * 获取可用Comm打印机列表
     */
    static List<String> getAvailableCommPuids() throws PrinterException {
        List<String> availableComms = DriverManager2.getSerialNames();
        logger.info("availableCommPuids puids = {}", CollectionUtils2.formatList(availableComms));
        return availableComms;
    }

    /**
     * 获取可用并口打印机列表
     */
    static List<String> getAvailableParallelPuids() throws PrinterException {
        List<String> availableParallels = DriverManager2.getNetworkNames();
        logger.info("availableParallelPuids puids = {}", CollectionUtils2.formatList(availableParallels));
        return availableParallels;
    }

    /**
     * 获取可用本地打印机列表
     */
    static List<String> getAvailableLocalPuids() throws PrinterException {
        List<String> availableLocals = DriverManager2.getBluetoothNames();
        logger.info("availableLocalPuids puids = {}", CollectionUtils2.formatList(availableLocals));
        return availableLocals;

    }

    /**
     * 获取WinSpooler打印机列表
     */
    static List<String> getWinSpoolerPuids() throws PrinterException {
        List<String> availableOthers = DriverManager2.getOtherNames();
        logger.info("getWinSpoolerPuids puids = {}", CollectionUtils2.formatList(availableOthers));
        return availableOthers;
    }

    /**
     * 获取打印机硬件信息
     */
    static DriverHardWareInfo getHardwareInfo(String puid) throws PrinterException {
        // Returns null, not an exception, when no driver is registered for the puid.
        PrinterDriver printerDriver = DriverManager2.getDriver(puid);
        return printerDriver != null ? printerDriver.getHardWareInfo() : null;
    }

    /**
     * 注册JobFilter
     */
    public static void addJobFilter2(JobFilter jobFilter) throws PrinterException {
        logger.info("addJobFilter()");

        // A null filter is refused with PARAM_ERROR before it reaches JobManager.
        if (jobFilter == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }

        JobManager.addJobFilter3(jobFilter);
    }

    /**
     * 移除某个Filter
     */
    public static void removeJobFilter2(JobFilter jobFilter) throws PrinterException {
        logger.info("removeJobFilter()");

        // Removal uses the same null check; what happens for a filter that was never added is up
        // to JobManager.
        if (jobFilter == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }

        JobManager.removeJobFilter3(jobFilter);
    }

    /**
     * 提交打印工单
     */
    static void printJob2(PrintJob printJob) throws PrinterException {
        // A null job is refused with JOB_ERROR before it is logged, because logging calls toString
        // on it.
        if (printJob == null) {
            throw new PrinterException(PrinterException.ErrorCode.JOB_ERROR);
        }

        logger.info("printJob() -> {}", printJob.toString());

        // When JobManager refuses the job in checkAndInsertJob2, the method returns without an
        // error. The job is then not filtered, sent to a driver or saved.
        if (!JobManager.checkAndInsertJob2(printJob)) {
            return;
        }

        // 过滤，返回true则不打印
        if (JobManager.filterJob(printJob)) {
            return;
        }

        logger.info("addJob() -> driver addJob start-> {}", printJob.getJobId());
        // Submits the job to its driver and takes back the status the driver reports at that
        // moment.
        JobStatus status = DriverManager2.queryJobStatus(printJob);
        logger.info("addJob() -> driver addJob end-> {} status：{}", printJob.getJobId(), status);

        //保存打印工单
        DbToolHolder.savePrintJob(printJob);

        // WAITING is left for later updates. Any other first status, such as a driver that reports
        // completion or failure at once, goes to JobManager right away so that status listeners
        // hear of it.
        if (status != JobStatus.WAITING) {
            // 立刻更新打印状态
            JobManager.updateJobStatus(printJob.getPuid(), printJob.getJobId(), status);
        }
    }

    static JobStatus getJobStatus(final String id) {
        logger.info("getJobStatus:{}", id);
        // No argument check; the id goes to JobManager as given.
        return JobManager.getJobStatus(id);
    }

    static void openCashBox2() throws PrinterException {
        logger.info("openCashBox()");
        // Needs init2 first; otherwise ensureInit throws IllegalArgumentException, not
        // PrinterException.
        ensureInit();

        CashBox.openCashBox();
    }

    static void openPosCashBox2() throws PrinterException {
        logger.info("openPosCashBox()");
        // Same init guard as openCashBox2, but the box is opened through CashBox.flushOpenBox.
        ensureInit();

        CashBox.flushOpenBox();
    }

    //=================================库侧搜索版=================================

    /**
     * 查询所有打印机
     */
    static void searchForAllPrinter2(final PrinterSearchListener listener) throws PrinterException {
        // ensureInit runs before the null check, so without init2 a null listener gives
        // IllegalArgumentException rather than PARAM_ERROR.
        logger.info("searchForAllPrinter()");
        ensureInit();
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        // Only a WeakReference goes to PrinterSearch. The caller must keep its own strong
        // reference for as long as results are wanted, or the listener may be collected and its
        // callbacks dropped.
        WeakReference<PrinterSearchListener> listenerWeakReference =
                new WeakReference<PrinterSearchListener>(listener);
        // The full search makes four PrinterSearch calls on the same reference in a fixed order:
        // start, bind, unbind plug, then search.
        PrinterSearch.startSearch(listenerWeakReference);

        PrinterSearch.bindListener(listenerWeakReference);
        PrinterSearch.unbindPlugListener(listenerWeakReference);

        PrinterSearch.searchPrinters(listenerWeakReference);
    }

    /**
     * 查询网络打印机
     */
    static void searchForNetWorkPrinter2(final PrinterSearchListener listener) throws PrinterException {
        logger.info("searchForNetWorkPrinter()");
        ensureInit();

        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }

        // Searches through PrinterSearch with a weak reference, then asks NsdPrinterManager to
        // restart NSD discovery so that NSD printers are found again as well.
        PrinterSearch.searchPrinters(new WeakReference<>(listener));
        NsdPrinterManager.notifyRestartService();
    }

    /**
     * 查询Usb打印机
     */
    static void searchForUsbPrinter2(final PrinterSearchListener listener) throws PrinterException {
        logger.info("searchForUsbPrinter()");
        ensureInit();
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }

        WeakReference<PrinterSearchListener> listenerWeakReference = new WeakReference<>(listener);
        // onSearchFinished is called on the calling thread as soon as startSearch returns, and
        // only if the listener has not been collected.
        PrinterSearch.startSearch(listenerWeakReference);

        PrinterSearchListener realListener = listenerWeakReference.get();
        if (realListener != null) {
            realListener.onSearchFinished();
        }
    }

    /**
     * 查询串口打印机
     */
    static void searchForSerialPrinter2(final PrinterSearchListener listener) throws PrinterException {
        logger.info("searchForSerialPrinter()");
        ensureInit();
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }

        WeakReference<PrinterSearchListener> listenerWeakReference = new WeakReference<PrinterSearchListener>(listener);
        // Same shape as the USB search: one PrinterSearch call, then an immediate onSearchFinished
        // on the calling thread if the listener is still reachable.
        PrinterSearch.bindListener(listenerWeakReference);

        PrinterSearchListener realListener = listenerWeakReference.get();
        if (realListener != null) {
            realListener.onSearchFinished();
        }
    }

    /**
     * 查询Comm打印机
     */
    static void searchForCommPrinter2(final PrinterSearchListener listener) throws PrinterException {
        logger.info("searchForCommPrinter()");
        ensureInit();
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }

        WeakReference<PrinterSearchListener> listenerWeakReference = new WeakReference<PrinterSearchListener>(listener);
        // Same shape as the other single-step searches: one PrinterSearch call on the weak
        // reference, then an immediate onSearchFinished if the listener is still reachable.
        PrinterSearch.unbindListener(listenerWeakReference);

        PrinterSearchListener realListener = listenerWeakReference.get();
        if (realListener != null) {
            realListener.onSearchFinished();
        }
    }

    /**
     * 查询并口打印机
     */
    static void searchForParallelPrinter2(final PrinterSearchListener listener) throws PrinterException {
        logger.info("searchForParallelPrinter()");
        ensureInit();
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }

        WeakReference<PrinterSearchListener> listenerWeakReference = new WeakReference<PrinterSearchListener>(listener);
        // Binds the plug listener for this reference, then calls onSearchFinished on the calling
        // thread at once.
        PrinterSearch.bindPlugListener(listenerWeakReference);

        PrinterSearchListener realListener = listenerWeakReference.get();
        if (realListener != null) {
            realListener.onSearchFinished();
        }
    }

    /**
     * 查询本地打印机
     */
    static void searchForLocalPrinter2(final PrinterSearchListener listener) throws PrinterException {
        logger.info("searchForLocalPrinter()");
        ensureInit();
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }

        WeakReference<PrinterSearchListener> listenerWeakReference = new WeakReference<PrinterSearchListener>(listener);
        // Unbinds the plug listener for this reference, then calls onSearchFinished on the calling
        // thread at once.
        PrinterSearch.unbindPlugListener(listenerWeakReference);

        PrinterSearchListener realListener = listenerWeakReference.get();
        if (realListener != null) {
            realListener.onSearchFinished();
        }
    }

    static void stopSearchNetWorkPrinter2() {
        logger.info("stopSearchNetWorkPrinter()");
        // No init check; cancellation is passed straight to PrinterSearch.
        PrinterSearch.cancelSearch();
    }

    /**
     * 获取一个有效的IP
     */
    static String acquireValidIp() {
        logger.info("acquireValidIP()");

        // Same guard as ensureInit, written inline.
        if (printerService == null) {
            throw new IllegalArgumentException("No IPrinterService ! You must onInit a IPrinterService");
        }

        return PrinterSearch.acquireValidIp();
    }

    /**
     * 修改打印机的IP地址
     */
    static boolean changePrinterIp(String brandKey, String oldIp, String newIp) throws PrinterException {
        logger.info("changePrinterIP() -> brandKey: {} -> oldIp: {} -> newIp: {}", brandKey, oldIp, newIp);

        // Only the two IPs are checked. brandKey may be empty or null and is passed on as given;
        // the boolean comes straight from PrinterConfigUtils.
        if (StringUtils2.isEmpty(oldIp) || StringUtils2.isEmpty(newIp)) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        boolean result = PrinterConfigUtils.changePrinterIP(brandKey, oldIp, newIp);
        logger.info("changePrinterIP() -> brandKey: {} -> oldIp: {} -> newIp: {} -> result: {}", brandKey, oldIp, newIp, result);
        return result;
    }

    /**
     * 返回支持修改IP的打印机品牌
     */
    static List<PrinterIpChangeBrand> getPrinterIpChangeBrands() {
        // Returns whatever brand list the PRINTER_BRAND_ENUM entry holds.
        return PrinterConfigUtils.PRINTER_BRAND_ENUM.getBrands();
    }

    /**
     * 查询网络打印机的识别信息，非网络打印机返回null
     */
    static PrinterIdentification queryPrinterIdentification2(final String puid) {
        logger.info("queryPrinterIdentification() -> puid: {}", puid);

        // Uses a null-tolerant comparison, so a puid whose driver type cannot be resolved also
        // gets null instead of an exception.
        if (!CommonUtils2.equalsSafe(PuidUtils.getDriverType(puid), DriverType.NETWORK)) {
            return null;
        }

        // The host is taken from the puid with an empty default and used to query the printer
        // identification.
        PrinterIdentification identification = PrinterConfigUtils.queryIdentification(PuidUtils.getHost(puid, ""));
        logger.info("queryPrinterIdentification() -> result: {}", identification);
        return identification;
    }

    static List<String> getPrintingJobIds(String puid) {
        // Delegates to JobManager's job log for the puid, with no argument check.
        return JobManager.getJobLogs(puid);
    }

    /**
     * 查询对应驱动屏是否可以使用
     */
    static boolean queryScreenStatus(String puid) throws PrinterException {
        logger.info("queryScreenStatus -> puid:{}", puid);
        // Each screen method wraps its command in a task for DriverManager2.queryAssistantInfo. It
        // returns true only when a result comes back and reports success; a null result gives
        // false, and a PrinterException from the call propagates.
        AssistantResult screenCmdResult = DriverManager2.queryAssistantInfo(new QueryStatusScreenTask(puid));
        return screenCmdResult != null && screenCmdResult.isSuccess();
    }

    /**
     * 开关对应驱动屏是否打开
     */
    static boolean switchScreen(String puid, boolean isOn) throws PrinterException {
        logger.info("switchScreen -> puid:{} -> status:{}", puid, isOn);
        // The on/off flag travels inside the task; the boolean result says whether the command
        // worked, not which state the screen is in.
        AssistantResult screenCmdResult =
                DriverManager2.queryAssistantInfo(new SwitchScreenTask(puid, isOn));
        return screenCmdResult != null && screenCmdResult.isSuccess();
    }

    /**
     * 翻转对应驱动屏幕
     */
    static boolean reverseScreen(String puid) throws PrinterException {
        logger.info("reverseScreen -> puid:{}", puid);
        // Same result rule as queryScreenStatus: null or unsuccessful gives false.
        AssistantResult screenCmdResult = DriverManager2.queryAssistantInfo(new ReverseScreenTask(puid));
        return screenCmdResult != null && screenCmdResult.isSuccess();
    }

    /**
     * 发送通用屏幕消息
     */
    static boolean sendScreenStallMessage(String puid, String message) throws PrinterException {
        logger.info("sendScreenStallMessage -> puid:{} -> message:{}", puid, message);
        AssistantResult screenCmdResult =
                DriverManager2.queryAssistantInfo(new StallMessageScreenTask(puid, message));
        return screenCmdResult != null && screenCmdResult.isSuccess();
    }

    /**
     * 发送二维码对应文字
     */
    static boolean sendScreenQrMessage(String puid, String message) throws PrinterException {
        logger.info("sendScreenQrMessage -> puid:{} -> message:{}", puid, message);
        AssistantResult screenCmdResult =
                DriverManager2.queryAssistantInfo(new QrMessageScreenTask(puid, message));
        return screenCmdResult != null && screenCmdResult.isSuccess();
    }

    /**
     * 发送屏幕显示信息
     */
    static boolean sendScreenDisplayMessage(String puid, String message) throws PrinterException {
        logger.info("sendScreenDisplayMessage -> puid:{} -> message:{}", puid, message);
        AssistantResult screenCmdResult =
                DriverManager2.queryAssistantInfo(new DisplayMessageScreenTask(puid, message));
        return screenCmdResult != null && screenCmdResult.isSuccess();
    }

    //=================================回调管理类=================================

    static void registerOnPlugAndPlayListener2(OnPrinterPlugAndPlayListener listener) throws PrinterException {
        logger.info("registerOnPlugAndPlayListener()");
        // Unlike the other listener methods, plug-and-play registration needs init2 first and
        // throws IllegalArgumentException before the null check.
        if (printerService == null) {
            throw new IllegalArgumentException("No IPrinterService ! You must onInit a IPrinterService");
        }

        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }

        // The listener is added straight to PrinterSearch's public listeners collection; no
        // wrapper is involved.
        PrinterSearch.listeners.add(listener);
    }

    static void unRegisterOnPlugAndPlayListener2(OnPrinterPlugAndPlayListener listener) throws PrinterException {
        logger.info("unRegisterOnPlugAndPlayListener()");
        if (printerService == null) {
            throw new IllegalArgumentException("No IPrinterService ! You must onInit a IPrinterService");
        }

        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }

        // Removal uses the same init and null guards and works on the same collection, so the same
        // listener instance must be passed as at registration.
        PrinterSearch.listeners.remove(listener);
    }

    static void registerOnDriverStatusListener2(final DriverStatusListener listener) throws PrinterException {
        logger.info("registerOnDriverStatusListener()");
        // A null listener gives PARAM_ERROR; no init check. The listener shares DriverManager2's
        // config-listener list with the internal NSD listener added in init2.
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        DriverManager2.addDriverConfigListener(
                listener);
    }

    static void unRegisterOnDriverStatusListener2(DriverStatusListener listener) throws PrinterException {
        logger.info("unRegisterOnDriverStatusListener()");
        // Removal has the same null check and needs the instance that was registered.
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        DriverManager2.removeDriverConfigListener(listener);
    }

    static void registerDriverStatusInfoListener2(final DriverStatusInfoListener listener) throws PrinterException {
        logger.info("registerDriverStatusInfoListener()");
        // Status-info listeners go to a separate DriverManager2 list from the one the
        // DriverStatusListener methods use.
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        DriverManager2.addDriverStatusListener(listener);
    }

    static void unRegisterDriverStatusInfoListener2(DriverStatusInfoListener listener) throws PrinterException {
        logger.info("unRegisterDriverStatusInfoListener()");
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        DriverManager2.removeDriverStatusListener(listener);
    }

    static void registerOnJobStatusListener2(final JobStatusListener listener) throws PrinterException {
        logger.info("registerOnJobStatusListener()");
        // Job status listeners are the ones that hear the immediate non-WAITING updates pushed by
        // printJob2.
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        JobManager.addJobStatusListener(listener);
    }

    static void unRegisterJobStatusListener2(JobStatusListener listener) throws PrinterException {
        logger.info("unRegisterJobStatusListener()");
        if (listener == null) {
            // Removal has the same null check and passes the instance to JobManager.
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        JobManager.removeJobStatusListener(listener);
    }


    /***
     * 注册监听NSD监听搜索地址
     * @param listener
     * @throws PrinterException
     */
    static void registerNsdPrinterSearchListener(PrintInfoListener listener) throws PrinterException {
        logger.info("registerNsdPrinterSearchListener");
        if (listener == null) {
            // The null check comes before the NSD config check. A disabled config gives
            // NSD_DISABLE_ERROR even though initNsdPrinter has not registered anything.
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        if (!Environment.CONFIG.isEnableNsdPrinter()) {
            throw new PrinterException(PrinterException.ErrorCode.NSD_DISABLE_ERROR);
        }
        NsdPrinterManager.registerListener(listener);
    }

    /**
     * 解注册NSD搜索地址
     * @param listener
     * @throws PrinterException
     */
    static void unRegisterNsdPrinterSearchListener(PrintInfoListener listener) throws PrinterException {
        logger.info("unRegisterNsdPrinterSearchListener");
        // Unregistering has no NSD config check, so listeners can be removed even after NSD
        // printers are disabled.
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        NsdPrinterManager.unregisterListener(listener);
    }

    /**
     * NSD搜索是否在进行
     * @return
     * @throws PrinterException
     */
    static boolean isNsdSearchRunning() throws PrinterException {
        return NsdPrinterManager.isCompatible();
    }

    private static void ensureInit() {
        // Checks only the callback, not the initialized flag. After destroy2 the callback stays
        // set, so these guards then pass.
        if (printerService == null) {
            throw new IllegalArgumentException("No IPrinterService ! You must onInit a IPrinterService");
        }
    }

    public static List<Diagnosticable> getDiagnosticables() throws PrinterException {
        // A null driver list gives an empty result, and drivers without a diagnosticable are
        // skipped, so the result never contains null.
        List<PrinterDriver> drivers = DriverManager2.getDrivers();
        List<Diagnosticable> diagnosticables = new ArrayList<>();
        if (drivers != null) {
            for (PrinterDriver driver : drivers) {
                Diagnosticable diagnosticable = driver.getDiagnosticable();
                if(diagnosticable != null) {
                    diagnosticables.add(diagnosticable);
                }
            }
        }

        return diagnosticables;
    }

    /**
     * 获取诊断配置列表
     * @return
     * @throws PrinterException
     */
    public static List<DiagnosisConfigVO> getDiagnosisConfigs() throws PrinterException {
        // Loads the configs through DiagnosisConfigLoader and returns that list as given.
        return DiagnosisConfigLoader.loadDiagnosisConfig2();
    }

    /**
     * 根据puid获取单个打印机的自检项
     * @param puid
     * @return
     * @throws PrinterException
     */
    public static Diagnosticable getDiagnosticItem2(String puid) throws PrinterException{
        PrinterDriver driver = DriverManager2.getDriver(puid);

        // An unknown puid is logged and gives null, whereas queryPrintingJobs and getDriverConfig2
        // throw DRIVER_NOT_FOUND in that case.
        if(driver == null){
            logger.error("getDiagnosticItem() -> DRIVER is null");
            return null;
        } else {
            return driver.getDiagnosticable();
        }
    }

    /**
     * 配置打印机
     * @param puid
     * @param driverConfig
     * @throws PrinterException
     */
    static void setDriverConfig2(String puid, DriverConfig driverConfig) throws PrinterException {
        // Invalid input is logged and ignored without an exception, so callers cannot tell it
        // apart from a successful configure.
        if(StringUtils2.isEmpty(puid) || driverConfig == null) {
            logger.error("setDriverConfig() -> puid is empty or driverConfig is null");
            return;
        }

        logger.info("setDriverConfig() -> puid: {} -> driverConfig: {}", puid, driverConfig);
        DriverManager2.configureDriver(puid, driverConfig);
    }

    /**
     * 重置打印机配置
     * @param puid
     * @throws PrinterException
     */
    static void removeDriverConfig2(String puid) throws PrinterException{
        // Same rule as setDriverConfig2: an empty puid is logged and the call returns quietly.
        if(StringUtils2.isEmpty(puid)) {
            logger.error("setDriverConfig() -> puid is empty ");
            return;
        }

        logger.info("removeDriverConfig() -> puid: {}", puid);
        DriverManager2.resetDriverConfig(puid);
    }

    /**
     * 获取内部打印机任务
     * @param puid
     * @return
     * @throws PrinterException
     */
    public static List<PrintJob> queryPrintingJobs(String puid) throws PrinterException {
        logger.info("queryPrintingJob() -> puid: {}", puid);

        PrinterDriver printerDriver = DriverManager2.getDriver(puid);
        // An unknown puid gives DRIVER_NOT_FOUND; otherwise the job list is returned as the driver
        // provides it.
        if (printerDriver == null) {
            throw new PrinterException(PrinterException.ErrorCode.DRIVER_NOT_FOUND);
        }
        return printerDriver.getJobs();
    }


    /**
     * 获取打印机配置
     * @param puid - 打印机ID
     * @return
     */
    public static DriverConfig getDriverConfig2(String puid) throws PrinterException{
        logger.info("getDriverConfig() -> puid: {}", puid);

        PrinterDriver driver = DriverManager2.getDriver(puid);
        // Same lookup and error as queryPrintingJobs; the config object comes straight from the
        // driver.
        if(driver == null) {
            throw new PrinterException(PrinterException.ErrorCode.DRIVER_NOT_FOUND);
        }

        return driver.getConfig();
    }


    /**
     * 注册监听打印机驱动信息
     * @param listener 监听回调
     * @exception PrinterException
     */
    static void registerDriverInfoListener2(HardwareInfoListener listener) throws PrinterException {
        logger.info("registerDriverInfoListener()");
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        DriverManager2.removeDriverListener(listener);
    }


    /**
     * 解注册获取打印机驱动信息后的回调
     * @param listener
     * @exception PrinterException
     */
    static void unRegisterDriverInfoListener(HardwareInfoListener listener) throws PrinterException {
        logger.info("unRegisterJobStatusListener()");
        if (listener == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        DriverManager2.addDriverListener(listener);
    }


    /**
     * 注册可用驱动类型变化
     * @param listener
     * @exception PrinterException
     */
    public static void registerAvailableDriverTypeListener2(AvailableDriverTypeListener listener) throws PrinterException {
        logger.info("registerAvailableDriverTypeListener()");
        if (listener == null) {
            // Null listeners are refused with PARAM_ERROR; otherwise the listener goes to
            // DriverManager2's available-type list.
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        DriverManager2.addAvailableTypeListener(listener);
    }

    /**
     * 解绑可用驱动类型变化回调
     * @param listener
     * @exception PrinterException
     */
    public static void unRegisterAvailableDriverTypeListener2(AvailableDriverTypeListener listener) throws PrinterException {
        logger.info("unRegisterAvailableDriverTypeListener()");
        if (listener == null) {
            // Removal uses the same null check and DriverManager2 list as registration.
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        DriverManager2.removeAvailableTypeListener(listener);
    }

}
