/*
 * Static wrapper around a device service reached through Android service binding. initService
 * binds to the component in mBindIntent, and the ServiceConnection callbacks fill or clear the
 * volatile mService and mPrinter. The print helpers (addText2, addBitmap, feedLine, print) call
 * mPrinter only after hasPrinter2 confirms both proxies are present. A job is a sequence: content
 * calls first queue text or images, then print installs a PrintCallback whose code, mapped by
 * convertStatus2, becomes DONE or FAULT for the job listener. The lifecycle and printing methods
 * synchronize on the class, as do the connection callbacks, and disconnects are pushed to
 * registered StatusListeners as DISCONNECT.
 */
package com.sankuai.erp.print.v2;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.UiThread;

import com.meituan.pos.holygrail.sdk.IDeviceService2;
import com.meituan.pos.holygrail.sdk.printer.IPrinter;
import com.meituan.pos.holygrail.sdk.printer.PrintCallback;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.erp.print.utils.PrinterProperties;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.CopyOnWriteArraySet;

public class CentermPrinterService {
    private static final Logger2 LOG = LoggerFactory2.getLogger("CentermMobileService");

    private CentermPrinterService() {
    }

    /**
     * The four getters from here forward to PrinterProperties, so their answers come from there
     * and not from the bound service.
     */
    static boolean isDeviceSupported() {
        return PrinterProperties.hasServiceClass();
    }

    static String getDeviceName() {
        return PrinterProperties.getBrand();
    }

    static boolean isDeviceReady() {
        return PrinterProperties.isTsplPrinter();
    }

    static int getDeviceType() {
        return PrinterProperties.getPaperWidth();
    }

    /**
     * Models rejected by isSupportedModel never bind. Otherwise bindService3 returns early once
     * mService is set, so a repeated call after connecting does not bind again.
     */
    static synchronized void initService() {
        if (!isSupportedModel()) {
            LOG.warn("CentermMobileService init() -> 不支持升腾打印服务");
            return;
        }

        bindService3();
    }

    static synchronized void destroy4() {
        if (!isSupportedModel()) {
            LOG.warn("CentermMobileService destroy() -> 不支持升腾打印服务");
            return;
        }

        // Listeners are cleared first, so registered listeners receive no further status after
        // destroy4 unless they are added again.
        mListeners.clear();
        if (mPrinter != null) {
            try {
                // A paper cut is attempted on the way out. Any failure is logged and does not stop
                // the unbind below.
                mPrinter.cutPaper();
            } catch (Exception e) {
                LOG.error("destroy() -> ", e);
            }
        }

        unbindService();
    }

    /**
     * waitForService polls every POLL_INTERVAL_MS for up to INIT_TIMEOUT_MS, which is about 5200 /
     * 80 = 65 checks before it gives up.
     */
    private static final int INIT_TIMEOUT_MS = 5_200;
    private static final int POLL_INTERVAL_MS = 80;

    /**
     * 等待打印机服务初始化完成
     */
    static boolean waitForService() {
        final long javaStartTime = TimeUtils2.nowMillis();

        // The readiness check runs before the first sleep, so an already connected service returns
        // true at once without waiting.
        do {
            if (mService != null && hasPrinter2()) {
                LOG.info("升腾打印服务初始化成功");
                return true;
            }

            CommonUtils2.quietSleep2(POLL_INTERVAL_MS);
        } while ((TimeUtils2.nowMillis() - javaStartTime) < INIT_TIMEOUT_MS);

        LOG.warn("升腾打印服务初始化失败");
        return false;
    }

    static boolean isPrinterAvailable() {
        return hasPrinter2();
    }

    /**
     * Returns true only when both proxies are set and the printer status is not 107004. A remote
     * exception from getStatus is logged and counts as no printer.
     */
    static boolean hasPrinter2() {
        boolean hasPrinter = false;

        try {
            hasPrinter = (mService != null && mPrinter != null
                    && mPrinter.getStatus() != 107004);
        } catch (Exception e) {
            LOG.error("hasPrinter() -> ", e);
        }

        return hasPrinter;
    }

    /**
     * Readiness goes through the callback, not a return value. With no service it starts a bind
     * and reports false at once, so the caller must ask again later. With a printer present it
     * reports whether getPaperStatus differs from 107004.
     */
    static synchronized void initPrinter4(InitCallback callback) {
        if (callback == null) {
            return;
        }

        try {
            if (mService == null) {
                bindService3();
                callback.onResult(false);
                return;
            }

            if (!hasPrinter2()) {
                callback.onResult(false);
                return;
            }

            callback.onResult(mPrinter.getPaperStatus() != 107004);
        } catch (Exception e) {
            LOG.error("initPrinter() -> exception", e);
            callback.onResult(false);
        }
    }

    static synchronized void addText2(int level, int align, String content) {
        if (!hasPrinter2()) {
            return;
        }

        try {
            // The second argument is the fixed value 2 for every text line. Level and align come
            // from the caller.
            mPrinter.printText(level, 2, align, content);
        } catch (Exception e) {
            LOG.error("addText() -> exception", e);
        }
    }

    static synchronized void feedLine() {
        if (!hasPrinter2()) {
            return;
        }

        try {
            mPrinter.feedPaper(1);
        } catch (Exception e) {
            LOG.error("feedline() -> exception", e);
        }
    }

    static synchronized void addBitmap(int level, Bitmap bitmap) {
        if (!hasPrinter2()) {
            return;
        }

        try {
            mPrinter.printImage(level, bitmap);
        } catch (Exception e) {
            LOG.error("addText() -> exception", e);
        }
    }

    /**
     * This only installs a PrintCallback on mPrinter. The listener later gets DONE when the
     * reported code maps to DriverStatus.OK (any code outside the mapped set, including 0) and
     * FAULT otherwise. Without a printer, or if setCallback throws, the listener gets FAULT at
     * once.
     */
    static synchronized void print(final AsyncTransmitter.JobStatusListener listener) {
        if (listener == null) {
            return;
        }

        try {
            if (!hasPrinter2()) {
                listener.onStatus(JobStatus.FAULT);
                return;
            }

            mPrinter.setCallback(new PrintCallback() {
                @Override
                public void onPrintStatus(int code) throws RemoteException {
                    LOG.info("print()-> code:{}", code);
                    if (convertStatus2(code) == DriverStatus.OK) {
                        listener.onStatus(JobStatus.DONE);
                    } else {
                        listener.onStatus(JobStatus.FAULT);
                    }
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            });
        } catch (Exception e) {
            LOG.error("print() -> exception", e);
            listener.onStatus(JobStatus.FAULT);
        }
    }

    /**
     * mListeners is a CopyOnWriteArraySet, so adding the same listener twice keeps one entry, and
     * notifyListeners can iterate while others add or remove.
     */
    static void addListener(StatusListener listener) {
        if (listener == null) {
            return;
        }

        mListeners.add(listener);
    }

    static void removeListener(StatusListener listener) {
        if (listener == null) {
            return;
        }

        mListeners.remove(listener);
    }

    /**
     * isSupportedModel, isLegacyModel and isExtendedModel run the same test: the model is K9 or
     * PrinterProperties reports the service class.
     */
    static boolean isSupportedModel() {
        return CommonUtils2.equalsSafe(Build.MODEL, "K9") || PrinterProperties.hasServiceClass();
    }

    static boolean isLegacyModel() {
        return CommonUtils2.equalsSafe(Build.MODEL, "K9") || PrinterProperties.hasServiceClass();
    }

    static boolean isExtendedModel() {
        return CommonUtils2.equalsSafe(Build.MODEL, "K9") || PrinterProperties.hasServiceClass();
    }

    private static final String CENTERM_PACKAGE = "com.centerm.mtsdk";
    private static final String SERVICE_CLASS_NAME = "com.centerm.mtsdk.deviceservice.DeviceService";
    /**
     * Built once in the static block below and reused by both bindService and stopService, so both
     * address the same component.
     */
    private static final Intent mBindIntent = new Intent();

    static {
        mBindIntent.setComponent(new ComponentName(
                CENTERM_PACKAGE, SERVICE_CLASS_NAME));
    }

    private static final CopyOnWriteArraySet<StatusListener> mListeners =
            new CopyOnWriteArraySet<>();

    /**
     * These are volatile because the connection callbacks write them while waitForService and
     * getDriverStatus5 read them without the class lock.
     */
    private static volatile IDeviceService2 mService;
    private static volatile IPrinter mPrinter;
    /**
     * Set once bindService has been called and cleared only by unbindService. Disconnect callbacks
     * leave it alone, so a binding whose service died can still be released.
     */
    private static boolean mBound;
    private static final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        @UiThread
        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                synchronized (CentermPrinterService.class) {
                    // mPrinter comes from the service's getFirstBinder. Both are assigned under
                    // the class lock, so synchronized methods never see the new service paired
                    // with the old printer.
                    mService = IDeviceService2.Stub.asInterface(binder);
                    mPrinter = IPrinter.Stub.asInterface(mService.getFirstBinder());

                    // A death link is registered only when the printer check fails right after
                    // connecting. In that case mDeathRecipient clears mService and binds again if
                    // the remote process dies.
                    if (!hasPrinter2()) {
                        binder.linkToDeath(mDeathRecipient, 0);
                        LOG.warn("onServiceConnected() -> 升腾服务绑定失败");
                    }
                }
                LOG.warn("CentermMobileService onServiceConnected() -> onConnect");
            } catch (Exception e) {
                LOG.error("onServiceConnected() -> exception", e);
            }
        }

        @Override
        @UiThread
        public void onServiceDisconnected(ComponentName componentName) {
            synchronized (CentermPrinterService.class) {
                // Only mService is cleared and mPrinter keeps its proxy. hasPrinter2 still answers
                // false because it also requires mService.
                mService = null;
            }
            LOG.warn("CentermMobileService onServiceDisconnected() -> Service Disconnect");
            notifyListeners(DriverStatus.DISCONNECT);
        }

        /**
         * AIDL 绑定失效回调
         */
        @Override
        public void onBindingDied(ComponentName componentName) {
            synchronized (CentermPrinterService.class) {
                mService = null;
            }
            LOG.warn("CentermMobileService onBindingDied() -> Binding Died");
            notifyListeners(DriverStatus.DISCONNECT);
        }
    };

    /**
     * 升腾 AIDL 服务的 Binder 死亡回调，服务端死亡后重新绑定服务。
     */
    private static final IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            synchronized (CentermPrinterService.class) {
                // Acts only while a service is recorded, so a death after a disconnect callback
                // has already cleared mService does nothing. Otherwise it clears mService before
                // calling bindService3, which lets that call get past its own mService guard.
                if (mService != null) {
                    LOG.warn("CentermMobileService binderDied() -> BindER Died");
                    // 解除死亡监听
                    mService.asBinder().unlinkToDeath(this, 0);
                    mService = null;
                    // 重新绑定服务
                    bindService3();
                }
            }
        }
    };

    private static void bindService3() {
        try {
            // The guard looks only at mService, so it stops a new bind once a service is
            // connected.
            if (mService != null) {
                LOG.warn("bindService() -> mService is Not Empty");
                return;
            }

            AndroidEnvironment.appContext.bindService(
                    mBindIntent, mServiceConnection, Service.BIND_AUTO_CREATE);
            // mBound is set whenever bindService returns without throwing, whatever its boolean
            // result.
            mBound = true;
            LOG.warn("CentermMobileService init() -> 初始化完成");
        } catch (Exception e) {
            LOG.error("bindService() -> exception", e);
        }
    }

    private static void unbindService() {
        // Only unbinds while a binding is registered.
        if (!mBound) {
            LOG.warn("unBindService() -> mService is Empty");
            return;
        }

        // Stops the service component as well as unbinding, then resets both fields so a later
        // initService binds afresh.
        AndroidEnvironment.appContext.unbindService(mServiceConnection);
        AndroidEnvironment.appContext.stopService(mBindIntent);
        mService = null;
        mBound = false;
    }

    interface StatusListener {
        void onStatusChanged(DriverStatus status);
    }

    private static void notifyListeners(DriverStatus status) {
        for (StatusListener listener : mListeners) {
            listener.onStatusChanged(status);
        }
    }

    /**
     * Only mPrinter is checked here, not mService. A failed remote call is reported as DISCONNECT,
     * the same as a missing printer.
     */
    public static DriverStatus getDriverStatus5() {
        if (mPrinter == null) {
            return DriverStatus.DISCONNECT;
        }

        try {
            return convertStatus2(mPrinter.getStatus());
        } catch (Exception e) {
            LOG.error("getDriverStatus() -> ", e);
            return DriverStatus.DISCONNECT;
        }
    }

    /**
     * Unknown codes, including 0, map to OK. For example, 107003 gives MISS_PAPER and 107008 gives
     * OFFLINE. Every non-zero code is logged before mapping.
     */
    private static DriverStatus convertStatus2(int status) {
        if (status != 0) {
            LOG.info("convertStatus() -> {}", status);
        }
        switch (status) {
            case 107003:
                return DriverStatus.MISS_PAPER;
            case 107005:
                return DriverStatus.OVER_HEAT;
            case 107004:
            case 107006:
                return DriverStatus.FATAL_ERROR;
            case 107001:
            case 107002:
            case 107008:
            case 107009:
                return DriverStatus.OFFLINE;
            default:
                return DriverStatus.OK;
        }
    }

    interface InitCallback {
        void onResult(boolean ready);
    }
}
