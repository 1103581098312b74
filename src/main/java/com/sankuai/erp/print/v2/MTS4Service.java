/*
 * Holds one process-wide binding to an Android printer service on MT-S4S and MT-S4Sp devices and
 * exposes it through static helpers. The binder proxy lives in a static field. The connection
 * callbacks set or clear it, and the death recipient clears it and binds again. connect starts the
 * binding on a supported model, and the status, init and print calls also request a bind whenever
 * they find the proxy null. While no proxy is set, those calls return a failure result. Service
 * codes are mapped through MTS4_STATUS into driver and job statuses.
 */
package com.sankuai.erp.print.v2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.meituan.printerservice2.PrintCallbackV2;
import com.meituan.printerservice2.PrinterManager;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.exception.PrinterUnknownException;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

class MTS4Service {

    private static final Logger2 log = LoggerFactory2.getLogger("MTS4Service");

    private static final String SERVICE_PACKAGE = "com.meituan.printerservice2";
    private static final String SERVICE_CLASS = "com.sankuai.hardware.PrinterService";

    /**
     * The component is set once in the static block, so every bind targets that exact package and
     * class.
     */
    private static final Intent bindIntent = new Intent();

    /**
     * The proxy is null whenever no connection is established. It is mostly read and written while
     * holding the MTS4Service.class lock.
     */
    private static PrinterManager printerService;

    /**
     * Set only when the framework accepts a bind request. This lets unbindService undo a bind even
     * before onServiceConnected has set the proxy.
     */
    private static boolean serviceBound;

    static {
        // 指定要绑定的打印服务.
        bindIntent.setComponent(new ComponentName(SERVICE_PACKAGE, SERVICE_CLASS));
    }

    interface StatusListener {
        void onStatusChanged(DriverStatus status);
    }

    private static final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            synchronized (MTS4Service.class) {
                // Every later call depends on this assignment; until it happens they see null and
                // report failure.
                printerService = PrinterManager.Stub.asInterface(service);
            }
            try {
                // Registering deathRecipient means a crash of the service process clears the proxy
                // and starts a new bind. If this call or any remote getter below throws, the error
                // is logged and the connected message is still written.
                service.linkToDeath(deathRecipient, 0);
                // The last value reads getQueueLength as a status code and logs its message.
                // Unknown codes show the retry-timeout text.
                log.info(
                        "打印机信息:\n 品牌名:{} \n固件版本:{} \n打印纸类型{} \n打印机类型{} \n打印机状态:{}",
                        printerService.getModel(),
                        printerService.getSerialNumber(),
                        printerService.getStatus(),
                        printerService.getPaperState(),
                        MTS4_STATUS.fromCode(printerService.getQueueLength()).msg);
            } catch (RemoteException e) {
                log.error("onServiceConnected", e);
            }

            log.info("onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            synchronized (MTS4Service.class) {
                // The next status or print call finds null and requests a bind again.
                printerService = null;
            }
            log.info("onServiceDisconnected()");
        }

        @Override
        public void onBindingDied(ComponentName name) {
            synchronized (MTS4Service.class) {
                // Only the proxy is cleared here; serviceBound stays true, so a later
                // unbindService still runs.
                printerService = null;
            }
            log.info("onBindingDied()");
        }
    };

    private static final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            synchronized (MTS4Service.class) {
                // If a disconnect callback has already cleared the proxy, nothing is done, and no
                // rebind starts from here.
                if (printerService == null) {
                    return;
                }
                printerService.asBinder().unlinkToDeath(this, 0);
                printerService = null;
            }
            // Runs outside the lock. bindService returns at once if a proxy has been set in the
            // meantime.
            bindService();
            log.warn("DeathRecipient  binderDied");
        }
    };


    /**
     * On an unsupported model, connect does nothing at all.
     */
    static synchronized void connect() {
        if (!isSupportedModel()) {
            return;
        }
        bindService();
    }

    static synchronized void disconnect() {
        if (!isSupportedModel()) {
            return;
        }
        unbindService();
    }

    static boolean isSupportedModel() {
        // Only these two exact model strings are supported.
        return CommonUtils2.equalsSafe(Build.MODEL, "MT-S4S") || CommonUtils2.equalsSafe(Build.MODEL, "MT-S4Sp");
    }

    static DriverType getDriverType() {
        // Any model other than MT-S4S yields MTS4Sp, even an unsupported one, so the result only
        // has meaning once isSupportedModel holds.
        return CommonUtils2.equalsSafe(Build.MODEL, "MT-S4S") ? DriverType.MTS4S : DriverType.MTS4Sp;
    }

    static String getBrand() {
        return CommonUtils2.equalsSafe(Build.MODEL, "MT-S4S") ? DriverBrand.MTS4S.getBrand() : DriverBrand.MTS4Sp.getBrand();
    }

    static String getPrefix() {
        return getDriverType().getPrefix();
    }

    /**
     * 判定是否连接上本地打印
     *
     * @return true:已连接上, false:未连接上
     */
    static synchronized boolean isSupportPrinter() {
        try {
            // Returns true only for a supported model with a proxy set and isBusy returning true.
            // A remote failure gives false, and this check never requests a bind.
            return isSupportedModel() && (printerService != null && printerService.isBusy());
        } catch (RemoteException e) {
            log.error("isSupportPrinter()", e);
            return false;
        }
    }

    /**
     * 判定打印机是否就绪可打印
     *
     * @return true:就绪可打印, false:未就绪
     */
    static boolean isDriverReady() {
        // Only OK counts as ready. The status read can start a bind as a side effect.
        return DriverStatus.OK == getDriverStatus();
    }

    /**
     * 获取打印机就绪状态
     *
     * @return 打印机就绪状态
     */
    static DriverStatus getDriverStatus() {
        try {
            synchronized (MTS4Service.class) {
                // While a bind is pending this returns NOT_EXIST. Readiness can appear only after
                // onServiceConnected has set the proxy.
                if (printerService == null) {
                    log.info("getDriverStatus() -> printer is null");
                    bindService();
                    return DriverStatus.NOT_EXIST;
                }

                // isBusy is used as the presence check: false means NOT_EXIST, just as in
                // isSupportPrinter.
                if (!printerService.isBusy()) {
                    return DriverStatus.NOT_EXIST;
                }

                // The queue length is mapped as a status code. For example, 0 gives OK, -7 gives
                // MISS_PAPER, and an unlisted 5 falls back to retry-timeout and so gives
                // DISCONNECT.
                int status = printerService.getQueueLength();
                if (MTS4_STATUS.MSG_SUCCESS.code != status) {
                    log.error("getDriverStatus() -> printer status: {}", status);
                }

                return toDriverStatus(status);
            }
        } catch (RemoteException e) {
            log.error("getDriverStatus()", e);
        }
        // Reached only after a RemoteException.
        return DriverStatus.DISCONNECT;
    }

    /**
     * 检查打印服务是否已连接，未连接时尝试绑定服务。
     *
     * @return true:打印服务已连接, false:打印服务未连接
     */
    static synchronized boolean initPrinter() {
        // get printerManager
        try {
            // The first call on an unbound service returns false even when the bind request
            // succeeds. It returns true only after the connection callback has set the proxy.
            if (printerService == null) {
                bindService();
                return false;
            }
            return true;
        } catch (Exception e) {
            log.error("initPrinter() exception", e);
            return false;
        }
    }

    /**
     * 将数据传送到打印机
     *
     * @param data     数据
     * @param listener 返回结果
     * @throws PrinterUnknownException  未知打印机错误或者bug
     */
    static synchronized void print(byte[] data, final AsyncTransmitter.JobStatusListener listener) throws Exception {

        // Without a listener, no data is sent at all.
        if (listener == null) {
            return;
        }

        try {
            // With no proxy, the data is dropped rather than queued. FAULT is reported at once and
            // a bind is requested for later calls.
            if (printerService == null) {
                log.error("print() -> service is null");
                bindService();
                listener.onStatus(JobStatus.FAULT);
                return;
            }
            // The outcome comes through this callback, not through a return value.
            printerService.sendData(data, new PrintCallbackV2.Stub() {
                @Override
                public void onComplete() throws RemoteException {
                    JobStatus status = JobStatus.DONE;
                    listener.onStatus(status);
                    log.info("print.onSuccess() -> {}", status);
                }

                @Override
                public void onError(int code, String msg) throws RemoteException {
                    log.info("print.onFailure() -> code: {}, msg: {}", code, msg);
                    // For example, -3 or -2 give PRINTER_NOT_EXIST, -7 gives MISS_PAPER, and -1
                    // gives FAULT.
                    listener.onStatus(toJobStatus(code));
                }
            });
        } catch (Exception e) {
            // The listener gets FAULT and the caller also gets the wrapped exception, so both
            // sides see the failure.
            log.error("print() -> exception", e);
            listener.onStatus(JobStatus.FAULT);
            throw new PrinterUnknownException(e);
        }
    }

    /**
     * 查询打印机硬件相关信息、固件版本等.
     *
     * @return 返回打印机基本信息, 失败返回<b>null</b>
     */
    static synchronized DriverHardWareInfo getHardwareInfo() {
        // isDriverReady runs first and can request a bind. Any status other than OK returns null.
        // The class lock is re-entered inside getDriverStatus, which is allowed.
        if (isDriverReady() && printerService != null) {
            try {
                String ver = printerService.getModel();
                // A null model becomes an empty brand name.
                String brand = ver == null ? "" : ver;
                DriverHardWareInfo driverHardWareInfo = new DriverHardWareInfo();
                driverHardWareInfo.setPuid(getPrefix());
                driverHardWareInfo.setBrandName(brand);
                // The serial number is stored as the model version through String.valueOf.
                driverHardWareInfo.setModelVersion(String.valueOf(printerService.getSerialNumber()));
                driverHardWareInfo.setDriverType(getDriverType());
                return driverHardWareInfo;
            } catch (RemoteException e) {
                log.error("getHardwareInfo()", e);
            }
        }
        return null;
    }

    /**
     * 连接打印服务
     * <p>
     * 打印服务需要时间进行初始化，初始化完成之后会回调{@link #serviceConnection}
     */
    private static void bindService() {
        try {
            // No bind is requested while a proxy is already set.
            if (printerService != null) {
                return;
            }
            // BIND_AUTO_CREATE starts the service if needed. The proxy itself arrives later
            // through onServiceConnected.
            if (AndroidEnvironment.getAppContext().bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                serviceBound = true;
            }
        } catch (Exception e) {
            log.error("bindService() -> exception", e);
        }
    }

    private static void unbindService() {
        // Nothing is undone when there is neither a proxy nor an accepted bind.
        if (printerService == null && !serviceBound) {
            return;
        }
        // The proxy is cleared directly here, because Android does not deliver
        // onServiceDisconnected for an unbind that the client starts itself.
        AndroidEnvironment.getAppContext().unbindService(serviceConnection);
        serviceBound = false;
        printerService = null;
    }


    /**
     * 打印服务返回的状态码
     * <p>
     */
    enum MTS4_STATUS {

        /**
         * 0 成功
         */
        MSG_SUCCESS(0, "成功"),
        /**
         * -1 电源错误
         */
        MSG_POWER_ERROR(-1, "电源错误"),
        /**
         * -2 打印机不存在
         */
        MSG_NO_PINTER(-2, "打印机不存在"),
        /**
         * -3 打印机未连接
         */
        MSG_FAILURE_DISCONNECTION(-3, "打印机未连接"),
        /**
         * -4 正在升级打印机
         */
        MSG_FAILURE_UPDATING(-4, "正在升级打印机"),
        /**
         * -5 切刀错误
         */
        MSG_FAILURE_CUTTER_ERROR(-5, "切刀错误"),

        /**
         * -6 仓盖已打开
         */
        MSG_FAILURE_BIN_OPENED(-6, "仓盖已打开"),

        /**
         * -7 缺纸
         */
        MSG_FAILURE_PAPER_OUT(-7, "缺纸"),

        /**
         * -8 过热
         */
        MSG_FAILURE_OVER_HEAT(-8, "过热"),

        /**
         * 重试超时，错误未知
         */
        MSG_FAILURE_RETRY_TIMEOUT(-9, "重试超时，错误未知"),

        /**
         * 打印异常，错误未知
         */
        MSG_FAILURE_EXCEPTION(-10, "打印异常，错误未知");


        /**
         * 错误编码
         */
        int code;

        /**
         * 错误描述
         */
        String msg;

        MTS4_STATUS(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /**
         * Searches the values one by one. Any unmatched code, such as 3, maps to
         * MSG_FAILURE_RETRY_TIMEOUT. That is why unknown codes become TIMEOUT jobs and DISCONNECT
         * drivers.
         */
        static MTS4_STATUS fromCode(int code) {
            for (MTS4_STATUS item : MTS4_STATUS.values()) {
                if (item.code == code) {
                    return item;
                }
            }
            return MTS4_STATUS.MSG_FAILURE_RETRY_TIMEOUT;
        }
    }

    /**
     * 打印状态转换
     *
     * @param status 状态码
     * @return 就绪状态
     */
    private static DriverStatus toDriverStatus(int status) {
        // -8 (overheat) is treated as recoverable. -1, -3, -4, -9, -10 and unknown codes all fall
        // to DISCONNECT.
        switch (MTS4_STATUS.fromCode(status)) {
            case MSG_SUCCESS:
                return DriverStatus.OK;
            case MSG_NO_PINTER:
                return DriverStatus.NOT_EXIST;
            case MSG_FAILURE_CUTTER_ERROR:
                return DriverStatus.CUT_ERROR;
            case MSG_FAILURE_BIN_OPENED:
                return DriverStatus.OPEN_BOX;
            case MSG_FAILURE_PAPER_OUT:
                return DriverStatus.MISS_PAPER;
            case MSG_FAILURE_OVER_HEAT:
                return DriverStatus.RECOVERABLE_ERROR;
            default:
                return DriverStatus.DISCONNECT;
        }
    }

    /**
     * 打印服务状态转换
     *
     * @param code 打印服务状态码
     * @return 通用状态码
     */
    private static JobStatus toJobStatus(int code) {
        // -9 and unknown codes give TIMEOUT. -1, -4, -8 and -10 fall to FAULT.
        switch (MTS4_STATUS.fromCode(code)) {
            case MSG_SUCCESS:
                return JobStatus.DONE;
            case MSG_FAILURE_DISCONNECTION:
            case MSG_NO_PINTER:
                return JobStatus.PRINTER_NOT_EXIST;
            case MSG_FAILURE_CUTTER_ERROR:
                return JobStatus.CUT_ERROR;
            case MSG_FAILURE_BIN_OPENED:
                return JobStatus.OPEN_BOX;
            case MSG_FAILURE_PAPER_OUT:
                return JobStatus.MISS_PAPER;
            case MSG_FAILURE_RETRY_TIMEOUT:
                return JobStatus.TIMEOUT;
            default:
                return JobStatus.FAULT;
        }
    }

}
