/*
 * Keeps a client-side binding to the device-manager service and routes device lookups and releases
 * through it. A process-wide singleton starts a background thread that rebinds every three seconds
 * while the binder is missing or dead, and a death recipient rebinds as soon as the remote side
 * dies. init must run first, because it stores the application context that every bind and
 * process-name lookup needs. Lookups ask the service for a device name or permission while holding
 * a shared lock, then open the device locally through RemoteUsbDeviceManager, and registered
 * listeners hear about each connect and disconnect.
 */
package com.sankuai.erp.device;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

public class AndroidUsbDeviceManager {

    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger("dcb.AndroidUsbDeviceManager");
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * half-built object.
     */
    private static volatile AndroidUsbDeviceManager instance;
    /**
     * Set only by init; until then bindDeviceService and getCurrentProcessName see null and return
     * early.
     */
    private static Context applicationContext;
    /**
     * 标识线程是否停止，true 表示线程停止
     */
    private volatile boolean stopped = false;

    /**
     * Written only in the connection callbacks, under lock; null means there is no bound service.
     */
    private DeviceManagerAidlInterface deviceManager;
    /**
     * 服务连接监听器
     */
    private final CopyOnWriteArraySet<DeviceCallback> listeners = new CopyOnWriteArraySet<>();

    /**
     * Unlinks itself from the dead binder before rebinding, so the recipient is not left
     * registered on an object that is gone.
     */
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            LOG.warn("PrintServiceManager->deathRecipient->binderDied\uff0c\u8fdc\u7a0b\u670d\u52a1\u5f02\u5e38\uff0c\u91cd\u65b0\u7ed1\u5b9a");
            if (deviceManager != null) {
                deviceManager.asBinder().unlinkToDeath(this, 0);
            }
            bindDeviceService();
        }
    };

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LOG.info("deviceManager \u670d\u52a1\u8fde\u63a5\u6210\u529f");
            lock.lock();
            try {
                // Yields the local stub when the service runs in this process, and a proxy over
                // the binder otherwise.
                DeviceManagerAidlInterface service = DeviceManagerAidlInterface.DeviceManagerStub.asInterface(iBinder);
                if (service != null) {
                    LOG.info("deviceManager->\u7ed1\u5b9aDeath\u901a\u77e5");
                    // The link happens before the assignment, so if linkToDeath throws,
                    // deviceManager keeps its previous value; the catch does not return, so
                    // listeners are still told onConnected.
                    service.asBinder().linkToDeath(deathRecipient, 0);
                    deviceManager = service;
                } else {
                    LOG.warn("deviceManager->\u670d\u52a1\u8fde\u63a5\u5931\u8d25");
                    // The finally block still releases the lock, and listeners are not notified.
                    return;
                }
            } catch (RemoteException e) {
                LOG.error("deviceManager linkToDeath error", e);
            } finally {
                lock.unlock();
            }
            //建立连接成功
            for (DeviceCallback listener : listeners) {
                listener.onConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LOG.info("deviceManager->\u670d\u52a1\u8fde\u63a5\u65ad\u5f00");
            lock.lock();
            deviceManager = null;
            lock.unlock();
            //连接断开
            for (DeviceCallback listener : listeners) {
                listener.onDisconnected();
            }
        }
    };
    /**
     * Guards deviceManager between the connection callbacks and the remote calls in the find and
     * release methods.
     */
    private final ReentrantLock lock;

    /**
     * 保持线程
     */
    public AndroidUsbDeviceManager() {
        lock = new ReentrantLock();
        // Polls every 3000 ms until stop() is called. Because getInstance runs this constructor,
        // the thread starts with the first getInstance call, even before init; each pass then
        // reaches getContext, which logs an error every three seconds until a context is stored.
        Thread serviceThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!stopped) {
                    if (!isServiceAlive()) {
                        bindDeviceService();
                    }
                    DeviceUtils2.safeSleep(3 * 1000L);
                }
            }
        });
        // Not marked as a daemon; stop() ends the loop only after the current sleep finishes.
        serviceThread.start();
    }

    public static AndroidUsbDeviceManager getInstance() {
        if (instance == null) {
            synchronized (AndroidUsbDeviceManager.class) {
                if (instance == null) {
                    instance = new AndroidUsbDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param context 初始化
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }
        applicationContext = context.getApplicationContext();
        RemoteUsbDeviceManager.getInstance().init(context);
        bindDeviceService();
    }

    private void bindDeviceService() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Intent bindIntent = new Intent(context, AndroidUsbService.class);
        // BIND_AUTO_CREATE starts the service if it is not running. The result is only logged, and
        // the thread, the death recipient and init all reuse the same serviceConnection.
        boolean bindSuccess = context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        LOG.debug("bindService   {}", bindSuccess);
    }

    /**
     * 根据类型获取设备，出错时返回 null
     */
    public synchronized SerialDevice2 findDevice(DeviceType deviceType, String processName) {
        return findUsbDevice(deviceType, null, processName);
    }

    /**
     * 根据类型获取设备，出错时抛出异常
     */
    public synchronized SerialDevice2 findDeviceChecked(DeviceType deviceType, String processName) throws Exception {
        return findDeviceInList(deviceType, null, processName);
    }

    /**
     * 根据类型获取设备，进程名为空时使用当前进程名
     */
    public synchronized SerialDevice2 findDeviceInList(DeviceType deviceType, List<String> deviceTypes, String processName) throws Exception {
        if (deviceType == null) {
            return null;
        }
        if (DeviceUtils2.isEmptyString(processName)) {
            processName = getCurrentProcessName();
        }

        lock.lock();
        try {
            // Returns null without rebinding; reconnection is left to the death recipient and the keep-alive thread.
            if (!isServiceAlive()) {
                return null;
            }
            String deviceName = deviceManager.findDeviceWithTypes(deviceType.getCode(), deviceTypes, processName);
            LOG.debug("mDeviceManagerAidlInterface.findDevice :{}  deviceType:{}", deviceName, deviceType.getType());

            // The service only picks a name; opening that device happens locally in
            // RemoteUsbDeviceManager.
            return RemoteUsbDeviceManager.getInstance().openDeviceByName(deviceName);
        } finally {
            lock.unlock();
        }
    }

    /**
     * 根据类型获取设备，出错时返回 null
     */
    public synchronized SerialDevice2 findUsbDevice(DeviceType deviceType, List<String> deviceTypes, String processName) {
        try {
            return findDeviceInList(deviceType, deviceTypes, processName);
        } catch (Exception e) {
            LOG.error("findUsbDevice  error", e);
        }
        return null;
    }

    /**
     * 根据设备名称或串口号获取设备
     */
    public synchronized SerialDevice2 findUsbDeviceByPort(DeviceType deviceType, String deviceName) {
        try {
            return findDeviceByName(deviceType, deviceName);
        } catch (Exception e) {
            LOG.error("findUsbDeviceByPort  error", e);
        }
        return null;
    }

    /**
     * 根据设备名称或串口号获取设备
     */
    public synchronized SerialDevice2 findDeviceByName(DeviceType deviceType, String deviceName) throws Exception {
        if (deviceType == null || DeviceUtils2.isEmptyString(deviceName)) {
            LOG.error("\u53c2\u6570\u5f02\u5e38");
            return null;
        }
        lock.lock();
        try {
            if (!isServiceAlive()) {
                return null;
            }
            boolean canUseWithDeviceNam = deviceManager.canUseDevice(deviceType.getCode(), deviceName);
            LOG.debug("mDeviceManagerAidlInterface.isCanUseWithDeviceName canUseWithDeviceName :{} ", canUseWithDeviceNam);
            if (!canUseWithDeviceNam) {
                return null;
            }
            return RemoteUsbDeviceManager.getInstance().findDeviceByName(deviceType, deviceName);
        } finally {
            lock.unlock();
        }
    }

    /**
     * 根据设备类型获取设备
     *
     * @see #findDevice(DeviceType, String)
     */
    @Deprecated
    public synchronized SerialDevice2 findDeviceByType(DeviceType deviceType) {
        // Passes an empty process name, which findDeviceInList replaces with the current process
        // name when isEmptyString accepts it.
        return findDevice(deviceType, "");
    }

    /**
     * 根据设备类型获取设备
     *
     * @see #findDeviceChecked(DeviceType, String)
     */
    @Deprecated
    public synchronized SerialDevice2 findDeviceByTypeChecked(DeviceType deviceType) throws Exception {
        return findDeviceChecked(deviceType, "");
    }

    /**
     * 释放设备
     */
    public void releaseDevice(SerialDevice2 usbSerial) {
        LOG.debug("releaseDevice {}", usbSerial);
        if (usbSerial == null) {
            return;
        }
        //断开与本地设备的连接
        usbSerial.close();

        lock.lock();
        try {
            if (isServiceAlive()) {
                //通知服务释放设备
                deviceManager.releaseDevice(usbSerial.getDeviceName());
            }
        } catch (Exception ex) {
            LOG.error("releaseDevice error", ex);
        } finally {
            lock.unlock();
        }
    }

    /**
     * 获取当前进程名称
     */
    private String getCurrentProcessName() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return "";
        }
        List<ActivityManager.RunningAppProcessInfo> infos = activityManager.getRunningAppProcesses();
        if (infos == null) {
            return "";
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info == null) {
                continue;
            }
            if (DeviceUtils2.equalsNullSafe(info.pid, pid)) {
                return info.processName;
            }
        }
        return "";
    }

    /**
     * Logs on every call made before init and returns null, so callers must handle the null.
     */
    private Context getContext() {
        if (applicationContext == null) {
            LOG.error("Must init AndroidUsbDeviceManager, Please call AndroidUsbDeviceManager.init(Context) method first!!!!!!");
        }
        return applicationContext;
    }

    /**
     * Only ends the keep-alive loop; the binding and the listeners stay as they are.
     */
    public void stop() {
        stopped = true;
    }

    /**
     * Service connection is alive
     */
    private boolean isServiceAlive() {
        return deviceManager != null && deviceManager.asBinder().isBinderAlive();
    }

    /**
     * 是否连接服务
     */
    public boolean isConnected() {
        lock.lock();
        try {
            return isServiceAlive();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Null is ignored, and adding the same listener twice has no effect.
     */
    public void addListener(DeviceCallback serviceListener) {
        if (serviceListener != null) {
            listeners.add(serviceListener);
        }
    }

    public void removeListener(DeviceCallback serviceListener) {
        if (serviceListener != null) {
            listeners.remove(serviceListener);
        }
    }

}
