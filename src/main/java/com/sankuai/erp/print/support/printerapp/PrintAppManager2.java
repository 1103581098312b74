/*
 * Holds the process-wide binding to the print app's AIDL service and routes print jobs, printer
 * configuration and queries to it. start() creates the keep-alive executor, binds the service and
 * starts a WebSocket client. On connection, the ServiceConnection stores the proxy in
 * printService, registers the status callback and a death recipient, and switches the driver
 * manager between print-app mode and real drivers. Remote calls first pass checkAvailable() under
 * the serviceConnection lock, the same lock the connection callbacks hold when they change
 * printService. Jobs go over AIDL in the old or new transfer format chosen by app version, and
 * fall back to WebSocket when the binder transaction is too large.
 */
package com.sankuai.erp.print.support.printerapp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.sankuai.data.SocketActionEnum;
import com.sankuai.data.request.PrintJobParameter;
import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.SafeRunnable;
import com.sankuai.erp.core.ExecutorPool;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.GsonUtil2;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.DriverStatusListener;
import com.sankuai.erp.print.aidl.IPrintJobCallback;
import com.sankuai.erp.print.aidl.IPrinterService;
import com.sankuai.erp.print.aidl.NewPrintJobTO;
import com.sankuai.erp.print.aidl.PrintJobTO;
import com.sankuai.erp.print.aidl.PrinterCallback;
import com.sankuai.erp.print.aidl.PrinterHardWareInfoTO;
import com.sankuai.erp.print.aidl.PrinterTO;
import com.sankuai.erp.print.support.printerapp.utils.PrintJobConverter;
import com.sankuai.erp.print.utils.PrintServiceUtils;
import com.sankuai.erp.print.v2.AndroidEnvironment;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 代理打印APP操作，完成打印任务的传送
 */
final class PrintAppManager2 {

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("PrintAppManager");
    /**
     * Print app version codes up to and including this value receive the old PrintJobTO format;
     * higher codes receive NewPrintJobTO.
     */
    private static final int AIDL_VERSION_THRESHOLD = 1020006;
    private static volatile PrintAppManager2 instance;
    /**
     * Copy-on-write, so the status callback can iterate without locking while destroy() clears the
     * list.
     */
    private final CopyOnWriteArrayList<DriverStatusListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Null until onServiceConnected succeeds and again after a disconnect; those writes happen
     * under the serviceConnection lock, and volatile makes them visible to unlocked readers such
     * as isServiceAlive().
     */
    private volatile IPrinterService printService = null;
    private WebSocketClient websocketChannel;
    private ScheduledThreadPoolExecutor aliveExecutor;
    /**
     * Set by start() and cleared by destroy(); the death recipient rebinds only while it is true.
     */
    private volatile boolean initialized = false;
    /**
     * Result of the last bindService call; destroy() unbinds only when it is true.
     */
    private volatile boolean bound = false;
    /**
     * Invoked by the print app on a binder thread; the work moves to ExecutorPool so listeners do
     * not run on that thread, and the raw code is converted with DriverStatus.fromCode.
     */
    private final PrinterCallback.PrinterCallbackStub serviceCallback = new PrinterCallback.PrinterCallbackStub() {
        @Override
        public void notifyResult(final String puid, final int statusCode) {
            ExecutorPool.execute(new SafeRunnable() {
                @Override
                protected void execute() {
                    for (DriverStatusListener listener : listeners) {
                        listener.onStatusChanged(puid, DriverStatus.fromCode(statusCode));
                    }
                }
            });
        }
    };

    /**
     * When the remote process dies, this unlinks from the old binder and rebinds, but only if
     * destroy() has not run. The check and the rebind hold the manager's monitor, which start()
     * and destroy() also hold.
     */
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            LOGGER.warn("PrintServiceManager->deathRecipient->binderDied，远程服务异常，重新绑定");
            if (printService != null) {
                printService.asBinder().unlinkToDeath(this, 0);
            }
            synchronized (PrintAppManager2.this) {
                if (initialized) {
                    bindPrintService();
                }
            }
        }
    };

    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LOGGER.info("PrintAppManager->打印服务连接成功");
            // Here this is the ServiceConnection object itself, the same monitor other methods
            // take through synchronized (serviceConnection).
            synchronized (this) {
                IPrinterService remoteService = IPrinterService.Stub.asInterface(service);
                try {
                    LOGGER.info("PrintAppManager->绑定Death通知");
                    // printService is published only after linkToDeath and registerListener both
                    // succeed. If either throws, the field is left unchanged and the keep-alive
                    // task can bind again later.
                    remoteService.asBinder().linkToDeath(deathRecipient, 0);
                    LOGGER.info("PrintAppManager->注册服务回调");
                    remoteService.registerListener(serviceCallback);
                    printService = remoteService;
                } catch (RemoteException e) {
                    LOGGER.error("回调注册失败", e);
                }
            }
            // The mode switch runs on the pool after the proxy has been stored, so print-app mode
            // starts with a usable service whenever registration succeeded.
            ExecutorPool.execute(new SafeRunnable() {
                @Override
                protected void execute() {
                    LOGGER.info("PrintAppManager->printServiceCallback->onConnect->打印APP的版本号是{}", "com.sankuai.erp.print.app");
                    PrinterAppDriverManager.instance.switchToPrintAppMode();
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LOGGER.info("PrintAppManager->打印服务连接断开");
            synchronized (this) {
                printService = null;
            }
            // Falls back to real drivers only when the app is no longer available; a disconnect
            // while the app is still available keeps print-app mode and waits for the service to
            // return.
            if (!PrintServiceUtils.isPrintAppAvailable()) {
                ExecutorPool.execute(new SafeRunnable() {
                    @Override
                    protected void execute() {
                        //服务断开则标识打印服务不可用
                        PrinterAppDriverManager.instance.switchToRealDrivers();
                    }
                });
            }
        }
    };

    /**
     * 不用在外部进行实例化
     */
    private PrintAppManager2(){

    }

    /**
     * 初始化打印机服务
     */
    private void initialize() {
        // Single-thread scheduler; under DiscardOldestPolicy a rejected task replaces the oldest
        // queued task instead of throwing.
        aliveExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("PrintServiceAliveExecutor"),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        bindPrintService();
        scheduleAliveCheck();
    }

    /**
     * 绑定服务
     */
    private void bindPrintService(){
        Context context = AndroidEnvironment.getAppContext();
        // Without an app context nothing is bound, and bound keeps its previous value.
        if (context == null) {
            return;
        }
        Intent intent = new Intent("com.sankuai.erp.print.app.PRINTER_SERVICE");
        intent.setPackage("com.sankuai.erp.print.app");
        // A null result is treated as the print app not being installed, as the log below states.
        intent = PrintServiceUtils.resolveServiceIntent(context, intent);
        if(intent != null){
            bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }else{
            LOGGER.info("不存在App打印机服务，没有安装本地打印APP");
        }
    }

    /**
     * 定时器检测进程和链接状态
     */
    private void scheduleAliveCheck() {
        if (CommonUtils2.isServiceActive(aliveExecutor)) {
            // Every 30 seconds, after an initial 30-second delay, this rebinds whenever the proxy
            // is missing or its binder is dead. A round is skipped when there is no app context or
            // the app is unavailable.
            aliveExecutor.scheduleWithFixedDelay(new SafeRunnable() {
                @Override
                protected void execute() {
                    if (AndroidEnvironment.getAppContext() == null) {
                        //环境未设置
                        return;
                    }
                    if (!PrintServiceUtils.isPrintAppAvailable()) {
                        //打印应用不支持
                        return;
                    }
                    //打印服务可用性进行监测
                    if (!isServiceAlive()) {
                        bindPrintService();
                    }
                }
            },30L, 30L, TimeUnit.SECONDS);//保活30s进行一次。
        }
    }

    static PrintAppManager2 getInstance(){
        // Double-checked locking on the volatile field, so concurrent first calls still create a
        // single manager.
        if(instance == null){
            synchronized (PrintAppManager2.class){
                if(instance == null){
                    instance = new PrintAppManager2();
                }
            }
        }
        return instance;
    }

    synchronized void start() {
        // A second call without destroy() only logs. initialized is set before binding, so the
        // death recipient's check already sees true.
        if (!initialized) {
            initialized = true;
            initialize();
            // The client is created after binding; checkAvailable() also requires it to be
            // non-null, so jobs fail with NONE_INIT_ERROR until this line has run.
            websocketChannel = new WebSocketClient();
            websocketChannel.start();
        } else {
            LOGGER.info("请先调运方法PrinterSdk.destroy()");
        }
    }

    /**
     * 打印任务处理，自动选择传送渠道
     */
    boolean printJob(PrintJobWrapper wrapper) {
        try {
            // Fails fast when the manager was not started or the binder is not live; the job is
            // not queued for later.
            checkAvailable();
        } catch (PrinterException e) {
            LOGGER.error("PrintAppManager->printJob->任务发送失败：jobId={}", wrapper.getJobId(), e);
            return false;
        }

        if (wrapper.getPrintData() != null) {
            LOGGER.debug("开始打印任务byte:jobID={},size={}", wrapper.getJobId(), wrapper.getPrintData().length);
        }
        try {
            //根据打印APP版本号选择新旧数据结构
            if (PrintAppSupportChecker.getPrintAppVersionCode(AndroidEnvironment.getAppContext()) <= AIDL_VERSION_THRESHOLD) {
                LOGGER.info("AidlPrinterAppTransfer->addJob");
                PrintJobTO printJobTO = PrintJobConverter.toPrintJobTO(wrapper);
                // printService is re-checked under the lock because a disconnect may have cleared
                // it since checkAvailable() ran.
                synchronized (serviceConnection) {
                    if(printService != null){
                        printService.submitPrintJob(printJobTO);
                    } else {
                        LOGGER.info("PrintAppManager->printJob->任务发送失败：jobId={}", wrapper.getJobId());
                        return false;
                    }
                }
            } else {
                LOGGER.info("AidlPrinterAppTransfer->addNewJob");
                NewPrintJobTO newPrintJobTO = PrintJobConverter.toNewPrintJobTO(wrapper);
                synchronized (serviceConnection) {
                    if(printService != null){
                        printService.submitNewPrintJob(newPrintJobTO);
                    } else {
                        LOGGER.info("PrintAppManager->printJob->任务发送失败：jobId={}", wrapper.getJobId());
                        return false;
                    }
                }
            }
            return true;
        } catch (final Exception te) {
            LOGGER.error("aidlTransfer发送数据失败", te);
            // Only TransactionTooLargeException triggers the WebSocket retry; any other exception,
            // and a failed retry, returns false.
            if (te instanceof TransactionTooLargeException && sendJobByWebsocket(wrapper)) {
                //数据过大时尝试使用websocket传输
                LOGGER.info("websocketTransfer发送数据成功");
                return true;
            }
            LOGGER.info("PrintAppManager->printJob->任务发送失败：jobId={}", wrapper.getJobId());
            return false;
        }
    }

    private boolean sendJobByWebsocket(PrintJobWrapper wrapper) {
        // Only RAW_DATA jobs can take this route; other types return false, so the caller reports
        // failure.
        if (JobType.RAW_DATA == wrapper.getType()) {//仅支持原始数据任务
            PrintJobParameter parameter = PrintJobConverter.toPrintJobParameter(wrapper);
            try {
                // The job parameter is serialized to JSON and sent as a PRINT_JOB action; any send
                // error is logged and yields false.
                websocketChannel.sendData(GsonUtil2.toJson6(parameter), SocketActionEnum.PRINT_JOB);
                return true;
            } catch (Exception e) {
                LOGGER.error("websocketSendJob发送数据失败", e);
            }
        }
        return false;
    }

    /**
     * 下发打印机配置
     */
    void updateConfig(String puid, String brand, String model, int cutPosition) throws Exception{
        if (PrintAppSupportChecker.getPrintAppVersionCode(AndroidEnvironment.getAppContext()) >= PrintAppVersion.VERSION_2_1_0_0.versionCode) {
            synchronized (serviceConnection) {
                checkAvailable();
                printService.printFormatted(puid, brand, model, cutPosition);
            }
        } else { //打印APP兼容处理
            synchronized (serviceConnection) {
                checkAvailable();
                printService.printText(puid, brand, cutPosition);
            }
        }
    }

    void resetPrinter() throws Exception{
        synchronized (serviceConnection) {
            checkAvailable();
            // Registers a null job callback with the service; this throws PrinterException when
            // the service is unavailable.
            printService.registerJobCallback((IPrintJobCallback) null);
        }
    }

    /**
     * 获取打印APP的打印机列表
     */
    static List<PrinterTO> getPrinters() {
        // Static so it can be called without holding the instance. It returns an empty list before
        // start(), after destroy(), while disconnected, or on a remote error.
        if (instance == null || !instance.initialized) {
            LOGGER.error("getPrintAppPrinters->打印APP未初始化");
            return Collections.emptyList();
        }
        synchronized (instance.serviceConnection) {//此处需要线程安全
            // The proxy is read into a local under the lock, so a concurrent disconnect cannot
            // clear it between the null check and the call.
            IPrinterService localService = instance.printService;
            if(localService != null){
                try {
                    return localService.getPrinters();
                } catch (RemoteException e) {
                    LOGGER.error("getPrintAppPrinters->获取打印机列表失败", e);
                }
            }
        }
        return Collections.emptyList();
    }

    int getPrinterStatus(String puid) {
        try {
            synchronized (serviceConnection) {
                checkAvailable();
                return printService.getStatusCode(puid);
            }
        } catch (Exception e) {
            LOGGER.error("打印机状态获取失败", e);
            //打印机状态产生异常时，强制为打印机NOT_EXIST状态供上层应用进行重连
            return DriverStatus.NOT_EXIST.getCode();
        }
    }


    /**
     * 判断打印APP是否支持该打印机：USB打印机直接支持，其他根据打印APP的打印机列表判断
     */
    boolean isPrinterSupported(String puid) {
        // A null or empty puid is never supported.
        if (StringUtils2.isEmpty(puid)) {
            return false;
        }
        // USB printers are accepted without asking the service.
        if (DriverType.USB == PuidUtils.getDriverType(puid)) {
            LOGGER.info("isPrintAppSupportDevice->puid={}为USB打印机，打印APP支持", puid);
            return true;
        }
        try {
            List<String> usbDevice;
            synchronized (serviceConnection) {
                checkAvailable();
                if (PrintAppSupportChecker.isAppVersionAtLeast200(AndroidEnvironment.getAppContext())) {
                    usbDevice = printService.getPrinterAddresses();
                } else {
                    usbDevice = printService.getPrinterDeviceNames();
                }
            }
            if (usbDevice != null) {
                LOGGER.info("isPrintAppSupportDevice->puid={},获取打印机列表为:usbDevice={}", puid, usbDevice.toArray());
            } else {
                LOGGER.info("isPrintAppSupportDevice->打印机列表为空");
            }
            // A null or empty list means the app could not identify printers, so the puid counts
            // as unsupported.
            if (CollectionUtils2.anyEmpty(usbDevice)) {
                return false; //打印机识别异常情况
            } else {
                // Exact string match, for example against an entry of the address list.
                return usbDevice.contains(puid);
            }
        } catch (Exception e) {
            LOGGER.error("isPrintAppSupportDevice->状态获取失败", e);
        }
        return false;
    }

    /**
     * 判断打印APP是否支持钱箱
     */
    boolean isCashBoxSupported() {
        try {
            synchronized (serviceConnection) {
                checkAvailable();
                return printService.isBusy();
            }
        } catch (Exception e) {
            // An unavailable service or a remote error is logged and reported as false.
            LOGGER.error("isPrintAppSupportCashBox->判断打印APP失败", e);
        }
        return false;
    }

    /**
     *查询任务状态
     */
    JobStatus getJobStatus(String jobId) {
        try {
            checkAvailable();
            // The code from getQueueSize goes through JobStatus.fromCode. A manager that was not
            // started, a disconnected service, or a remote error all yield FAULT.
            return JobStatus.fromCode(printService.getQueueSize(jobId));
        } catch (Exception e) {
            LOGGER.error("查询打印任务态失败:jobid={}", jobId, e);
        }
        return JobStatus.FAULT;
    }

    /**
     * Throws NONE_INIT_ERROR before start() or after destroy(), and PRINT_SERVICE_ERROR while the
     * proxy is null or its binder is dead. Java monitors are reentrant, so callers already holding
     * serviceConnection can call this.
     */
    private void checkAvailable() throws PrinterException {
        if (instance == null || !instance.initialized || websocketChannel == null) {
            throw new PrinterException(PrinterException.ErrorCode.NONE_INIT_ERROR);
        }
        synchronized (serviceConnection) {
            if (this.printService == null || !this.printService.asBinder().isBinderAlive()) {
                throw new PrinterException(PrinterException.ErrorCode.PRINT_SERVICE_ERROR);
            }
        }
    }

    /**
     * 方法不会抛异常，查询打印机硬件信息
     */
    DriverHardWareInfo queryHardWareInfo(String puid) {
        // Returns null instead of throwing when the service is unavailable or the call fails;
        // otherwise five fields are copied into the core bean.
        PrinterHardWareInfoTO hwInfoTo = null;
        try {
            synchronized (serviceConnection) {
                checkAvailable();
                hwInfoTo = printService.getHardwareInfo(puid);
            }
        } catch (Exception e) {
            LOGGER.error("queryDriverHardWareInfo异常", e);
        }
        if (hwInfoTo != null) {
            DriverHardWareInfo driverHardWareInfo = new DriverHardWareInfo();
            driverHardWareInfo.setBrandName(hwInfoTo.getBrandName());
            driverHardWareInfo.setCustomBrandName(hwInfoTo.getCustomBrandName());
            driverHardWareInfo.setModelId(hwInfoTo.getModelId());
            driverHardWareInfo.setModelVersion(hwInfoTo.getModelVersion());
            driverHardWareInfo.setPuid(hwInfoTo.getPuid());
            return driverHardWareInfo;
        }
        return null;
    }

    /**
     * 打印服务字段可用性判断
     */
    boolean isServiceAlive() {
        // Used by the keep-alive task and by PrintAppServiceChannel.connect; true only when a
        // proxy is stored and its binder reports itself alive.
        return printService != null && printService.asBinder().isBinderAlive();
    }

    /**
     * 销毁
     */
    synchronized void destroy() {
        // Undoes start(): listeners, WebSocket client, service binding and keep-alive task.
        // initialized is cleared last, so start() can run again afterwards.
        listeners.clear();
        if (websocketChannel != null) {
            websocketChannel.stop();
        }
        Context context = AndroidEnvironment.getAppContext();
        // Unbinds only after a successful bind and while the app's service is still present; if
        // unbindService throws, bound stays true.
        if (context != null && bound && PrintAppSupportChecker.isPrintAppInstalled(context)) {
            try {
                context.unbindService(serviceConnection);
                bound = false;
            } catch (Exception e) {
                LOGGER.error("解绑服务失败", e);
            }
        }
        if (CommonUtils2.isServiceActive(aliveExecutor)) {
            // shutdownNow also cancels the pending periodic alive check.
            aliveExecutor.shutdownNow();
        }
        initialized = false;
    }
}
