/*
 * Discovers and tracks two kinds of HID peripheral, smart plates and IC card readers, using the
 * shared DeviceManager and ComDetector. The constructor runs initDevices. On Windows that extracts
 * the native libraries; on every platform it registers deviceListener2 for attach and detach
 * events and seeds the per-type cache from serial devices already recognised.
 * setReaderCardCallback, setSmartPlateCallback and updateConfig each start the matching checkers
 * and then ask ComDetector to find a device by PUID. They report through the caller's callback or
 * the inherited stateListener. The smartPlate field, written on the smart-plate paths, is read by
 * the listener to filter attach events by brand, and stop uses configs to decide which checkers to
 * stop.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.HIDICReaderConfig;
import com.sankuai.erp.hid.bean.HIDSmartPlateConfig;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.IHIDConfig;
import com.sankuai.erp.hid.bean.RawDevice;
import com.sankuai.erp.hid.callback.HIDeviceStateCallback;
import com.sankuai.erp.hid.callback.ICReaderConfigCallback;
import com.sankuai.erp.hid.callback.SmartPlateConfigCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.smart.Sinlan.SinLanLibrary;
import com.sankuai.erp.hid.smart.SmartPlateListenCheck;
import com.sankuai.peripheral.manage.check.SmartPlateChecker;
import com.sankuai.erp.hid.util.ConfigUtils;
import com.sankuai.erp.hid.util.DeviceConverter;
import com.sankuai.peripheral.manage.DetectResult;
import com.sankuai.peripheral.manage.Device;
import com.sankuai.peripheral.manage.DeviceManager;
import com.sankuai.peripheral.manage.DeviceStatusListener;
import com.sankuai.peripheral.manage.check.DeviceChecker;
import com.sankuai.peripheral.manage.check.IcCardChecker;
import com.sankuai.peripheral.manage.constant.DeviceStatus;
import com.sankuai.peripheral.util.OsUtil;
import com.sankuai.peripheral.util.StringUtil2;
import com.sun.jna.Native;

import java.util.List;
import java.util.Map;

/**
 * @description: HID设备管理，用来发现设备
 **/
public class HIDDeviceManager extends AbsSerialDeviceManager {
    private static final String TAG10 = "SerialDeviceManager";

    private final static boolean autoDetectEnabled = true;

    private final static String driversDirName = "Drivers";
    private final static String sdkDirsName = "hidsdkdirs";
    /**
     * Starts as the bare file name; on Windows initDrivers replaces it with the value returned by
     * ConfigUtils.extractResource, and getSinlanLibrary loads whatever it holds at that moment.
     */
    public static String sinlanDllPath = "SinlanYunThirdReader.dll";
    private final static String anrd242DllName = "rfidlib_ANRD242.dll";
    private final static String readerDllName = "rfidlib_reader.dll";
    private final static String sinlanDllName = "SinlanYunThirdReader.dll";
    private final static String iso15693DllName = "rfidlib_aip_iso15693.dll";
    /**
     * Filled lazily by getSinlanLibrary and kept for later calls; stays null while loading fails.
     */
    public static SinLanLibrary sinlanLibrary;
    /**
     * Brand the caller wants; null until setSmartPlateCallback or a smart-plate updateConfig sets
     * it, and while null every SmartPlate attach is dropped by deviceListener2.
     */
    private SmartPlateEnum smartPlate;
    /**
     * Turns DeviceManager events into cache updates: a valid attach adds the converted device, a
     * detach with a valid result removes the converted device, and a detach without one is matched
     * by name against cached smart plates first, then IC readers.
     */
    private final DeviceStatusListener deviceListener2 = new DeviceStatusListener() {
        @Override
        public void onDeviceStatus(DeviceStatus deviceStatus, Device device, DetectResult result) {
            if (deviceStatus == DeviceStatus.ATTACHED && DetectResult.isValid(result)) {
                // For example, if smartPlate's PUID differs from result.model, a SmartPlate attach
                // is only logged and returned from.
                boolean isTargetPuid = smartPlate != null && StringUtil2.equals(smartPlate.getPuid(), result.model);
                // Only SmartPlate results are brand-filtered; IC readers and other types go
                // straight to the cache.
                if (result.deviceType.equals("SmartPlate")) {
                    if (!isTargetPuid) {
                        HIDLog.i(TAG10, "检测到HID设备插入：" + device.toString() + "但非目标品牌智盘，实际品牌：" + result.model);
                        return;
                    }
                }
                HIDevice detailDevice = DeviceConverter.toHidDevice(device, result);
                HIDLog.i(TAG10, "检测到HID设备插入：" + device.toString());
                updateDevice(detailDevice, true);
            } else if (deviceStatus == DeviceStatus.DETACHED && !DetectResult.isValid(result)) {
                for (Map.Entry<String, HIDevice> entry : devicesByType.get(HIDeviceType.SMART_PLATE).entrySet()) {
                    // The cached name is compared after each of DeviceConverter's two strip
                    // helpers, so a match on either form is enough.
                    if (device.deviceName.equals(DeviceConverter.stripComPrefix(entry.getValue().getName()))
                            || device.deviceName.equals(DeviceConverter.stripUsbPrefix(entry.getValue().getName()))) {
                        HIDLog.i(TAG10, "检测到设备拔出:" + device.toString());
                        updateDevice(entry.getValue(), false);
                        // Returning after the first match removes at most one cached device per
                        // event and skips the IC reader loop.
                        return;
                    }
                }
                for (Map.Entry<String, HIDevice> entry : devicesByType.get(HIDeviceType.IC_READER).entrySet()) {
                    if (device.deviceName.equals(DeviceConverter.stripComPrefix(entry.getValue().getName()))
                            || device.deviceName.equals(DeviceConverter.stripUsbPrefix(entry.getValue().getName()))) {
                        HIDLog.i(TAG10, "检测到设备拔出:" + device.toString());
                        updateDevice(entry.getValue(), false);
                        return;
                    }
                }
            } else if (deviceStatus == DeviceStatus.DETACHED && DetectResult.isValid(result)) {
                HIDevice detailDevice = DeviceConverter.toHidDevice(device, result);
                HIDLog.i(TAG10, "检测到设备拔出:" + device.toString());
                updateDevice(detailDevice, false);
            }
        }
    };

    public HIDDeviceManager(HIDeviceStateCallback stateCallback, DeviceScanner hidComScanner) {
        super(stateCallback, hidComScanner);
        // Runs once the base constructor has finished; from here on the registered listener can
        // fire.
        initDevices();
    }

    @Override
    protected void initDevices() {
        boolean isWindows = OsUtil.isWindows();
        // Libraries are extracted only on Windows; elsewhere sinlanDllPath keeps its bare file
        // name.
        if (isWindows) {
            initDrivers();
        }
        DeviceManager.getInstance().addListener(deviceListener2);

        List<Device> preDevices = DeviceConverter.listSerialDevices();
        for (Device device : preDevices) {
            // USB-type devices and devices without a known detection result are skipped, since
            // conversion needs a DetectResult.
            if (device.type == Device.Type.USB || device.known == null) {
                continue;
            }
            HIDevice hidDevice = DeviceConverter.toHidDevice(device, device.known);
            // A device is cached only while its type has no entry yet, so with two known IC
            // readers only the first listed is added.
            if (hidDevice.getType().equals(HIDeviceType.SMART_PLATE)
                    && devicesByType.get(HIDeviceType.SMART_PLATE).isEmpty()) {
                HIDLog.i(TAG10, "初始化时更新当前hid设备缓存："+device.toString());
                updateDevice(hidDevice, true);
            }
            if (hidDevice.getType().equals(HIDeviceType.IC_READER) && devicesByType.get(HIDeviceType.IC_READER).isEmpty()) {
                HIDLog.i(TAG10, "初始化时更新当前hid设备缓存："+device.toString());
                updateDevice(hidDevice, true);
            }
        }
    }

    /**
     * Both arguments are required; if either is null the call only logs an error and the callback
     * never fires.
     */
    @Override
    public synchronized void setReaderCardCallback(final ReaderCardEnum readerCardEnum, final ICReaderConfigCallback callback) {
        if (readerCardEnum == null) {
            HIDLog.e(TAG10, "SmartPlateEnum type is null");
            return;
        }
        if (callback == null) {
            HIDLog.e(TAG10, "OnSmartPlatePortCheckListener listener is null");
            return;
        }

        // Reports "no device" before any checker starts when no serial devices are listed.
        if (DeviceConverter.listSerialDevices().isEmpty()) {
            callback.onError("no device");
            return;
        }
        // Starts the IC card checker and then searches for the reader's PUID; progress and success
        // are reported as an HIDICReaderConfig built from the device name and requested type.
        DeviceManager.getInstance().startChecking(new IcCardChecker(), false);

        ComDetector.getInstance().detect(readerCardEnum.getPuid(), new DetectCallback() {
            @Override
            public void onProgress(int status, Device device, int progress) {
                callback.onConfigProgress(new HIDICReaderConfig(device.deviceName, readerCardEnum), status, progress);
            }

            @Override
            public void onFound(Device device, DetectResult result) {
                HIDevice hidDevice = DeviceConverter.toHidDevice(device, result);
                // The reader is cached before onConfig runs, so the caller already finds it in the
                // cache.
                updateDevice(hidDevice, true);
                callback.onConfig(new HIDICReaderConfig(device.deviceName, readerCardEnum));
            }

            @Override
            public void onFailed(String message) {
                callback.onError(message);
            }
        });
    }

    @Override
    public synchronized void setSmartPlateCallback(final SmartPlateEnum smartPlateEnum, final SmartPlateConfigCallback callback) {
        if (smartPlateEnum == null) {
            HIDLog.e(TAG10, "SmartPlateEnum type is null");
            return;
        }
        if (callback == null) {
            HIDLog.e(TAG10, "OnSmartPlatePortCheckListener listener is null");
            return;
        }
        // The brand is stored before the device check, so deviceListener2 filters by it even when
        // this call ends with "no device".
        smartPlate = smartPlateEnum;

        if (DeviceConverter.listSerialDevices().isEmpty()) {
            callback.onError("no device");
            return;
        }
        // Both smart-plate checkers are started before the search by PUID.
        DeviceManager.getInstance().startChecking(new SmartPlateChecker(), false);
        DeviceManager.getInstance().startChecking(new SmartPlateListenCheck(), false);
        HIDLog.i(TAG10, "开始搜索设备: " + smartPlateEnum.getPuid());
        ComDetector.getInstance().detect(smartPlateEnum.getPuid(), new DetectCallback() {
            @Override
            public void onProgress(int status, Device device, int progress) {
                callback.onConfigProgress(new HIDSmartPlateConfig(device.deviceName, smartPlateEnum), status, progress);
            }

            @Override
            public void onFound(Device device, DetectResult result) {
                // Unlike the reader path, the found plate is not cached here; caching is left to
                // deviceListener2's attach handling.
                callback.onConfig(new HIDSmartPlateConfig(device.deviceName, smartPlateEnum));
            }

            @Override
            public void onFailed(String message) {
                callback.onError(message);
            }
        });
    }

    //用于重连：更新配置缓存并重新搜索目标设备
    @Override
    public void updateConfig(IHIDConfig checkConfig) {
        // A null config reports the connection as closed through stateListener and goes no
        // further.
        if (checkConfig == null) {
            HIDLog.e(TAG10, "checkConnect config is null");
            stateListener.onClose();
            return;
        }

        // The cache is updated before the search, so stop sees the new config even if detection
        // fails.
        updateConfigCache(checkConfig);

        String puid;
        // Choosing the PUID, setting smartPlate and starting checkers take this object's lock, the
        // same one the synchronized setters hold; detection runs outside it.
        synchronized (this) {
            if (checkConfig instanceof HIDICReaderConfig) {
                puid = ((ReaderCardEnum) checkConfig.getEnumType()).getPuid();
                DeviceManager.getInstance().startChecking(new IcCardChecker(), false);
            } else {
                // Any config that is not an HIDICReaderConfig is treated and cast as a smart-plate
                // config.
                puid = ((SmartPlateEnum) checkConfig.getEnumType()).getPuid();
                smartPlate = ((HIDSmartPlateConfig) checkConfig).getEnumType();
                DeviceManager.getInstance().startChecking(new SmartPlateChecker(), false);
                DeviceManager.getInstance().startChecking(new SmartPlateListenCheck(), false);
            }
        }


        // Progress is ignored: success caches the device and then calls onOpen, and failure calls
        // onClose.
        ComDetector.getInstance().detect(puid, new DetectCallback() {
            @Override
            public void onProgress(int status, Device device, int progress) {

            }

            @Override
            public void onFound(Device device, DetectResult result) {
                HIDevice hidDevice = DeviceConverter.toHidDevice(device, result);
                updateDevice(hidDevice, true);
                stateListener.onOpen();
            }

            @Override
            public void onFailed(String message) {
                stateListener.onClose();
            }
        });
    }

    //覆盖更新当前缓存内的config
    private void updateConfigCache(IHIDConfig config) {
        // Removes at most one earlier config of the same class and then appends the new one;
        // breaking right after remove stops iteration over the changed collection.
        synchronized (this) {
            if (config instanceof HIDICReaderConfig) {
                for (IHIDConfig config1 : configs) {
                    if (config1 instanceof HIDICReaderConfig) {
                        configs.remove(config1);
                        break;
                    }
                }
            } else if (config instanceof HIDSmartPlateConfig) {
                for (IHIDConfig config1 : configs) {
                    if (config1 instanceof HIDSmartPlateConfig) {
                        configs.remove(config1);
                        break;
                    }
                }
            }
            HIDLog.i(TAG10, "更新mConfigs -> " + config);
            // A config of neither class is appended without removing anything.
            configs.add(config);
        }
    }

    /**
     * Starts a caller-supplied checker with true where the built-in checkers here pass false.
     */
    public void addDeviceCheck(DeviceChecker deviceChecker) {
        DeviceManager.getInstance().startChecking(deviceChecker, true);
    }

    @Override
    public void stop() {
        // Unregisters the listener first, then stops checkers by each cached config's type; a
        // smart-plate config stops both smart-plate checkers.
        DeviceManager.getInstance().removeListener(deviceListener2);
        for (IHIDConfig config : configs) {
            if (config instanceof HIDICReaderConfig) {
                DeviceManager.getInstance().stopChecking(new IcCardChecker());
            } else if (config instanceof HIDSmartPlateConfig) {
                DeviceManager.getInstance().stopChecking(new SmartPlateChecker());
                DeviceManager.getInstance().stopChecking(new SmartPlateListenCheck());
            }
        }
    }

    @Override
    public boolean matchesConfig(RawDevice device, IHIDConfig config) {
        return false;
    }

    @Override
    public void clearDevicesByType(HIDeviceType type) {
    }

    @Override
    public boolean removeDevice(RawDevice device) {
        return false;
    }

    /**
     * Extracts the ANRD242 library into the driver directory and the other three into the SDK
     * directory; only the Sinlan result is kept.
     */
    private void initDrivers() {
        ConfigUtils.extractResource(anrd242DllName, driversDirName);

        ConfigUtils.extractResource(iso15693DllName, sdkDirsName);
        ConfigUtils.extractResource(readerDllName, sdkDirsName);
        sinlanDllPath = ConfigUtils.extractResource(sinlanDllName, sdkDirsName);
    }

    /**
     * Loads the library through JNA on first use and caches it. A failed load is logged and
     * returns null, and the next call tries again. On Windows, call it after construction so that
     * sinlanDllPath holds the extracted file.
     */
    public static SinLanLibrary getSinlanLibrary() {
        HIDLog.e(TAG10, "获取新蓝主DLL开始");
        if (sinlanLibrary == null) {
            try {
                sinlanLibrary = Native.load(sinlanDllPath, SinLanLibrary.class);
            } catch (Throwable t) {
                HIDLog.e(TAG10, "加载新蓝主DLL失败", t);
            }
        }
        return sinlanLibrary;
    }
}
