/*
 * Process-wide USB scanner built on Android's UsbManager. It lists attached devices with a
 * HID-class or vendor-specific interface as RawDevice values, and checks or requests USB
 * permission by device name. Between start and stop, a registered broadcast receiver turns attach,
 * detach and permission-result broadcasts into calls on every registered RawDeviceCallback. The
 * manager, the permission action and the permission intent are built lazily from
 * HidContextHelper's context and cached once that context exists.
 */
package com.sankuai.erp.hid.device;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.sankuai.erp.hid.DeviceScanner;
import com.sankuai.erp.hid.bean.RawDevice;
import com.sankuai.erp.hid.callback.RawDeviceCallback;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.StringUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hid Usb 实现
 */
public class AndroidUsbServiceImpl implements DeviceScanner {

    private static final String TAG = "AndroidUsbServiceImpl";

    /**
     * Static and copy-on-write, so the receiver can iterate the listeners while other threads add
     * or remove them. Adding the same listener twice keeps one entry.
     */
    private static final Set<RawDeviceCallback> listeners = new CopyOnWriteArraySet<>();

    private volatile static AndroidUsbServiceImpl instance;

    /**
     * 单例
     */
    public static AndroidUsbServiceImpl getInstance() {
        // Double-checked locking; the volatile field lets threads that skip the lock see the fully
        // built instance.
        if (instance == null) {
            synchronized (AndroidUsbServiceImpl.class) {
                if (instance == null) {
                    instance = new AndroidUsbServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * 权限广播 Action
     */
    private static String usbPermissionAction = null;

    /**
     * Usb管理器
     */
    private UsbManager usbManager = null;

    /**
     * Usb权限意图
     */
    private Intent permissionIntent = null;

    /**
     * Created on start and set to null on stop, so each start after a stop registers a fresh
     * receiver.
     */
    private UsbChangeReceiver usbChangeReceiver = null;

    /**
     * 是否启动标记
     */
    private volatile boolean started = false;

    private AndroidUsbServiceImpl() {
    }

    /**
     * 获取 UsbManager
     */
    @SuppressLint("WrongConstant")
    private UsbManager getUsbManager() {
        // Cached once found. While HidContextHelper has no context this stays null and is retried on
        // the next call.
        if (usbManager == null && HidContextHelper.getContext() != null) {
            usbManager = (UsbManager) HidContextHelper.getContext().getSystemService(Context.USB_SERVICE);
        }
        return usbManager;
    }

    /**
     * 获取 UsbPermissionIntent
     */
    private Intent getPermissionIntent() {
        // The intent carries the permission action and, when a context exists, targets this app's
        // package so the result broadcast comes back here. It stays null while no action can be
        // built, and connectDevice then gives up.
        final String actionUsbPermission = getPermissionAction();

        if (permissionIntent == null && !StringUtils2.isEmpty(actionUsbPermission)) {
            Intent intent = new Intent(actionUsbPermission);
            Context context = HidContextHelper.getContext();
            if (context != null) {
                intent.setPackage(context.getPackageName());
            }
            permissionIntent = intent;
        }

        return permissionIntent;
    }

    /**
     * 获取PermissionAction
     */
    private static String getPermissionAction() {
        // Derived from the app package: for example, package com.example.app gives
        // hid.com.example.app.PERMISSION, so the action is distinct per app.
        if (usbPermissionAction == null && HidContextHelper.getContext() != null) {
            usbPermissionAction = "hid." + HidContextHelper.getContext().getPackageName() + ".PERMISSION";
        }
        return usbPermissionAction;
    }

    /**
     * 打开设备
     *
     * @param usbDevice usb设备
     * @return 设备连接对象
     */
    public UsbDeviceConnection openDevice(UsbDevice usbDevice) {
        // Returns null when there is no UsbManager or no device; otherwise it returns the
        // connection from UsbManager.openDevice.
        UsbManager manager = getUsbManager();
        if (manager == null) {
            HIDLog.e(TAG, "UsbManager is null");
            return null;
        }
        return (usbDevice != null) ? manager.openDevice(usbDevice) : null;
    }

    /**
     * 获取Usb设备列表
     *
     * @return 设备信息
     */
    private Map<String, UsbDevice> getDeviceMap() {
        // Never returns null: a missing manager or device list becomes an empty map keyed by
        // device name.
        UsbManager manager = getUsbManager();
        if (manager == null) {
            HIDLog.e(TAG, "UsbManager is null");
            return Collections.emptyMap();
        }

        Map<String, UsbDevice> usbDeviceMap = manager.getDeviceList();
        return usbDeviceMap == null ? Collections.emptyMap() : usbDeviceMap;
    }

    /**
     * 通过设备名称获取Usb设备
     *
     * @param deviceName 设备名
     * @return 设备信息
     */
    public UsbDevice getUsbDevice(String deviceName) {
        // Keys are the system device names, so deviceName must be the bare USB name, without the
        // prefix UsbDeviceIds adds.
        return getDeviceMap().get(deviceName);
    }

    /**
     * 获取Usb设备列表 (过滤出目标设备)
     *
     * @return 设备列表
     */
    @Override
    public List<RawDevice> listDevices() {
        // Devices with no HID-class or vendor-specific interface are dropped, so the list can be
        // empty but is not null.
        Map<String, UsbDevice> deviceMap = getDeviceMap();
        List<RawDevice> deviceList = new ArrayList<>();
        for (UsbDevice usbDevice : deviceMap.values()) {
            if (usbDevice == null) {
                continue;
            }
            RawDevice rawDevice = buildRawDevice(usbDevice);
            if (rawDevice == null) {
                continue;
            }
            deviceList.add(rawDevice);
        }
        return deviceList;
    }

    /**
     * Walks the interfaces in order and builds from the first one of USB class 3, HID (type 1), or
     * class 255, vendor-specific (type 2); null means no interface qualified. For example, a
     * device with a mass-storage interface and then a class 255 interface gets type 2. Names are
     * read only on API 21 and later.
     */
    private static RawDevice buildRawDevice(UsbDevice usbDevice) {
        // 检查设备是否需要过滤
        for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
            int type = -1;
            final int interfaceClass = usbDevice.getInterface(i).getInterfaceClass();
            if (interfaceClass == 3) {
                HIDLog.i(TAG, "当前设备是待检测的hid设备 interfaceClass -> " + interfaceClass);
                type = 1;
            } else if (interfaceClass == 255) {
                HIDLog.i(TAG, "当前设备是待检测的疑似串口设备 interfaceClass -> " + interfaceClass);
                type = 2;
            }
            if (type != -1) {
                return new RawDevice.Builder()
                        .withName(usbDevice.getDeviceName())
                        .withVid(usbDevice.getVendorId())
                        .withPid(usbDevice.getProductId())
                        .withManufacturerName(Build.VERSION.SDK_INT >= 21 ? usbDevice.getManufacturerName() : "")
                        .withProductName(Build.VERSION.SDK_INT >= 21 ? usbDevice.getProductName() : "")
                        .withType(type)
                        .build();
            }
        }
        return null;
    }

    /**
     * 判断设备是否可用
     *
     * @param deviceName 设备名称
     * @return 当前设备是否可用
     */
    @Override
    public boolean isDeviceAvailable(String deviceName) {
        // True only when the named device is attached now and the app already holds permission for
        // it. A null name, an unknown device or a missing manager all give false.
        if (deviceName == null) {
            HIDLog.e(TAG, "deviceName is null");
            return false;
        }

        UsbDevice device = getUsbDevice(deviceName);
        if (device == null) {
            return false;
        }

        UsbManager manager = getUsbManager();
        if (manager == null) {
            HIDLog.e(TAG, "UsbManager is null");
            return false;
        }

        return manager.hasPermission(device);
    }

    /**
     * 连接设备 (获取授权)
     *
     * @param deviceName 设备名称
     */
    @Override
    public void connectDevice(String deviceName) {
        // Asks the system for permission. The outcome arrives later as a broadcast with the
        // permission action, which UsbChangeReceiver turns into onConnect or onDisconnect. Any
        // failed precondition is logged and the method returns without a request.
        if (deviceName == null) {
            HIDLog.e(TAG, "deviceName is null");
            return;
        }

        UsbDevice device = getUsbDevice(deviceName);
        if (device == null) {
            HIDLog.e(TAG, "usbDevice is null");
            return;
        }

        UsbManager manager = getUsbManager();
        if (manager == null) {
            HIDLog.e(TAG, "UsbManager is null");
            return;
        }

        Intent permissionIntent = getPermissionIntent();
        if (permissionIntent == null) {
            HIDLog.e(TAG, "requestPermissionIntent is null");
            return;
        }

        // From API 31 a PendingIntent must state its mutability; FLAG_MUTABLE lets the system add
        // the device and grant extras that the receiver reads.
        try {
            manager.requestPermission(device,
                    PendingIntent.getBroadcast(
                            HidContextHelper.getContext(),
                            0,
                            permissionIntent,
                            Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0));
        } catch (Exception e) {
            HIDLog.e(TAG, e);
        }
    }

    /**
     * 启动服务（开始监听）
     */
    @Override
    public void start() {
        // The flag is checked and set under the lock, so of concurrent callers only one goes on to
        // registration.
        synchronized (this) {
            if (started) {
                HIDLog.w(TAG, "already start service");
                return;
            }

            started = true;
            HIDLog.i(TAG, "start service");
        }

        // 广播监听
        if (usbChangeReceiver == null) {
            usbChangeReceiver = new UsbChangeReceiver();
        }

        // 权限广播 Action
        final String actionUsbPermission = getPermissionAction();

        if (StringUtils2.isEmpty(actionUsbPermission)) {
            HIDLog.e(TAG, "startMonitorUsbDevice actionUsbPermission is null");
            // Resets the flag so a later start can retry once a context is available.
            started = false;
            return;
        }

        // 注册 Receiver
        IntentFilter filter = new IntentFilter();
        filter.addAction(actionUsbPermission);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);

        HIDLog.m(TAG, "register -> " + HidContextHelper.getContext());

        // From API 33 the receiver is registered as not exported, so other apps cannot send it
        // broadcasts; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= 33) {
            HidContextHelper.getContext().registerReceiver(usbChangeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            HidContextHelper.getContext().registerReceiver(usbChangeReceiver, filter);
        }
    }

    /**
     * 服务（停止监听）
     */
    @Override
    public void stop() {
        synchronized (this) {
            if (!started) {
                HIDLog.w(TAG, "already stop service");
                return;
            }

            started = false;
            HIDLog.i(TAG, "stop service");
        }

        // 注销广播监听
        if (usbChangeReceiver != null) {
            HIDLog.m(TAG, "unregister -> " + HidContextHelper.getContext());
            // Setting the field to null makes the next start create and register a new receiver.
            HidContextHelper.getContext().unregisterReceiver(usbChangeReceiver);
            usbChangeReceiver = null;
        }
    }

    /**
     * 添加监听器
     *
     * @param listener 监听器对象
     */
    @Override
    public void addListener(RawDeviceCallback listener) {
        // Null listeners are ignored. Listeners are static, so they stay registered across stop
        // and start.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * 移除监听器
     *
     * @param listener 监听器对象
     */
    @Override
    public void removeListener(RawDeviceCallback listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * usb 变更接收器
     */
    static class UsbChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a device or action are dropped. rawDevice is null for a device
            // with no HID or vendor-specific interface, and it is passed to listeners as is.
            final String action = intent.getAction();
            HIDLog.i(TAG, "收到广播: " + action);

            // device
            final UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

            if (usbDevice == null || action == null) {
                HIDLog.e(TAG, "usb device is " + usbDevice + " or action is " + action);
                return;
            }

            // action
            final String actionUsbPermission = getPermissionAction();
            if (StringUtils2.isEmpty(actionUsbPermission)) {
                HIDLog.e(TAG, "actionUsbPermission is null");
                return;
            }

            RawDevice rawDevice = buildRawDevice(usbDevice);

            // 权限广播
            if (StringUtils2.contentEquals(action, actionUsbPermission)) {
                // 是否获取权限
                boolean permission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                // A denied permission result is delivered as onDisconnect, separate from the
                // onDetach used for physical removal.
                if (permission) {
                    for (RawDeviceCallback listener : listeners) {
                        listener.onConnect(rawDevice);
                    }
                } else {
                    for (RawDeviceCallback listener : listeners) {
                        listener.onDisconnect(rawDevice);
                    }
                }
            } else if (StringUtils2.contentEquals(action, UsbManager.ACTION_USB_DEVICE_ATTACHED)) {
                for (RawDeviceCallback listener : listeners) {
                    listener.onAttach(rawDevice);
                }
            } else if (StringUtils2.contentEquals(action, UsbManager.ACTION_USB_DEVICE_DETACHED)) {
                for (RawDeviceCallback listener : listeners) {
                    listener.onDetach(rawDevice);
                }
            }
        }

    }

}
