/*
 * Keeps one process-wide binding to the print service in static state and answers status, print
 * and cash-box requests through it. bindPrinterService2 starts an asynchronous bind, stores its
 * outcome in bound and starts the Bluetooth service when binding fails. The ServiceConnection
 * callbacks then set or clear printerService, and a DeathRecipient clears it and rebinds if the
 * remote binder dies. printerService is read and written under the class lock, which the static
 * synchronized methods also hold. Status and print calls that find no service start a bind instead
 * of waiting for one.
 */
package com.sankuai.erp.print.v2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.driver.bluetooth.AndroidBluetoothService;
import com.sankuai.erp.print.driver.bluetooth.BluetoothException;
import com.sankuai.erp.print.utils.PlatformUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 兰迪打印服务
 */
public class VellerelPrinterService {
    private static final Logger2 log = LoggerFactory2.getLogger("VellerelService");
    /**
     * Copy-on-write lets notifyStatus iterate while listeners are added or removed; unbind clears
     * the set.
     */
    private static final CopyOnWriteArraySet<StatusListener> statusListeners = new CopyOnWriteArraySet<>();
    /**
     * This holds the result of the last bind request, reset by unbind, not whether a service is connected.
     */
    private static final AtomicBoolean bound = new AtomicBoolean(false);

    /**
     * 打印服务
     */
    private static com.vellerel.print.service.a printerService;
    /**
     * 打印服务连接回调
     */
    private static final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            try {
                synchronized (VellerelPrinterService.class) {
                    // The raw IBinder is converted to the service interface under the class lock,
                    // so readers never see a half-set field.
                    printerService = com.vellerel.print.service.a.a_2.a(service);
                }
                // 设置 DeathRecipient 监听判断服务是否被杀掉
                service.linkToDeath(deathRecipient, 0);
                log.info("PRINTER_SERVICE_CONNECTION -> onServiceConnected()");
            } catch (Exception e) {
                log.error("PRINTER_SERVICE_CONNECTION -> onServiceConnected()", e);
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            synchronized (VellerelPrinterService.class) {
                printerService = null;
            }
            // 连接中断, 通知状态
            notifyStatus(DriverStatus.DISCONNECT);
            log.info("onServiceDisconnected()");
        }

        @Override
        public void onBindingDied(final ComponentName name) {
            // Handled like onServiceDisconnected: the field is cleared and listeners hear
            // DISCONNECT, but no rebind is started here.
            synchronized (VellerelPrinterService.class) {
                printerService = null;
            }
            // 连接中断, 通知状态
            notifyStatus(DriverStatus.DISCONNECT);
            log.info("onServiceDisconnected()");
        }
    };

    /**
     * 触发绑定
     */
    static synchronized void rebindIfAvailable() {
        // Binding is attempted only when isVellerelModel is true.
        if (!isServiceAvailable()) {
            return;
        }

        bindPrinterService2();
    }

    /**
     * 清除监听并释放服务
     */
    static synchronized void unbind() {
        // On models where the service is not available, unbind leaves the listeners and the
        // Bluetooth service untouched.
        if (!isServiceAvailable()) {
            return;
        }

        statusListeners.clear();
        // This runs before bound is reset, so the Bluetooth service is destroyed only when the
        // last bind request failed, the case in which bindPrinterService2 started it.
        destroyBluetoothService();
        // getAndSet makes the unbind happen once per accepted bind. A second unbind finds false
        // and skips unbindService.
        if (bound.getAndSet(false)) {
            if (printerService != null) {
                try {
                    printerService.asBinder().unlinkToDeath(deathRecipient, 0);
                } catch (Exception e) {
                    log.error("unbind() -> unlinkToDeath", e);
                }
                printerService = null;
            }
            try {
                AndroidEnvironment.appContext.unbindService(serviceConnection);
            } catch (Exception e) {
                log.error("unbind() -> unbindService", e);
            }
        }
    }

    /**
     * 是否已绑定
     */
    public static boolean isBound() {
        return bound.get();
    }

    /**
     * 判定打印机是否可用
     *
     * @return 打印机对象是否可用
     */
    static boolean isReady() {
        return DriverStatus.OK == getDriverStatus6();
    }

    /**
     * 判定打印机状态
     */
    static DriverStatus getDriverStatus6() {
        try {
            final com.vellerel.print.service.a service;
            synchronized (VellerelPrinterService.class) {
                // A missing service starts a bind and reports NOT_EXIST at once. The connection
                // arrives later through onServiceConnected.
                if (printerService == null) {
                    log.error("getDriverStatus() -> printer is null");
                    // 服务无效, 尝试重绑
                    bindPrinterService2();
                    return DriverStatus.NOT_EXIST;
                }
                // The reference is copied so the remote call below runs outside the class lock and
                // cannot hold up binds or prints while it waits.
                service = printerService;
            }

            int printerStatus;
            printerStatus = service.a();

            log.info("getDriverStatus() -> printer status: {}", printerStatus);
            return VellerelSdkService.toDriverStatus(printerStatus);
        } catch (RemoteException e) {
            // A RemoteException from the remote status call is returned as DISCONNECT rather than
            // thrown.
            return DriverStatus.DISCONNECT;
        }
    }

    /**
     * 绑定打印服务
     * 打印服务绑定是否成功
     *
     * @return boolean
     */
    static synchronized boolean initPrinter5() {
        try {
            // Returns true only when the service is already connected. The first call starts
            // binding and returns false, so callers have to ask again later.
            if (printerService == null) {
                bindPrinterService2();
                return false;
            }
            return true;
        } catch (Exception e) {
            log.error("initPrinter() exception", e);
            return false;
        }
    }

    /**
     * 打印并获取打印结果
     *
     * @param data     打印内容
     * @param listener 打印状态监听器
     */
    static synchronized void print3(final byte[] data, final AsyncTransmitter.JobStatusListener listener) {
        // Without a listener nothing is printed, since there is nowhere to deliver the result.
        if (listener == null) {
            return;
        }

        try {
            // With no service the data is dropped after a bind is started, and the listener is not
            // called, so a waiting caller sees no status change.
            if (printerService == null) {
                log.error("print() -> service is null");
                bindPrinterService2();
                return;
            }

            final AsyncTransmitter.JobStatusListener finalListener = listener;
            // The no-argument a() callback reports DONE to the listener, and a(int) reports FAULT
            // after logging the code.
            printerService.a(data, new com.vellerel.print.service.e.a() {
                @Override
                public void a() throws RemoteException {
                    finalListener.onStatus(JobStatus.DONE);
                }

                @Override
                public void a(final int errCode) throws RemoteException {
                    log.error("print onError() -> code: {}", errCode);
                    finalListener.onStatus(JobStatus.FAULT);
                }
            });
        } catch (Exception e) {
            // An exception is logged and reported to the listener as a fault.
            log.error("print() -> exception", e);
            listener.onStatus(JobStatus.FAULT);
        }
    }

    static synchronized void openCashBox3() {
        try {
            // 特殊处理: 如果是 APOS 设备, 则直接拒绝请求
            if (PlatformUtils2.isAposDevice()) {
                return;
            }

            // The SDK is initialized on first use. Any exception from init or openBox is only
            // logged.
            if (!VellerelSdkService.isInitialized()) {
                VellerelSdkService.init();
            }
            VellerelSdkService.openBox();
        } catch (Exception e) {
            log.error("openCashBox() -> exception", e);
        }
    }

    /**
     * 服务是否可用
     */
    static boolean isServiceAvailable() {
        return VellerelSdkService.isVellerelModel();
    }

    /**
     * 是否为特殊型号
     */
    static boolean isSpecialDevice() {
        // Matches Build.MODEL exactly, and null-safely, against two model names.
        return StringUtils2.equalsNullSafe("AECR C9", Build.MODEL) ||
                StringUtils2.equalsNullSafe("APOS A8", Build.MODEL);
    }

    /**
     * 绑定打印服务
     */
    private static void bindPrinterService2() {
        try {
            Intent i = new Intent();
            // bound records only whether this bind request was accepted; the connection itself
            // arrives later through serviceConnection.
            bound.set(com.vellerel.print.service.PrintServiceBinder.bindVellerelPrintService(AndroidEnvironment.appContext, i, serviceConnection, Context.BIND_AUTO_CREATE));

            if (!bound.get()) {
                // 绑定失败, 初始化蓝牙服务
                try {
                    // Bluetooth startup holds the AndroidBluetoothService class lock, the same
                    // lock destroyBluetoothService takes around destroy3.
                    synchronized (AndroidBluetoothService.class) {
                        AndroidBluetoothService.init4();
                    }
                } catch (BluetoothException e) {
                    log.error("AndroidBluetoothService.init()", e);
                }
            }
        } catch (Exception e) {
            log.error("bindPrinterService()", e);
        }
    }

    /**
     * 未绑定打印服务时, 销毁蓝牙服务
     */
    private static void destroyBluetoothService() {
        try {
            if (!bound.get()) {
                // destroy ST service
                synchronized (AndroidBluetoothService.class) {
                    AndroidBluetoothService.destroy3();
                }
            }
        } catch (Exception e) {
            log.error("bindPrinterService()", e);
        }
    }

    /**
     * 打印服务异常挂掉监听
     */
    private static final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            // Unlinking and clearing happen under the class lock, with an early return if a
            // disconnect or unbind already cleared the service. The rebind follows outside the
            // lock.
            synchronized (VellerelPrinterService.class) {
                if (printerService == null) {
                    return;
                }
                // 解除绑定
                printerService.asBinder().unlinkToDeath(this, 0);
                // 服务清除
                printerService = null;
            }
            // 尝试重绑
            bindPrinterService2();
            log.warn("DeathRecipient  binderDied");
        }
    };

    /**
     * 打印状态通知
     */
    private static void notifyStatus(final DriverStatus status) {
        // The loop walks a snapshot of the copy-on-write set. A listener that throws stops the
        // remaining ones from being notified.
        for (StatusListener l : statusListeners) {
            l.onStatusChanged(status);
        }
    }

    /**
     * 状态监听接口
     */
    interface StatusListener {
        void onStatusChanged(DriverStatus status);
    }
}
