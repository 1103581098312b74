/*
 * Finds USB-serial adapters through Android's UsbManager and turns them into SerialDevice2 handles
 * for the abstract manager. scanDevices runs the attached devices through isSupportedDevice, wraps
 * each one as a UsbSerialDevWrapper with no port or connection, and records the UsbDevice in a
 * static map keyed by device name. openDevice later looks that name up, asks for USB permission if
 * needed, opens a connection and builds a chip-specific serial driver. init must run first,
 * because scanning and opening return null while the static UsbManager is unset. The release
 * methods drop map entries before handing over to the superclass.
 */
package com.sankuai.erp.device;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 远程usb设备管理
 */
class RemoteUsbDeviceManager extends AbstractUsbDeviceManager {

    private static final Logger log = LoggerFactory.getLogger("dcb.RemoteUsbDeviceManager");

    private static final String USB_PERMISSION_ACTION = "com.erp.usb.action.USB_PERMISSION";
    /**
     * Maps a device name to the UsbDevice seen in a scan; only scanDevices adds entries, so
     * openDevice can only open names present here.
     */
    private static final ConcurrentHashMap<String, UsbDevice> USB_DEVICE_MAP = new ConcurrentHashMap<>();

    //VID/PID 设备排除
    private static final int EXCLUDED_VENDOR_ID = 4292;
    private static final int EXCLUDED_PRODUCT_ID = 60000;

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile RemoteUsbDeviceManager instance;

    private static Context appContext;
    private static UsbManager usbManager;

    public static RemoteUsbDeviceManager getInstance() {
        if (instance == null) {
            synchronized (RemoteUsbDeviceManager.class) {
                if (instance == null) {
                    instance = new RemoteUsbDeviceManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        if (context == null) {
            return;
        }

        // Keeps the application context rather than the caller's, so the static field does not
        // hold on to an activity.
        appContext = context.getApplicationContext();
        if (appContext == null) {
            return;
        }

        usbManager = (UsbManager) appContext.getSystemService(Context.USB_SERVICE);
    }

    @Override
    protected List<SerialDevice2> scanDevices() {
        if (usbManager == null) {
            return null;
        }

        List<SerialDevice2> deviceList = new ArrayList<>();
        HashMap<String, UsbDevice> usbDeviceMap = getDeviceList();

        if (usbDeviceMap == null) {
            return null;
        }

        for (UsbDevice device : usbDeviceMap.values()) {
            if (!isSupportedDevice(device)) {
                continue;
            }

            // The scanned wrapper has no serial port or connection, so it reports itself closed
            // and its I/O returns -1 until openDevice builds a real one.
            SerialDevice2 device3 = new UsbSerialDevWrapper(null, device, null, "", "");
            deviceList.add(device3);
            USB_DEVICE_MAP.put(device3.getDeviceName(), device);

            log.debug("device info:{}", device.getDeviceName());
        }

        return deviceList;
    }

    @Override
    protected SerialDevice2 createDeviceByName(DeviceType type, String deviceName) {
        // The type is ignored; the lookup opens a connection directly and does not use the scan
        // map.
        return findDeviceByName(deviceName);
    }

    @Override
    @Deprecated
    public synchronized SerialDevice2 findDeviceByType(DeviceType type) {
        throw new UnsupportedOperationException("android findDevice(DeviceType deviceType) Unsupported");
    }

    @Override
    protected SerialDevice2 openDevice(SerialDevice2 device) {

        if (device == null) {
            return null;
        }

        if (appContext == null || usbManager == null) {
            return null;
        }

        UsbDevice usbDevice = USB_DEVICE_MAP.get(device.getDeviceName());
        if (usbDevice == null) {
            return null;
        }

        UsbDeviceConnection connection = null;
        try {
            boolean hasPermission = usbManager.hasPermission(usbDevice);
            // Without permission the request goes out as a broadcast restricted to this package,
            // and the call closes the passed handle and returns null, so the caller has to try
            // again once access is granted.
            if (!hasPermission) {
                // FLAG_MUTABLE is given on Android 12 and later, where a PendingIntent must state
                // its mutability; earlier versions get no flag.
                PendingIntent pi = PendingIntent.getBroadcast(appContext, 0, new Intent(USB_PERMISSION_ACTION).setPackage(appContext.getPackageName()),
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
                usbManager.requestPermission(usbDevice, pi);

                device.close();
                return null;
            }

            connection = usbManager.openDevice(usbDevice);
        } catch (Exception e) {
            // Any failure here also closes the handle; connection stays null, so the check below
            // returns null.
            device.close();
            log.warn("checkOpenPermission error", e);
        }
        if (connection == null) {
            return null;
        }

        // createSerialDevice runs outside the try, so its RuntimeException for a device with no
        // interfaces reaches the caller.
        com.felhr.usbserial.UsbSerialDevice serialDevice = createSerialDevice(usbDevice, connection);
        if (serialDevice == null) {
            // Closes the connection just opened when no driver matches, so it is not left open
            // without an owner.
            connection.close();
            return null;
        }

        // Build.BRAND and Build.MODEL describe the Android device itself, and the wrapper reports
        // them as manufacturer and product name.
        return new UsbSerialDevWrapper(serialDevice, usbDevice, connection, Build.BRAND, Build.MODEL);
    }

    @Override
    protected void updateInUseEntry(String key, DeviceInfo2 deviceInfo, String processName) {
        // There is nothing to check when either process name is empty, or when the entry already
        // belongs to the calling process.
        if (deviceInfo == null || DeviceUtils2.isEmptyString(processName) || DeviceUtils2.isEmptyString(deviceInfo.getProcessName())) {
            return;
        }
        if (DeviceUtils2.equalsNullSafe(deviceInfo.getProcessName(), processName)) {
            return;
        }

        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }

        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        if (processInfoList == null) {
            return;
        }

        // Searches the running processes for the entry's owner; e.g. an entry held by process
        // "a:remote" while "a" calls is removed only if "a:remote" is missing from the list.
        boolean processExist = false;
        for (Object objProcess : processInfoList) {
            if (objProcess == null) {
                continue;

            }
            ActivityManager.RunningAppProcessInfo process = (ActivityManager.RunningAppProcessInfo) objProcess;
            if (DeviceUtils2.equalsNullSafe(deviceInfo.getProcessName(), process.processName)) {
                processExist = true;
                break;
            }
        }

        if (!processExist) {
            log.debug(" remove died process currentProcess:{}  diedProcess:{}", processName, deviceInfo.getProcessName());
            // deviceInUse is inherited from the superclass; only the given key is removed.
            deviceInUse.remove(key);
        }
    }

    /**
     * 判断设备是否已知
     *
     * @param usbDevice usb设备信息
     * @return 是否已知， true， 为已知设备， false，未知设备
     */
    private static boolean isSupportedDevice(UsbDevice usbDevice) {
        //检查排除的设备
        int vid = usbDevice.getVendorId(),
                pid = usbDevice.getProductId();
        if (vid == EXCLUDED_VENDOR_ID && pid == EXCLUDED_PRODUCT_ID)
            return false;

        // Only the four chip tables count here; CDC devices, which createSerialDevice also
        // handles, never pass this filter and are reachable only through findDeviceByName.
        return (com.felhr.deviceids.FTDISioIds.isDeviceSupported(vid, pid)) ||
               (com.felhr.deviceids.CP210xIds.isDeviceSupported(vid, pid)) ||
               (com.felhr.deviceids.PL2303Ids.isDeviceSupported(vid, pid)) ||
               (com.felhr.deviceids.CH34xIds.isDeviceSupported(vid, pid));
    }

    /**
     * 创建UsbSerialDevice
     *
     * @param usbDevice     usb设备
     * @param connection    usb连接信息
     * @return              UsbSerialDevice
     */
    private static com.felhr.usbserial.UsbSerialDevice createSerialDevice(UsbDevice usbDevice, UsbDeviceConnection connection) {
        int vid = usbDevice.getVendorId(),
                pid = usbDevice.getProductId();

        // The driver is always built on interface 0, even for devices with more interfaces.
        int nInterfaceNumber = 0;

        if (usbDevice.getInterfaceCount() <= 0) {
            log.error("createUsbSerialDevice()-> InterfaceCount = 0,device={}", usbDevice);
            throw new RuntimeException("device getInterfaceCount = 0");
        }

        // Checked in the same order as isSupportedDevice, so a VID/PID listed in more than one
        // table gets the first matching driver; PL2303 chips use this package's
        // ControlLineUsbSerial, and a CDC-class device is the last fallback before null.
        if (com.felhr.deviceids.FTDISioIds.isDeviceSupported(vid, pid)) {
            return new com.felhr.usbserial.FTDISerialDevice(usbDevice, connection, nInterfaceNumber);
        }
        if (com.felhr.deviceids.CP210xIds.isDeviceSupported(vid, pid)) {
            return new com.felhr.usbserial.CP2102SerialDevice(usbDevice, connection, nInterfaceNumber);
        }
        if (com.felhr.deviceids.PL2303Ids.isDeviceSupported(vid, pid)) {
            return new ControlLineUsbSerial(usbDevice, connection, nInterfaceNumber);
        }
        if (com.felhr.deviceids.CH34xIds.isDeviceSupported(vid, pid)) {
            return new com.felhr.usbserial.CH34xSerialDevice(usbDevice, connection, nInterfaceNumber);
        }
        if (com.felhr.usbserial.UsbSerialDevice.isCdcDevice(usbDevice)) {
            return new com.felhr.usbserial.CDCSerialDevice(usbDevice, connection, nInterfaceNumber);
        }
        return null;
    }

    @Override
    public void releaseDevice(SerialDevice2 serialDevice) {
        if (serialDevice == null) {
            return;
        }
        // Closes the port and connection before forgetting the mapping, then lets the superclass
        // do its own release.
        serialDevice.close();
        USB_DEVICE_MAP.remove(serialDevice.getDeviceName());
        log.debug("after release USB_DEVICE_MAP size{}", USB_DEVICE_MAP.size());

        super.releaseDevice(serialDevice);
    }

    @Override
    public void releaseDeviceByName(String deviceName) {
        if (deviceName == null) {
            return;
        }

        // Unlike releaseDevice, nothing is closed here; only the mapping is dropped before the
        // superclass is called.
        USB_DEVICE_MAP.remove(deviceName);
        log.debug("after release USB_DEVICE_MAP size{}", USB_DEVICE_MAP.size());

        super.releaseDeviceByName(deviceName);
    }

    /**
     * 不支持，调用即抛出 UnsupportedOperationException
     */
    @Override
    public String[] getDeviceNames() {
        throw new UnsupportedOperationException();
    }

    /**
     * 通过设备名称查找设备
     *
     * @param deviceName 设备名称
     * @return 设备
     */
    public SerialDevice2 findDeviceByName(String deviceName) {
        if (DeviceUtils2.isEmptyString(deviceName)) {
            return null;
        }

        HashMap<String, UsbDevice> usbDeviceMap = getDeviceList();

        if (usbDeviceMap == null) {
            return null;
        }

        UsbDevice usbDevice = null;
        // Matches on UsbDevice.getDeviceName without the supported-device filter or the VID/PID
        // exclusion, and does not add anything to USB_DEVICE_MAP.
        for (UsbDevice device : usbDeviceMap.values()) {
            if (device == null) {
                continue;
            }

            if (deviceName.equals(device.getDeviceName())) {
                usbDevice = device;
                break;
            }
        }

        if (usbDevice == null) {
            return null;
        }

        UsbDeviceConnection connection = null;
        try {
            boolean hasPermission = usbManager.hasPermission(usbDevice);
            // As in openDevice, missing permission starts an asynchronous request and returns
            // null; nothing needs closing, since no connection exists yet.
            if (!hasPermission) {
                PendingIntent pi = PendingIntent.getBroadcast(appContext, 0, new Intent(USB_PERMISSION_ACTION).setPackage(appContext.getPackageName()),
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
                usbManager.requestPermission(usbDevice, pi);
                return null;
            }

            connection = usbManager.openDevice(usbDevice);
        } catch (Exception e) {
            // A failure leaves connection null, and the check below turns that into a null result.
            log.warn("getUsbDeviceByDeviceName error", e);
        }
        if (connection == null) {
            return null;
        }

        com.felhr.usbserial.UsbSerialDevice serialDevice = createSerialDevice(usbDevice, connection);

        if (serialDevice == null) {
            connection.close();
            return null;
        }

        return new UsbSerialDevWrapper(serialDevice, usbDevice, connection, Build.BRAND, Build.MODEL);
    }

    /**
     * 通过设备名称打开设备
     *
     * @param deviceName 设备名称
     * @return 设备
     */
    public SerialDevice2 openDeviceByName(String deviceName) {
        SerialDevice2 device = findDeviceByName(deviceName);
        if (device != null) {
            // isOpen calls syncOpen on the serial port, so this opens the port as a side effect.
            device.isOpen();
        }
        return device;
    }

    /**
     * 获取安全的设备列表
     *
     * @return 设备列表
     */
    private HashMap<String, UsbDevice> getDeviceList() {
        // Never returns null: a missing UsbManager or a failing lookup both give an empty map.
        if (usbManager == null) {
            return new HashMap<>();
        }
        HashMap<String, UsbDevice> usbDeviceMap = null;
        try {
            usbDeviceMap = usbManager.getDeviceList();
        } catch (Exception e) {
            log.warn("safeGetDeviceList error", e);
        }
        if (usbDeviceMap == null) {
            return new HashMap<>();
        }

        return usbDeviceMap;
    }

    public void releaseUsbDevice(UsbDevice usbDevice) {
        if (usbDevice == null) {
            return;
        }
        // Only removes the name mapping; the superclass is not told, and no connection is closed.
        USB_DEVICE_MAP.remove(usbDevice.getDeviceName());
        log.debug("after release USB_DEVICE_MAP size{}", USB_DEVICE_MAP.size());

    }
}
