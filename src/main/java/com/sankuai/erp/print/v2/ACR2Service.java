/*
 * Talks to a printer service in another package through Android service binding, and only when
 * Build.MODEL is ACR2.0. A single static PrinterManager proxy, guarded by the class lock, is set
 * in onServiceConnected. It is cleared on disconnect, binding death, binder death or unbind.
 * getDriverStatus2, initPrinter2 and printData start a new bind when they find the proxy null, and
 * for that call report NOT_EXIST, false or FAULT. Service codes are turned into DriverStatus and
 * JobStatus through the two code enums.
 */
package com.sankuai.erp.print.v2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.meituan.printerservice.PrintResultCallback;
import com.meituan.printerservice.PrinterManager;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.AsyncTransmitter.JobStatusListener;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

class ACR2Service {

    private static final Logger2 LOG = LoggerFactory2.getLogger("ACR2Service");

    private static final String PRINTER_ACTION = "com.meituan.printerservice.PRINTER";
    private static final String PRINTER_PACKAGE = "com.meituan.printerservice";
    /**
     * An explicit intent, with action and package set in the static block below, reused by every
     * bind.
     */
    private static final Intent printerIntent = new Intent();

    private static PrinterManager printerService;

    /**
     * Set when bindService returns true and cleared only on unbind, so unbinding can happen while
     * the proxy is still null.
     */
    private static boolean serviceBound;

    interface PrintCallback {
        void onStatus(DriverStatus driverStatus);
    }

    enum PRINTER_STATUS {
        OK(0, "正常"), PRINTER_NOT_EXIT(-1, "不存在打印机或者获取打印机异常"),
        PRINTER_UPDATING(-2, "正在升级"),
        PRINTER_MISS_PAPER(-3, "缺纸"), PRINTER_OVER_HEAT(-4, "过热");

        int code;
        String msg;

        PRINTER_STATUS(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /**
         * Example: code -3 gives PRINTER_MISS_PAPER, and any unlisted code, such as 7, gives
         * PRINTER_NOT_EXIT.
         */
        static PRINTER_STATUS fromCode(int code) {
            for (PRINTER_STATUS item : PRINTER_STATUS.values()) {
                if (item.code == code) {
                    return item;
                }
            }
            return PRINTER_NOT_EXIT;
        }
    }

    enum PRINT_STATUS {
        OK(0, "成功"), PRINTER_NOT_EXIT(-1, "打印机不存在"),
        PRINTER_DISCONNECT(-2, "打印机断链"),
        PRINTER_UPDATING(-3, "正在升级"),
        PRINTER_MISS_PAPER(-4, "缺纸"), PRINTER_OVER_HEAT(-5, "过热"),
        TIME_OUT(-6, "超时");

        int code;
        String msg;

        PRINT_STATUS(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /**
         * Unlisted codes map to TIME_OUT, which toJobStatus turns into JobStatus.TIMEOUT.
         */
        static PRINT_STATUS fromCode(int code) {
            for (PRINT_STATUS item : PRINT_STATUS.values()) {
                if (item.code == code) {
                    return item;
                }
            }
            return TIME_OUT;
        }
    }

    static {
        printerIntent.setAction(PRINTER_ACTION);
        printerIntent.setPackage(PRINTER_PACKAGE);
    }

    private static final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            synchronized (ACR2Service.class) {
                printerService = PrinterManager.Stub.asInterface(iBinder);
            }
            try {
                // Registers deathRecipient, so the death of the remote process clears the proxy
                // and starts a rebind.
                iBinder.linkToDeath(deathRecipient, 0);
                LOG.info("打印机信息:\n"
                                + " 品牌名:{} \n固件版本:{} \n打印纸类型{} \n打印机类型{} \n打印机状态:{}",
                        printerService.getSerialNumber(),
                        printerService.getErrorCode(),
                        printerService.getStatus(),
                        printerService.getPaperStatus(),
                        PRINTER_STATUS.fromCode(printerService.getModel()).msg);
            } catch (RemoteException e) {
                LOG.error("onServiceConnected", e);
            }
            LOG.info("onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            synchronized (ACR2Service.class) {
                printerService = null;
            }
            LOG.info("onServiceDisconnected()");
        }

        @Override
        public void onBindingDied(ComponentName name) {
            synchronized (ACR2Service.class) {
                printerService = null;
            }
            LOG.info("onBindingDied()");

        }
    };

    private static final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            synchronized (ACR2Service.class) {
                // A null proxy means a disconnect or unbind already cleared it, so no rebind is
                // started.
                if (printerService == null) {
                    return;
                }
                // Unlinks and clears the proxy under the lock, then rebinds outside it. The rebind
                // goes ahead because the proxy is now null.
                printerService.asBinder().unlinkToDeath(this, 0);
                printerService = null;
            }
            bindPrinterService();
            LOG.warn("DeathRecipient  binderDied");
        }
    };

    /**
     * Both connectPrinter and disconnectPrinter do nothing on other device models.
     */
    static synchronized void connectPrinter() {
        if (!isAcr2Device()) {
            return;
        }
        bindPrinterService();
    }

    static synchronized void disconnectPrinter() {
        if (!isAcr2Device()) {
            return;
        }
        unbindPrinterService();
    }

    static boolean isAcr2Device() {
        return CommonUtils2.equalsSafe(Build.MODEL, "ACR2.0");
    }

    /**
     * Reads printerService under the class lock. True only on a matching device with a bound
     * service that reports ready.
     */
    static synchronized boolean isSupportPrinter2() {
        try {
            if (isAcr2Device() && printerService != null && printerService.isReady()) {
                return true;
            }
            return false;
        } catch (RemoteException e) {
            LOG.error("isSupportPrinter()", e);
            return false;
        }
    }

    static boolean isDriverReady() {
        return DriverStatus.OK == getDriverStatus2();
    }

    static DriverStatus getDriverStatus2() {
        try {
            synchronized (ACR2Service.class) {
                // A missing proxy starts a bind and reports NOT_EXIST for this call; the proxy
                // arrives later through onServiceConnected.
                if (printerService == null) {
                    LOG.info("getDriverStatus() -> printer is null");
                    bindPrinterService();
                    return DriverStatus.NOT_EXIST;
                }
                if (printerService.isReady()) {
                    // getModel supplies the status code here, mapped through PRINTER_STATUS. For
                    // example, -2 gives RECOVERABLE_ERROR.
                    int code = printerService.getModel();
                    LOG.info("getDriverStatus() -> printer status: {}", code);
                    return toDriverStatus(code);
                } else {
                    return DriverStatus.NOT_EXIST;
                }
            }
        } catch (RemoteException e) {
            LOG.error("getDriverStatus()", e);
        }
        // Reached only when a remote call throws.
        return DriverStatus.DISCONNECT;
    }

    static synchronized boolean initPrinter2() {
        try {
            // A null proxy starts a bind and returns false, so callers must ask again once the
            // connection arrives.
            if (printerService == null) {
                bindPrinterService();
                return false;
            }
            return true;
        } catch (Exception e) {
            LOG.error("initPrinter() exception", e);
            return false;
        }
    }

    static synchronized void printData(byte[] data, final JobStatusListener listener) {
        // With no listener the data is not sent at all.
        if (listener == null) {
            return;
        }
        try {
            if (printerService == null) {
                LOG.error("print() -> service is null");
                bindPrinterService();
                listener.onStatus(JobStatus.FAULT);
                return;
            }
            // The job outcome is reported only through this callback: onComplete gives DONE, and
            // onError codes go through toJobStatus.
            printerService.print(data, new PrintResultCallback.Stub() {
                @Override
                public void onComplete() throws RemoteException {
                    listener.onStatus(JobStatus.DONE);
                }

                @Override
                public void onError(int code, String msg) throws RemoteException {
                    LOG.info("print.onFailure() -> code: {}, msg: {}", code, msg);
                    listener.onStatus(toJobStatus(code));
                }
            });
        } catch (Exception e) {
            LOG.error("print() -> exception", e);
            listener.onStatus(JobStatus.FAULT);
        }
    }

    static synchronized DriverHardWareInfo getHardwareInfo2() {
        // Returns null unless getDriverStatus2 reports OK; that check itself starts a bind when
        // the proxy is null.
        if (!isDriverReady() || printerService == null) {
            return null;
        }
        try {
            String brandName = printerService.getSerialNumber();
            if (brandName == null) {
                brandName = "";
            }
            DriverHardWareInfo driverHardWareInfo = new DriverHardWareInfo();
            // puid is only the ACR type prefix, and modelVersion is the text form of getErrorCode.
            driverHardWareInfo.setPuid(DriverType.ACR.getPrefix());
            driverHardWareInfo.setBrandName(brandName);
            driverHardWareInfo.setDriverType(DriverType.ACR);
            driverHardWareInfo.setModelVersion(String.valueOf(printerService.getErrorCode()));
            return driverHardWareInfo;
        } catch (RemoteException e) {
            LOG.error("getHardwareInfo()", e);
        }
        return null;
    }

    private static void bindPrinterService() {
        try {
            // Binding is skipped while a proxy exists. A bind started but not yet connected is not
            // tracked here, so bindService can be called again.
            if (printerService != null) {
                return;
            }
            if (AndroidEnvironment.getAppContext().bindService(printerIntent, serviceConnection,
                    Context.BIND_AUTO_CREATE)) {
                serviceBound = true;
            }
        } catch (Exception e) {
            LOG.error("bindService() -> exception", e);
        }
    }

    /**
     * unbindService does not deliver onServiceDisconnected, so the field is cleared here. Nothing
     * is unbound when no bind was started.
     */
    private static void unbindPrinterService() {
        // Nothing is unbound when there is neither a proxy nor a successful bindService call.
        if (printerService == null && !serviceBound) {
            return;
        }
        AndroidEnvironment.getAppContext().unbindService(serviceConnection);
        serviceBound = false;
        printerService = null;
    }

    private static DriverStatus toDriverStatus(int code) {
        // Example: -4 (PRINTER_OVER_HEAT) has no case and falls through to DISCONNECT.
        switch (PRINTER_STATUS.fromCode(code)) {
            case OK:
                return DriverStatus.OK;
            case PRINTER_UPDATING:
                return DriverStatus.RECOVERABLE_ERROR;
            case PRINTER_MISS_PAPER:
                return DriverStatus.MISS_PAPER;
            case PRINTER_NOT_EXIT:
                return DriverStatus.NOT_EXIST;
        }
        return DriverStatus.DISCONNECT;
    }

    private static JobStatus toJobStatus(int code) {
        // Updating, over-heat and disconnect all map to FAULT. Every PRINT_STATUS constant has a
        // case, so the final return is not reached with the current constants.
        switch (PRINT_STATUS.fromCode(code)) {
            case OK:
                return JobStatus.DONE;
            case PRINTER_NOT_EXIT:
                return JobStatus.PRINTER_NOT_EXIST;
            case PRINTER_UPDATING:
            case PRINTER_OVER_HEAT:
            case PRINTER_DISCONNECT:
                return JobStatus.FAULT;
            case PRINTER_MISS_PAPER:
                return JobStatus.MISS_PAPER;
            case TIME_OUT:
                return JobStatus.TIMEOUT;
        }
        return JobStatus.FAULT;
    }
}
