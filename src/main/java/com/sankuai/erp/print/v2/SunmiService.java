/*
 * Wraps the printer's bound Android service in static methods shared by the whole process. start
 * registers a broadcast receiver and binds the service, and onServiceConnected stores the service
 * interface in printerService. A null printerService means unbound: initPrinter and openCashBox
 * then start a new bind, while printData reports FAULT. Printer broadcasts are mapped to
 * DriverStatus values and passed to the registered StatusListeners, and a disconnect or a dead
 * binding clears printerService and sends DISCONNECT. initPrinter, printData, openCashBox, start
 * and stop hold the class lock, which the connection callbacks also take when they set
 * printerService.
 */
package com.sankuai.erp.print.v2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.annotation.UiThread;

import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PaperWidth;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.utils.PlatformUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.CopyOnWriteArraySet;

class SunmiService {

    /**
     * Set in onServiceConnected and cleared on disconnect, binding death, binder death or stop.
     * Null means no usable binding.
     */
    private static woyou.aidlservice.jiuiv5.IWoyouService printerService;

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("SunmiService");

    private static final String ACTION_COVER_OPEN = "woyou.aidlservice.jiuv5.COVER_OPEN_ACTION";
    private static final String ACTION_COVER_ERROR = "woyou.aidlservice.jiuv5.COVER_ERROR_ACTION";
    private static final String ACTION_OUT_OF_PAPER = "woyou.aidlservice.jiuv5.OUT_OF_PAPER_ACTION";
    private static final String ACTION_ERROR = "woyou.aidlservice.jiuv5.ERROR_ACTION";
    private static final String ACTION_NORMAL = "woyou.aidlservice.jiuv5.NORMAL_ACTION";
    private static final String ACTION_OVER_HEATING = "woyou.aidlservice.jiuv5.OVER_HEATING_ACITON";
    private static final String ACTION_FIRMWARE_UPDATING = "woyou.aidlservice.jiuv5.FIRMWARE_UPDATING_ACITON";

    private static final String PROP_BRAND = "ro.product.brand";
    private static final String PROP_MODEL = "ro.product.model";
    private static final String BRAND_SUNMI = "SUNMI";
    /**
     * The value returned when the hasPrinter setting is absent; isPrinterEnabled treats it as
     * enabled.
     */
    private static final int DEFAULT_HAS_PRINTER = Integer.MIN_VALUE;
    /**
     * On a device whose brand property matches, a model starting with one of these letters counts
     * as V1 family and gets 58 mm paper.
     */
    private static final String[] MODEL_PREFIXES = {"V", "P", "M", "L"};

    /**
     * Copy-on-write, so broadcastStatus can iterate while other threads add or remove listeners.
     * As a set, it keeps one entry when the same listener is added twice.
     */
    private static final CopyOnWriteArraySet<StatusListener> listeners = new CopyOnWriteArraySet<>();
    private static final Intent serviceIntent = new Intent();

    static {
        // Setting the package makes the intent explicit, which bindService requires. stopService
        // uses the same intent.
        serviceIntent.setPackage("woyou.aidlservice.jiuiv5");
        serviceIntent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
    }

    /**
     * Does nothing on models that isSupportedPrinter rejects. The bind completes later in
     * onServiceConnected, so printerService is still null right after this returns unless a
     * binding already existed.
     */
    static synchronized void start() {
        if (!isSupportedPrinter()) {
            return;
        }
        registerStatusReceiver();
        bindPrinterService();
    }

    /**
     * Also clears all listeners, so drivers have to add theirs again after the next start.
     * Unbinding stops the service and clears printerService.
     */
    static synchronized void stop() {
        if (!isSupportedPrinter()) {
            return;
        }
        listeners.clear();
        unregisterStatusReceiver();
        unbindPrinterService();
    }

    /**
     * Reads the global hasPrinter setting. An absent setting or 1 counts as enabled, and any other
     * value, such as 0, counts as disabled.
     */
    static boolean isPrinterEnabled() {
        int hasPrinter = Settings.Global.getInt(
                AndroidEnvironment.appContext.getContentResolver(), "hasPrinter", DEFAULT_HAS_PRINTER);
        return DEFAULT_HAS_PRINTER == hasPrinter || 1 == hasPrinter;
    }

    /**
     * Reads printerService without the class lock, so the answer can change right after it
     * returns.
     */
    static boolean isConnected() {
        return null != printerService;
    }

    /**
     * A null callback returns at once. When unbound, a bind is started and false is reported on
     * the calling thread before the bind completes; SunmiChannel.connect treats that
     * false-while-unbound answer as success. When bound, the service answers through
     * ICallback.onResult. Any exception from the call also reports false.
     */
    static synchronized void initPrinter(final InitCallback callback) {
        if (null == callback) {
            return;
        }
        try {
            if (null == printerService) {

                bindPrinterService();
                callback.onInitResult(false);

            } else {
                printerService.printerInit(new woyou.aidlservice.jiuiv5.ICallback.Stub() {
                    @Override
                    public void onResult(boolean isSuccess, int code, String msg) throws RemoteException {
                        LOGGER.info("initPrinter() -> success -> {} code -> {} message -> {}", isSuccess, code, msg);
                        callback.onInitResult(isSuccess);
                    }
                });
            }
        } catch (Exception exception) {
            LOGGER.error("initPrinter() -> exception", exception);
            callback.onInitResult(false);
        }
    }

    /**
     * bytes must be non-null, since its length is logged before any check. A null listener means
     * the data is dropped unsent. Unlike initPrinter, an unbound service gets no new bind here,
     * and the listener gets FAULT at once. Otherwise the service result maps success to DONE and
     * failure to FAULT.
     */
    static synchronized void printData(final byte[] bytes, final AsyncTransmitter.JobStatusListener listener) {
        LOGGER.info("print() -> start -> data.length:{} -> listener:{}", bytes.length, listener);
        if (null == listener) {
            return;
        }
        try {
            if (null == printerService) {
                listener.onStatus(JobStatus.FAULT);

            } else {
                printerService.sendRAWData(bytes, new woyou.aidlservice.jiuiv5.ICallback.Stub() {
                    @Override
                    public void onResult(boolean isSuccess, int code, String msg) throws RemoteException {
                        LOGGER.info("print() -> onRunResult -> isSuccess:{} -> code:{} -> msg:{}", isSuccess, code, msg);
                        JobStatus status = isSuccess ? JobStatus.DONE : JobStatus.FAULT;
                        listener.onStatus(status);
                    }
                });
            }
        } catch (Exception exception) {
            LOGGER.error("print() -> exception", exception);
            listener.onStatus(JobStatus.FAULT);
        }
    }

    /**
     * When unbound, only a bind is started and the drawer does not open, so the caller has to call
     * again after the service connects. The result is only logged, and only RemoteException is
     * caught.
     */
    static synchronized void openCashBox() {
        LOGGER.info("openCashBox()");
        if (null == printerService) {
            bindPrinterService();
            return;
        }
        try {
            printerService.openDrawer(new woyou.aidlservice.jiuiv5.ICallback.Stub() {
                @Override
                public void onResult(boolean isSuccess, int code, String msg) throws RemoteException {
                    LOGGER.info("openCashBox() -> result -> {}", isSuccess);
                }
            });
        } catch (RemoteException exception) {
            LOGGER.info("openCashBox() -> exception", exception);
        }
    }

    static void addListener(StatusListener listener) {
        if (null == listener) {
            return;
        }
        listeners.add(listener);
    }

    static void removeListener(StatusListener listener) {
        if (null == listener) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * True for any exact Build.MODEL in the list, or for any device whose brand property equals
     * BRAND_SUNMI, ignoring case.
     */
    static boolean isSupportedPrinter() {
        return CommonUtils2.equalsSafe(Build.MODEL, "D1")
                || CommonUtils2.equalsSafe(Build.MODEL, "t1host")
                || CommonUtils2.equalsSafe(Build.MODEL, "T1Host-P-A-CM")
                || CommonUtils2.equalsSafe(Build.MODEL, "D1s")
                || CommonUtils2.equalsSafe(Build.MODEL, "D2")
                || CommonUtils2.equalsSafe(Build.MODEL, "T2")
                || CommonUtils2.equalsSafe(Build.MODEL, "MT-S1")
                || CommonUtils2.equalsSafe(Build.MODEL, "L1531")
                || CommonUtils2.equalsSafe(Build.MODEL, "L1531_d")
                || CommonUtils2.equalsSafe(Build.MODEL, "D1s_d")
                || CommonUtils2.equalsSafe(Build.MODEL, "N2")
                || CommonUtils2.equalsSafe(Build.MODEL, "V1")
                || CommonUtils2.equalsSafe(Build.MODEL, "V1s-G")
                || CommonUtils2.equalsSafe(Build.MODEL, "V1s")
                || CommonUtils2.equalsSafe(Build.MODEL, "P2")
                || CommonUtils2.equalsSafe(Build.MODEL, "N2_d")
                || isSunmiBrand();
    }

    /**
     * A narrower list than isSupportedPrinter. Because && binds tighter than ||, a matching brand
     * counts only when isPrinterEnabled is also true.
     */
    static boolean isSupportedTerminal() {
        return StringUtils2.equalsNullSafe("t1host", Build.MODEL)
                || StringUtils2.equalsNullSafe("T2", Build.MODEL)
                || CommonUtils2.equalsSafe(Build.MODEL, "L1531")
                || CommonUtils2.equalsSafe(Build.MODEL, "V1")
                || CommonUtils2.equalsSafe(Build.MODEL, "V1s-G")
                || CommonUtils2.equalsSafe(Build.MODEL, "V1s")
                || CommonUtils2.equalsSafe(Build.MODEL, "P2")
                || CommonUtils2.equalsSafe(Build.MODEL, "L1531_d")
                || isSunmiBrand() && isPrinterEnabled();
    }

    /**
     * True for the four exact models, or for a matching-brand device whose model property starts
     * with one of MODEL_PREFIXES.
     */
    static boolean isV1Family() {
        return CommonUtils2.equalsSafe(Build.MODEL, "V1")
                || CommonUtils2.equalsSafe(Build.MODEL, "V1s-G")
                || CommonUtils2.equalsSafe(Build.MODEL, "V1s")
                || CommonUtils2.equalsSafe(Build.MODEL, "P2")
                || hasSunmiModelPrefix();
    }

    private static boolean isSunmiBrand() {
        return BRAND_SUNMI.equalsIgnoreCase(PlatformUtils2.getSystemProperty(PROP_BRAND, ""));
    }

    /**
     * Uses the system property rather than Build.MODEL, and returns false for an empty or missing
     * property. Example: the brand matches and the model is v2pro, which upper-cases to V2PRO and
     * starts with V, so the result is true.
     */
    private static boolean hasSunmiModelPrefix() {
        if (!isSunmiBrand()) {
            return false;
        }
        String model = PlatformUtils2.getSystemProperty(PROP_MODEL, "");
        if (StringUtils2.isEmpty(model)) {
            return false;
        }
        String upperCase = model.toUpperCase();
        for (String prefix : MODEL_PREFIXES) {
            if (upperCase.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the prefix rule decides the width. Example: model V1 on a device whose brand property
     * does not match gets 80 mm, although isV1Family is true for it.
     */
    static PaperWidth getPaperWidth() {
        return hasSunmiModelPrefix() ? PaperWidth.WIDTH_58MM : PaperWidth.WIDTH_80MM;
    }

    /**
     * Maps each printer broadcast to one DriverStatus and passes it to every listener.
     * ACTION_OVER_HEATING, ACTION_FIRMWARE_UPDATING and ACTION_COVER_ERROR all become
     * RECOVERABLE_ERROR, and any other action is ignored.
     */
    private static final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_OUT_OF_PAPER.equals(action)) {
                LOGGER.error("商米打印机缺纸");
                broadcastStatus(DriverStatus.MISS_PAPER);
            } else if (ACTION_ERROR.equals(action)) {
                LOGGER.error("商米打印机打印错误");
                broadcastStatus(DriverStatus.FATAL_ERROR);
            } else if (ACTION_NORMAL.equals(action)) {
                LOGGER.error("商米打印机打印正常");
                broadcastStatus(DriverStatus.OK);
            } else if (ACTION_OVER_HEATING.equals(action)) {
                LOGGER.error("商米打印机打印过热");
                broadcastStatus(DriverStatus.RECOVERABLE_ERROR);
            } else if (ACTION_FIRMWARE_UPDATING.equals(action)) {
                LOGGER.error("商米打印机固件升级");
                broadcastStatus(DriverStatus.RECOVERABLE_ERROR);
            } else if (ACTION_COVER_OPEN.equals(action)) {
                LOGGER.error("商米打印机开盖");
                broadcastStatus(DriverStatus.OPEN_BOX);
            } else if (ACTION_COVER_ERROR.equals(action)) {
                LOGGER.error("商米打印机开盖异常");
                broadcastStatus(DriverStatus.RECOVERABLE_ERROR);
            }
        }
    };

    /**
     * Android delivers these callbacks on the main thread. Each one changes printerService under
     * the class lock, so the value cannot change in the middle of a synchronized init, print or
     * drawer call.
     */
    private static final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        @UiThread
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                synchronized (SunmiService.class) {
                    // The service interface is stored before the enabled check, so isConnected
                    // reports true in both branches.
                    printerService = woyou.aidlservice.jiuiv5.IWoyouService.Stub.asInterface(service);
                    // When the printer is marked disabled, the binder gets the death recipient and
                    // the method returns without the info log. In the enabled branch no death
                    // recipient is linked, and a lost service arrives through
                    // onServiceDisconnected instead.
                    if (!isPrinterEnabled()) {
                        service.linkToDeath(deathRecipient, 0);
                        return;
                    }
                }
                // These device-info calls run outside the lock. A remote failure, or a null string
                // from any of them, lands in the catch below and is only logged.
                LOGGER.info("onServiceConnected() PrinterRegistry Model: {} Service Version: {} " +
                                "PrinterRegistry SerialNo:{} OpenDrawer Times:{}",
                        printerService.getPrinterModal().trim(), printerService.getServiceVersion().trim(),
                        printerService.getPrinterSerialNo().trim(), printerService.getOpenDrawerTimes());

            } catch (Exception exception) {
                LOGGER.error("onServiceConnected() -> exception", exception);
            }
        }

        @Override
        @UiThread
        public void onServiceDisconnected(ComponentName name) {
            synchronized (SunmiService.class) {
                printerService = null;
            }

            // Listeners hear DISCONNECT after the lock is released, and SunmiDriver reacts by
            // connecting again.
            broadcastStatus(DriverStatus.DISCONNECT);
        }

        // Handled like a disconnect, so listeners get DISCONNECT here too.
        @Override
        public void onBindingDied(ComponentName name) {
            synchronized (SunmiService.class) {
                printerService = null;
            }
            broadcastStatus(DriverStatus.DISCONNECT);
        }
    };

    /**
     * Linked only in the printer-disabled branch of onServiceConnected. It unlinks itself, clears
     * printerService and binds again at once. That bind runs outside the lock and skips if a new
     * binding has already been stored.
     */
    private static final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            synchronized (SunmiService.class) {
                if (null != printerService) {
                    printerService.asBinder().unlinkToDeath(this, 0);
                    printerService = null;
                }
            }
            bindPrinterService();
        }
    };

    /**
     * Listens for the seven printer actions on the application context. A failed registration is
     * only logged, and status broadcasts then go unheard.
     */
    private static void registerStatusReceiver() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_COVER_OPEN);
            intentFilter.addAction(ACTION_COVER_ERROR);
            intentFilter.addAction(ACTION_OUT_OF_PAPER);
            intentFilter.addAction(ACTION_ERROR);
            intentFilter.addAction(ACTION_NORMAL);
            intentFilter.addAction(ACTION_OVER_HEATING);
            intentFilter.addAction(ACTION_FIRMWARE_UPDATING);
            AndroidEnvironment.appContext.registerReceiver(statusReceiver, intentFilter);
        } catch (Exception exception) {
            LOGGER.error("onInit() -> exception", exception);
        }
    }

    /**
     * Unregistering a receiver that was never registered, for example after a failed registration
     * in start, throws; the exception is only logged.
     */
    private static void unregisterStatusReceiver() {
        try {
            AndroidEnvironment.appContext.unregisterReceiver(statusReceiver);
        } catch (Exception exception) {
            LOGGER.error("unRegisterBroadcast() -> exception", exception);
        }
    }

    /**
     * Skips the bind while printerService is set. BIND_AUTO_CREATE lets the system start the
     * service if needed, and success shows up later in onServiceConnected.
     */
    private static void bindPrinterService() {
        try {
            if (null != printerService) {
                return;
            }
            AndroidEnvironment.appContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception exception) {
            LOGGER.error("bindService() -> exception", exception);
        }
    }

    /**
     * unbindService throws IllegalArgumentException when nothing is bound, which is only logged.
     * stopService and the clearing of printerService run in either case.
     */
    private static void unbindPrinterService() {
        try {
            AndroidEnvironment.appContext.unbindService(serviceConnection);
        } catch (IllegalArgumentException exception) {
            LOGGER.error("unbindService() -> exception", exception);
        }
        AndroidEnvironment.appContext.stopService(serviceIntent);
        printerService = null;
    }

    /**
     * Runs listeners on the caller's thread. That is the main thread for broadcasts and connection
     * callbacks, and a binder thread for binderDied.
     */
    private static void broadcastStatus(DriverStatus status) {
        for (SunmiService.StatusListener listener : listeners) {
            listener.onStatusChanged(status);
        }
    }

    interface StatusListener {
        void onStatusChanged(DriverStatus driverStatus);
    }

    /**
     * Receives true only when a bound service reports that init succeeded.
     */
    interface InitCallback {
        void onInitResult(boolean isInitSuccess);
    }
}
