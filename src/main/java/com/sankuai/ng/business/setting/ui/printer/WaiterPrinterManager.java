/*
 * Runs the app's receipt printing as static state. initPrinterSdk sets up the printer SDK on a
 * background thread, starts a printer search and registers the job-status, driver-status and
 * push-message callbacks. The search callback connects to the first printer of an accepted type
 * and stores it in currentPrinter, which printing, default-printer registration and driver-status
 * queries all read. Print jobs pushed by the local server are parsed and printed on
 * currentPrinter, and each SDK job status is reported back to the server and to the monitor under
 * the same job id. isPrintSupported decides from device brand and model, with a remotely
 * configured whitelist as the last check, whether this device can print.
 */
package com.sankuai.ng.business.setting.ui.printer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.JobStatusListener;
import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.PrinterSdk;
import com.sankuai.erp.core.PrinterSearchListener;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PaperWidth;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrinterConfig;
import com.sankuai.erp.core.bean.SearchPrintTO;
import com.sankuai.erp.core.utils.GsonUtil2;
import com.sankuai.erp.peripheral.monitor.PeripheralInfoListener;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.PrintJobScheduleInfo;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralInfo;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.business.setting.base.statistic.Statistics;
import com.sankuai.ng.business.setting.base.statistic.StatisticReporter;
import com.sankuai.ng.business.setting.ui.mobile.service.LocalServerApi2;
import com.sankuai.ng.business.setting.ui.printer.bean.HandPosDevice;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.print.log.LogCallback;
import com.sankuai.print.log.event.Level;
import com.sankuai.print.log.impl.LogConfig;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterSaveReq;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;
import com.sankuai.sjst.rms.ls.print.common.PrinterEnum;
import com.sankuai.sjst.rms.ls.print.push.msg.JobScheduleMsg;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * desc   : 打印服务管理器，静态类
 */
public class WaiterPrinterManager {
    private static final String LOG_TAG = "WaiterPrintService";
    /**
     * Only search results whose type equals one of these three values trigger a connection in
     * printerSearchListener; any other type is logged and ignored.
     */
    private static final int SEARCH_TYPE_ZERO = 0;
    private static final int SEARCH_TYPE_SEVEN = 7;
    private static final int SEARCH_TYPE_TWELVE = 12;

    private static final String SUNMI_BRAND = "SUNMI";
    private static final String EMPTY_TEXT_A = "";
    private static final String EMPTY_TEXT_B = "";
    private static final String EMPTY_TEXT_C = "";

    // 保存当前连接的打印机，目前稍微粗暴一些客户端保持仅连接一台打印机
    private static SearchPrintTO currentPrinter;
    private static final String ACTION_PRINT_JOB_RECEIVE = "PRINT_JOB_RECEIVE";
    private static final String ACTION_PRINT_JOB_SCHEDULE = "PRINT_JOB_SCHEDULE";

    /**
     * Filled through addDriverStatusListener and walked by the SDK driver-status callback
     * registered in initPrinterSdk; each listener receives only the status string, not the printer
     * id.
     */
    private static List<DriverStatusListener> driverStatusListeners = new ArrayList<>();
    /**
     * Read only by isPrintSupported, which skips any entry whose brand or model is empty, so only
     * entries with both values set can ever match.
     */
    private static List<HandPosDevice> handPosDevices = new ArrayList<>();

    static {
        handPosDevices.add(new HandPosDevice("SUNMI", EMPTY_TEXT_A));
        handPosDevices.add(new HandPosDevice("SUNMI", EMPTY_TEXT_B));
        handPosDevices.add(new HandPosDevice("SUNMI", EMPTY_TEXT_C));
        handPosDevices.add(new HandPosDevice("VELLEREL", "APOS A8"));
        handPosDevices.add(new HandPosDevice("SUNMI", EMPTY_TEXT_B));
        handPosDevices.add(new HandPosDevice("alps", EMPTY_TEXT_C));
        handPosDevices.add(new HandPosDevice("SUNMI", EMPTY_TEXT_B));
    }

    /**
     * Registered with the SDK in initPrinterSdk. For every job update with a non-empty id and a
     * non-null status it sends the status code to the local server on the io scheduler and then
     * reports a schedule record to the monitor; the two reports are independent, and a network
     * failure is only logged.
     */
    private static JobStatusListener jobStatusListener = new JobStatusListener() {
        @Override
        @SuppressLint("CheckResult")
        public void onJobStatus(String jobId, JobStatus status) {
            if (TextUtils.isEmpty(jobId) || status == null) {
                return;
            }
            LogHelper.info(LOG_TAG, String.format("", jobId, status));
            // 上报打印任务执行状态
            LocalServerApi2 localServerApi2 = NetworkManager.getService(LocalServerApi2.class);
            // The subscription is not kept (hence the suppressed CheckResult); the error consumer
            // is supplied so a failed report is logged instead of reaching RxJava's global error
            // handler.
            localServerApi2.reportPrintJobCallback(jobId, status.getCode())
                    .subscribeOn(Schedulers.io()).subscribe(new Consumer<RestThriftResponse<EmptyTO>>() {
                @Override
                public void accept(RestThriftResponse<EmptyTO> value) throws Exception {
                    onUpdateSuccess(value);
                }

                public void onUpdateSuccess(RestThriftResponse<EmptyTO> value) throws Exception {
                    LogHelper.info(LOG_TAG, "更新打印状态成功");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable value) throws Exception {
                    onUpdateError(value);
                }

                public void onUpdateError(Throwable value) throws Exception {
                    LogHelper.logError(LOG_TAG, value);
                    LogHelper.info(LOG_TAG, "");
                }
            });

            // 上报skdAdapter调用结果
            reportScheduleStatus(jobId, status);
        }

        private void reportScheduleStatus(String jobId, JobStatus status) {
            // 上报收到消息
            boolean isSuccess = status == JobStatus.DONE ? true : false;
            Map<String, Object> context = new HashMap<>();
            // Context maps the job id to "status - code", so one record per callback identifies
            // the job and its state in a single entry.
            context.put(jobId, status.getStatus() + " - " + status.getCode());
            PrintJobScheduleInfo printJobScheduleInfo = PrintJobScheduleInfo.PrintJobScheduleInfoBuilder.aPrintJobScheduleInfo()
                    .withAction(ACTION_PRINT_JOB_SCHEDULE)
                    .withBusinessId(jobId)
                    .withDesc("收到打印SDK回调")
                    .withContext(context)
                    .withPrintJobStatus(status.getCode())
                    .withResult(isSuccess ? 0 : status.getCode())
                    .withErrMsg(isSuccess ? "" : status.getStatus())
                    .build();
            RmsMonitorManager.getInstance().reportImmediately(printJobScheduleInfo);
        }
    };

    /**
     * Registered in initPrinterSdk for the PRINT_JOB_SCHEDULE push type and removed in
     * releasePrinterSdk. It parses the message body as JSON into a JobScheduleMsg, drops empty
     * messages, unparseable bodies and TSPL jobs, prints the rest, and then reports receipt of the
     * job.
     */
    private static MessageHandler printJobMessageHandler = new MessageHandler() {
        @Override
        public void handleMessage(Message message) {
            if (message == null || TextUtils.isEmpty(message.data)) {
                return;
            }
            LogHelper.info(LOG_TAG, "收到打印任务，" + message.data);
            // 解析下发的 ESC Template JobScheduleMsg
            JobScheduleMsg printInfo = GsonUtil2.fromJsonOrNull(message.data, JobScheduleMsg.class);
            if (printInfo == null || printInfo.isTspl()) {
                return;
            }
            // 根据jobId打印
            printTemplate(printInfo.getData(), printInfo.getJobId());

            reportJobReceived(printInfo);
        }

        private void reportJobReceived(JobScheduleMsg printInfo) {
            // 上报收到消息
            Map<String, Object> context = new HashMap<>();
            context.put(printInfo.getJobId(), printInfo.getData());
            PrintJobScheduleInfo printJobScheduleInfo = PrintJobScheduleInfo.PrintJobScheduleInfoBuilder.aPrintJobScheduleInfo()
                    .withAction(ACTION_PRINT_JOB_RECEIVE)
                    .withDesc("收到LS打印任务")
                    .withBusinessId(printInfo.getJobId())
                    .withPrintReceiptType(printInfo.getReceiptType())
                    .withContext(context)
                    .build();
            RmsMonitorManager.getInstance().reportImmediately(printJobScheduleInfo);
        }
    };

    /**
     * Each printer the SDK reports is logged. A printer of an accepted type is connected at once
     * and the search is stopped, so normally only the first matching printer is used.
     */
    private static PrinterSearchListener printerSearchListener = new PrinterSearchListener() {
        @Override
        public void onPrinterFound(SearchPrintTO searchPrintTO) {
            LogHelper.info(LOG_TAG, "搜索到打印机:" + searchPrintTO.toString());
            if (searchPrintTO.getType() == SEARCH_TYPE_ZERO
                    || searchPrintTO.getType() == SEARCH_TYPE_SEVEN
                    || searchPrintTO.getType() == SEARCH_TYPE_TWELVE) {
                // Each call overwrites currentPrinter, so if another matching result is delivered
                // before the stop takes effect, the later printer replaces the earlier one.
                connectPrinter(searchPrintTO);
                // 暂时只连接找到的第一台
                stopSearchPrinters();
            }
        }

        @Override
        public void onSearchFinished() {
            LogHelper.info(LOG_TAG, "");
        }
    };

    /**
     * Callback for code that wants driver status changes for any printer the SDK drives; the
     * status arrives as the SDK's status text.
     */
    interface DriverStatusListener {
        void onDriverStatusChanged(String status);
    }

    public static void addDriverStatusListener(DriverStatusListener listener) {
        driverStatusListeners.add(listener);
    }

    public static void removeDriverStatusListener(DriverStatusListener listener) {
        driverStatusListeners.remove(listener);
    }

    /**
     * Asks the SDK for the driver status of currentPrinter by its puid. It returns an empty string
     * when no printer has been found yet or when any exception is thrown, including one caused by
     * a null status from the SDK.
     */
    public static String getDriverStatus() {
        try {
            if (currentPrinter != null) {
                DriverStatus driverStatus = PrinterSdk.getDriverStatus(currentPrinter.getPuid());
                return driverStatus.getStatus();
            }
        } catch (Exception e) {
            LogHelper.logError(e);
        }
        return "";
    }

    /**
     * 初始化打印SDK，在程序启动时执行
     */
    public static void initPrinterSdk(@NonNull final Context context) {

        // All setup runs on a new thread so the caller is not blocked. The order is config, SDK
        // init, printer search, job-status listener, driver-status listener, then the push
        // handler. Any exception skips every later step; for example, if PrinterSdk.init throws,
        // no search runs and pushed jobs are never handled.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogHelper.info(LOG_TAG, "");
                try {
                    // 是否关闭离线打印服务
                    PrinterConfig printerConfig = new PrinterConfig.Builder()
                            .setOffLine(false)
                            .setPrintCode(false)
                            .setEnableVellerelSdkPrint(false)
                            .build();

                    // 设置日志拦截器开启日志
                    LogConfig logConfig = new LogConfig.Builder2()
                            .callback(new LogCallback() {
                                @Override
                                public void onLog(long time, Level level, String threadName, String tag,
                                                  String value) {
                                    // Forwards each SDK log line into the app log under this
                                    // class's tag, formatted as "Tag:t Thread-n:v".
                                    LogHelper.info(LOG_TAG,
                                            String.format("Tag:%1$s Thread-%2$s:%3$s", tag, threadName, value));
                                }
                            })
                            .build();

                    // Peripheral info batches from the SDK are reported to the monitor one entry
                    // at a time, each immediately.
                    PeripheralInfoListener listener = new PeripheralInfoListener() {
                        @Override
                        public void onPeripheralInfos(List<PeripheralInfo> list) {
                            for (PeripheralInfo info : list) {
                                RmsMonitorManager.getInstance().reportImmediately(info);
                            }
                        }
                    };

                    // 初始化 printer Sdk
                    TicketPrinter.INSTANCE.init(context.getApplicationContext(),
                            printerConfig,
                            logConfig,
                            listener);

                    // TicketPrinter is initialized just above with the application context and the
                    // config, log and peripheral listeners, and only then handed to PrinterSdk.
                    PrinterSdk.init(TicketPrinter.INSTANCE);

                    // Starts the search only after the SDK is initialized; results flow to
                    // printerSearchListener and from there to connectPrinter, which sets
                    // currentPrinter.
                    searchPrinters(printerSearchListener);

                    PrinterSdk.registerJobStatusListener(jobStatusListener);

                    PrinterSdk.registerDriverStatusListener(new com.sankuai.erp.core.DriverStatusListener() {
                        @Override
                        public void onStatusChanged(String puid, DriverStatus driverStatus) {
                            // A null status is ignored entirely; otherwise it is logged with the
                            // puid and fanned out to every registered DriverStatusListener.
                            if (driverStatus != null) {
                                LogHelper.info(LOG_TAG, "" + puid + driverStatus.getStatus());
                                if (!CollectionUtils.isEmpty(driverStatusListeners)) {
                                    for (DriverStatusListener statusListener : driverStatusListeners) {
                                        // Each listener is called inside its own try, so an
                                        // exception from one is logged and the remaining listeners
                                        // are still notified.
                                        try {
                                            statusListener.onDriverStatusChanged(driverStatus.getStatus());
                                        } catch (Exception e) {
                                            LogHelper.logError(LOG_TAG, e);
                                        }
                                    }
                                }
                            }
                        }
                    });

                    // 注册打印任务消息推送
                    LocalServerPushManager.addMessageHandler(MessageEnum.PRINT_JOB_SCHEDULE.getType(), printJobMessageHandler);
                } catch (Exception e) {
                    LogHelper.logError(e);
                }
            }
        }).start();
    }

    /**
     * Destroys the SDK and then removes the push handler; both are in one try, so if destroy
     * throws, the handler stays registered and the error is only logged.
     */
    public static void releasePrinterSdk() {
        try {
            PrinterSdk.destroy();
            LocalServerPushManager.removeMessageHandler(MessageEnum.PRINT_JOB_SCHEDULE.getType(), printJobMessageHandler);
        } catch (Exception e) {
            LogHelper.logError(e);
        }
        LogHelper.info(LOG_TAG, "");
    }


    /**
     * 创建并连接搜索到的打印机
     *
     * @param printer 搜索到的打印机，必须非空
     */
    private static void connectPrinter(@NonNull SearchPrintTO printer) {
        // currentPrinter is set before the driver is created, so even when createAndConnectDriver
        // throws, later calls to printTemplate, addDefaultPrinter and getDriverStatus still use
        // this printer.
        try {
            LogHelper.info(LOG_TAG, "");
            currentPrinter = printer;
            // On devices flagged by AppInfo, the stored preference flag isBluetoothPrintUsed
            // decides the SDK's service-print setting: it is disabled when the flag is true and
            // enabled otherwise. The setting is applied before the driver is created below.
            if (AppInfo.isCentermDevice) {
                //查询是否使用过蓝牙打印机
                boolean print = AppContext.getContext().getSharedPreferences("print_setting", Context.MODE_PRIVATE).getBoolean("isBluetoothPrintUsed", false);
                if (print) {
                    Environment.CONFIG.setEnableCentermServicePrint(false);
                } else {
                    Environment.CONFIG.setEnableCentermServicePrint(true);
                }
                ToastUtils.show("" + (print ? "" : ""));
            }
            PrinterSdk.createAndConnectDriver(printer.getPuid(), printer.getBrand(), printer.getModel());
            LogHelper.info(LOG_TAG, "创建打印机完成");
        } catch (PrinterException e) {
            LogHelper.logError(e);
        }
    }

    /**
     * 搜索所有打印机
     *
     * @param listener 监听器
     */
    private static void searchPrinters(PrinterSearchListener listener) {
        // A null listener means no search is started; SDK failures are only printed, so callers
        // learn nothing of a failed search.
        if (listener == null) {
            return;
        }
        try {
            PrinterSdk.searchForAllPrinter(listener);
        } catch (PrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索到连接条件的打印机后，可以停止搜索<br/>
     */
    private static void stopSearchPrinters() {
        try {
            // Called from the search callback after the first accepted printer; failures are only
            // printed.
            PrinterSdk.stopSearchPrinter();
        } catch (PrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询已添加的打印机，若尚未添加则调用服务端添加默认打印机
     */
    @SuppressLint("CheckResult")
    public static synchronized void checkAndAddDefaultPrinter() {
        // Asks the local server for its printer list on the io scheduler and maps the reply to
        // whether any printer exists. If none exists, addDefaultPrinter is called, and that does
        // nothing while currentPrinter is still null. synchronized covers only building the chain;
        // the query and its callbacks run later, after the lock is released. Query errors are only
        // logged.
        LocalServerApi2 localServerApi2 = NetworkManager.getService(LocalServerApi2.class);
        localServerApi2.queryPrinterList()
                .subscribeOn(Schedulers.io())
                // 判断是否需要自动创建内置打印机
                .map(new Function<RestThriftResponse<PrinterQueryListResp>, Boolean>() {
                    @Override
                    public Boolean apply(RestThriftResponse<PrinterQueryListResp> value) throws
                            Exception {
                        return hasPrinters(value);
                    }

                    public Boolean hasPrinters(RestThriftResponse<PrinterQueryListResp> value) throws
                            Exception {
                        // A missing response, missing data or empty printerList all count as no
                        // printers; for example, a reply whose data is null leads to the default
                        // printer being added.
                        return value != null && value.getData() != null
                                && !CollectionUtils.isEmpty(value.getData().printerList);
                    }
                })
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean o) {
                        handlePrinterExists(o);
                    }

                    public void handlePrinterExists(Boolean o) {
                        if (o) {
                            LogHelper.info(LOG_TAG, "已添加过打印机，无需重复添加");
                        } else {
                            LogHelper.info(LOG_TAG, "");
                            // 添加默认打印机
                            addDefaultPrinter();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.info(LOG_TAG, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 将当前打印机{@link #currentPrinter} 保存到本地服务
     */
    @SuppressLint("CheckResult")
    private static void addDefaultPrinter() {
        // Builds the save request from currentPrinter: its puid, brand and model, the thermal
        // type, 58 mm paper, buzzer on once, and fixed values for comm and instruct. The print
        // method uses the same Build.MODEL test as printTemplate's bitmap flag, with method 1
        // paired with bitmap false and method 2 with bitmap true.
        if (null != currentPrinter) {
            // 1.组装打印机信息
            PrinterSaveReq request = new PrinterSaveReq();
            PrinterTO printerTO = new PrinterTO();
            printerTO.setPuid(currentPrinter.getPuid());
            printerTO.setName("");
            printerTO.setBrand(currentPrinter.getBrand());
            printerTO.setModel(currentPrinter.getModel());
            printerTO.setType(PrinterEnum.Type.THERMAL.getValue());
            printerTO.setComm(4);
            if (!EMPTY_TEXT_A.equals(Build.MODEL)
                    && !EMPTY_TEXT_B.equals(Build.MODEL)) {
                printerTO.setPrintMethod(1);
            } else {
                printerTO.setPrintMethod(2);
            }
            printerTO.setInstruct(1);
            printerTO.setWidth(PaperWidth.WIDTH_58MM.getValue());
            printerTO.setBuzz(1);
            printerTO.setBuzzTimes(1);
            request.setPrinter(printerTO);

            // No configuration ids are attached, so the printer is saved without any linked print
            // configuration.
            request.setConfigIds(new HashSet<>());

            // 3.提交打印机信息
            StatisticReporter.report(AnalysisUtils.identityKey(request),
                    Statistics.PrinterSetting.MC_AUTO_ADD_PRINT);
            // The statistic above is sent before the request, so it counts every attempt, whether
            // the server accepts it or not.
            LocalServerApi2 localServerApi2 = NetworkManager.getService(LocalServerApi2.class);
            localServerApi2.addWaiterAppPrinter(request)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<RestThriftResponse<EmptyTO>>() {
                        @Override
                        public void accept(RestThriftResponse<EmptyTO> value) throws Exception {
                            onAddSuccess(value);
                        }

                        public void onAddSuccess(RestThriftResponse<EmptyTO> value) throws Exception {
                            LogHelper.info(LOG_TAG, "添加打印机成功");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable value) throws Exception {
                            onAddError(value);
                        }

                        public void onAddError(Throwable value) throws Exception {
                            LogHelper.logError(LOG_TAG, value);
                            LogHelper.info(LOG_TAG, "");
                        }
                    });
            // This log runs right after subscribing, before the server has replied.
            LogHelper.info(LOG_TAG, "");
        } else {
            LogHelper.info(LOG_TAG, "打印机为空，暂不添加");
        }
    }

    /**
     * 使用内置模板打印
     */
    public static void printDefaultTemplate() {
        // Passes a null jobId, so printTemplate gives the job a random UUID and its status reports
        // cannot be matched to any server job.
        printTemplate("", null);
    }

    /**
     * 执行ESC打印
     * @param data  ESC 模版数据
     * @param jobId 打印jobId,用于任务打印状态更新
     */
    public static void printTemplate(String data, @Nullable String jobId) {
        // Without a connected printer nothing is printed and only a log is written. Otherwise one
        // ESC_XML job is built for currentPrinter on 58 mm paper with source "waiter" and handed
        // to the SDK; a PrinterException is only printed, and later progress arrives through
        // jobStatusListener under the job id chosen here.
        if (null != currentPrinter) {
            PrintJob printJob;
            try {
                printJob = new PrintJob();
                // A server-supplied id is kept so status reports match the pushed job; an empty or
                // null id gets a fresh UUID, as with printDefaultTemplate.
                if (!TextUtils.isEmpty(jobId)) {
                    printJob.setJobId(jobId);
                } else {
                    printJob.setJobId(UUID.randomUUID().toString());
                }
                printJob.setPuid(currentPrinter.getPuid());
                printJob.setType(JobType.ESC_XML);
                printJob.setWidth(PaperWidth.WIDTH_58MM.getValue());
                printJob.setTemplate(data);
                printJob.setSource("waiter");
                if (!EMPTY_TEXT_A.equals(Build.MODEL)
                        && !EMPTY_TEXT_B.equals(Build.MODEL)) {
                    printJob.setBitmap(false);
                } else {
                    printJob.setBitmap(true);
                }
                PrinterSdk.printJob(printJob);
            } catch (PrinterException e) {
                e.printStackTrace();
            }
        } else {
            LogHelper.info("打印机未创建，此时无法打印");
        }
    }

    /**
     * 判断当前设备是否支持打印
     */
    public static boolean isPrintSupported() {
        // The checks run in order, and the first match returns true: an exact model match, the
        // brand constant combined with a model prefix, the hand-held device table, and finally the
        // remote whitelist. Only the whitelist path logs its outcome.
        if (EMPTY_TEXT_A.equals(Build.MODEL)) {
            return true;
        }
        if (SUNMI_BRAND.equals(Build.BRAND) && Build.MODEL.startsWith(EMPTY_TEXT_A)) {
            return true;
        }

        for (HandPosDevice device : handPosDevices) {
            // 跳过品牌或型号为空的设备
            if (TextUtils.isEmpty(device.brand)
                    || TextUtils.isEmpty(device.model)) {
                continue;
            }
            // Brand is compared ignoring case but model must match exactly. For example, a device
            // reporting a lower-case brand matches an upper-case table entry only if its model
            // string is identical.
            if (device.brand.equalsIgnoreCase(Build.BRAND)
                    && device.model.equals(Build.MODEL)) {
                return true;
            }
        }

        //查询白名单
        boolean isSupported = WaiterPrinterManager.isModelInWhiteList(Build.BRAND, Build.MODEL);
        LogHelper.info(LOG_TAG, Build.BRAND + "," + Build.MODEL + ",isSupportPrint:" + isSupported);
        return isSupported;
    }

    /**
     * Reads the brand-to-models map from the Horn business config. The brand must be an exact,
     * case-sensitive key with a non-empty list, and the model must appear in that list. For
     * example, with {"X": ["M1"]}, brand "X" and model "M1" give true, while brand "x" gives
     * false.
     */
    public static boolean isModelInWhiteList(String brand, String model) {
        //查询白名单
        Map<String, List<String>> whiteList = HornConfigCenter.getInstance().businessConfig.posPrinterWhiteList;
        LogHelper.info(LOG_TAG, "isSupportPrint:" + GsonUtil2.toJson6(whiteList));
        if (whiteList.containsKey(brand) && !CollectionUtils.isEmpty(whiteList.get(brand))) {
            return whiteList.get(brand).contains(model);
        }

        return false;
    }

}
