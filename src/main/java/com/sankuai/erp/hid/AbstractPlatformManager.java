/*
 * Runs platform-specific HID support under a reference count: only the first init() performs
 * setup, and only the destroy() that brings the count back to zero tears it down. Subclasses
 * supply three factories and two sub-managers, which init() creates, stores in order (IC manager,
 * then serial manager) and starts. Device lookups ask the sub-managers in that order and use the
 * first non-null answer. Attach, detach and close events received as an HIDeviceStateCallback are
 * reported to monitoring where applicable and relayed to the registered listeners.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.ICReaderInfo;
import com.sankuai.erp.hid.bean.IHIDConfig;
import com.sankuai.erp.hid.bean.SmartPlateInfo;
import com.sankuai.erp.hid.callback.HIDeviceStateCallback;
import com.sankuai.erp.hid.callback.ICReaderConfigCallback;
import com.sankuai.erp.hid.callback.KeyEventCallback;
import com.sankuai.erp.hid.callback.SmartPlateConfigCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.log.HIDLoggerAdapter;
import com.sankuai.erp.hid.monitor.HidMonitorReporter;
import com.sankuai.erp.hid.util.ConfigUtils;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralActionEnum;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralDeviceEnum;
import com.sankuai.peripheral.manage.DeviceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 描述: 多平台兼容工厂,平台相关操作的注册与反注册
 */

public abstract class AbstractPlatformManager implements HIDeviceStateCallback {
    private static final String TAG = "AbsPlatformManager";
    /**
     * Returned by the find methods in place of null; its type is DEFAULT.
     */
    protected static final HIDevice EMPTY_DEVICE;

    static {
        EMPTY_DEVICE = new HIDevice.Builder().withType(HIDeviceType.DEFAULT).build();
    }

    protected AbsSerialDeviceManager peripheralSettings;
    protected KeyEventCallback deviceCallback;
    private ReaderProvider readerFactory;
    private ReaderManager icReaderFactory;
    private SmartPlateManager smartPlateFactory;
    protected AbstractHIDDeviceManager icManager;
    /**
     * Number of init() calls not yet matched by destroy(); setup and teardown only happen on the
     * 0→1 and 1→0 transitions.
     */
    private AtomicInteger initCount = new AtomicInteger(0);
    /**
     * Copy-on-write, so listeners can be added or removed while an event is being relayed; adding
     * the same listener twice keeps one entry.
     */
    private final Set<HIDeviceStateCallback> deviceStateListeners = new CopyOnWriteArraySet<>();
    /**
     * Order is significant: lookups return the first manager's answer, so the IC manager takes
     * precedence over the serial manager.
     */
    private List<BaseDeviceManager> subManagers = new CopyOnWriteArrayList<>();

    final void init() throws HIDException {
        // The logger is set on every call, including nested ones that return early.
        DeviceManager.setLogger(new HIDLoggerAdapter());
        int current = initCount.incrementAndGet();
        HIDLog.m(TAG, "init count -> " + current);
        // For example, a second init() sees current == 2, so it only counts itself and returns
        // without repeating setup.
        if (current != 1) {
            return;
        }
        //初始化配置文件
        ConfigUtils.loadConfigFile(getPlatformName());

        //工厂初始化
        readerFactory = createReaderFactory();
        icReaderFactory = createICReaderFactory();
        smartPlateFactory = createSmartPlateFactory();
        if (readerFactory == null
                || icReaderFactory == null
                || smartPlateFactory == null) {
            // Rolls the count back from 1 to 0 so that a later init() is again treated as the
            // first one and retries setup.
            initCount.decrementAndGet();
            throw new HIDException("newXxxFactory() is null.");
        }

        //各类型设备管理器的初始化
        icManager = createICManager();
        peripheralSettings = createSmartPlateManager();

        //保存子管理器列表
        subManagers.clear();
        subManagers.add(icManager);
        subManagers.add(peripheralSettings);

        //设备管理器的启动
        for (BaseDeviceManager manager : subManagers) {
            manager.start();
        }

        //平台相关操作
        initPlatform();
    }

    final void destroy() {
        HIDLog.m(TAG, "destroy count -> " + initCount.get());
        // An unmatched destroy() changes no resources; it only forces the count to zero.
        if (initCount.get() <= 0) {
            initCount.set(0);
            return;
        }
        // getAndDecrement returns the value before decrementing: with count 2 it returns 2, leaves
        // 1 and exits; only when it returns 1 does teardown run.
        if (initCount.getAndDecrement() > 1) {
            return;
        }

        //读卡器资源释放
        icReaderFactory.release();

        //各管理设备类型设备资源释放
        for (BaseDeviceManager manager : subManagers) {
            manager.stop();
        }

        //平台相关操作
        destroyPlatform();
    }

    void applyConfig(IHIDConfig config) {
        // Depends on init() having created peripheralSettings; before init it is null.
        peripheralSettings.updateConfig(config);
    }

    void startMonitoring() {
        peripheralSettings.removeIcReaderConfig();
    }

    void stopMonitoring() {
        peripheralSettings.removeSmartPlateConfig();
    }

    ReaderCardEnum getReaderType() {
        return peripheralSettings.getReaderCardEnum();
    }

    SmartPlateEnum getSmartPlateType() {
        return peripheralSettings.getSmartPlateEnum();
    }

    void addDeviceStateListener(HIDeviceStateCallback listener) {
        // Null listeners are ignored, so the relay loops never receive null from this class.
        if (listener != null) {
            deviceStateListeners.add(listener);
        }
    }

    void removeDeviceStateListener(HIDeviceStateCallback listener) {
        if (listener != null) {
            deviceStateListeners.remove(listener);
        }
    }

    @Override
    public void onOpen() {
        HIDLog.i(TAG, "onDeviceCheckSuccess");
    }

    @Override
    public void onClose() {
        HIDLog.i(TAG, "onDeviceCheckFailure");
        HIDLog.i(TAG, "mDeviceStateListeners size -> " + deviceStateListeners.size());
        // Close is relayed to the listeners, while onOpen above only logs.
        for (HIDeviceStateCallback hidDeviceCallback : deviceStateListeners) {
            if (hidDeviceCallback != null) {
                hidDeviceCallback.onClose();
            }
        }
    }

    @Override
    public void onAttach(HIDevice hiDevice) {
        HIDLog.i(TAG, "onDeviceAttached -> " + hiDevice);
        if (hiDevice == null) {
            return;
        }
        // 0: 连接
        reportDeviceMonitor(hiDevice, 0);
        HIDLog.i(TAG, "mDeviceStateListeners size -> " + deviceStateListeners.size());
        for (HIDeviceStateCallback hidDeviceCallback : deviceStateListeners) {
            if (hidDeviceCallback != null) {
                hidDeviceCallback.onAttach(hiDevice);
            }
        }
    }


    @Override
    public void onDetach(HIDevice hiDevice) {
        HIDLog.i(TAG, "onDeviceDetached -> " + hiDevice);
        if (hiDevice == null) {
            return;
        }
        // 1: 断开
        reportDeviceMonitor(hiDevice, 1);
        for (HIDeviceStateCallback hidDeviceCallback : deviceStateListeners) {
            if (hidDeviceCallback != null) {
                hidDeviceCallback.onDetach(hiDevice);
            }
        }
    }

    private void reportDeviceMonitor(HIDevice hiDevice, int status) {
        // Device details are stored in ContextRegistry under this instance before the report,
        // which is made with that same instance.
        ContextRegistry.putString(this, "puid", hiDevice.getPuid());
        ContextRegistry.putString(this, "manufacturer", hiDevice.getManufacturerName());
        ContextRegistry.putString(this, "product", hiDevice.getProductName());
        ContextRegistry.putString(this, "brand", hiDevice.getBrand());
        ContextRegistry.putString(this, "model", hiDevice.getModel());
        PeripheralActionEnum keyInfo = PeripheralActionEnum.SCANNER_DEVICE_STATUS_CHANGE;
        // Maps the HID type to a monitoring device type; smart plates also switch the action key.
        // Any other type, such as DEFAULT, returns before anything is reported.
        if (hiDevice.getType() == HIDeviceType.SCAN_WHITE_BOX) {
            ContextRegistry.putInt(this, "deviceType", PeripheralDeviceEnum.SCANNER_WHITE_BOX.getType());
        } else if (hiDevice.getType() == HIDeviceType.SCAN_GUN) {
            ContextRegistry.putInt(this, "deviceType", PeripheralDeviceEnum.SCANNER_SCAN_GUN.getType());
        } else if (hiDevice.getType() == HIDeviceType.ID_READER) {
            ContextRegistry.putInt(this, "deviceType", PeripheralDeviceEnum.SCANNER_ID_READER.getType());
        } else if (hiDevice.getType() == HIDeviceType.MAGSTRIPE_READER) {
            ContextRegistry.putInt(this, "deviceType", PeripheralDeviceEnum.SCANNER_MS_READER.getType());
        } else if (hiDevice.getType() == HIDeviceType.IC_READER) {
            ContextRegistry.putInt(this, "deviceType", PeripheralDeviceEnum.SCANNER_IC_READER.getType());
        } else if (hiDevice.getType() == HIDeviceType.SMART_PLATE) {
            ContextRegistry.putInt(this, "deviceType", PeripheralDeviceEnum.SMART_PLATE.getType());
            keyInfo = PeripheralActionEnum.SMART_PLATE_STATUS_CHANGE;
        } else {
            return;
        }
        HidMonitorReporter.getInstance().reportConnectStatus(this, status, keyInfo);
    }

    void setCallback(KeyEventCallback callback) {
        this.deviceCallback = callback;
    }

    void clearCallback() {
        this.deviceCallback = null;
    }

    final boolean isInitialized() {
        // True between the first successful init() and the matching final destroy().
        return initCount.get() > 0;
    }

    /**
     * Never returns null: it gives the first sub-manager's non-null configuration for the puid, or
     * EMPTY_DEVICE.
     */
    public HIDevice findDevice(String puid) {
        for (BaseDeviceManager manager : subManagers) {
            HIDevice plate = manager.getDeviceConfig(puid);
            if (plate != null) {
                return plate;
            }
        }
        return EMPTY_DEVICE;
    }

    HIDevice findDeviceByKey(String keyInfo) {
        for (BaseDeviceManager manager : subManagers) {
            HIDevice plate = manager.findDevice(keyInfo);
            if (plate != null) {
                return plate;
            }
        }
        return EMPTY_DEVICE;
    }

    CardReaderDevice getAvailableICReader() {
        // The first sub-manager that reports reader info decides the reader type; later managers
        // are not consulted.
        ICReaderInfo readerInfo = null;
        for (BaseDeviceManager manager : subManagers) {
            readerInfo = manager.getIcReaderInfo();
            if (readerInfo != null) {
                break;
            }
        }
        if (readerInfo == null) {
            HIDLog.w(TAG, "getAvailableICReader --> readerType == null");
            return null;
        }
        // createReader caches by type, so repeated calls can return the same reader object; its
        // device name is set again on each call.
        CardReaderDevice reader = icReaderFactory.createReader(readerInfo.getType(), readerFactory);
        if (reader != null) {
            reader.setDeviceName(readerInfo.getName());
        }
        return reader;
    }


    AbsSmartPlate getAvailableSmartPlate() {
        SmartPlateInfo plateInfo = null;
        for (BaseDeviceManager manager : subManagers) {
            plateInfo = manager.getSmartPlateInfo();
            if (plateInfo != null) {
                break;
            }
        }
        HIDLog.i(TAG, "getAvailableSmartPlate : smartPlateInfo ->" + plateInfo);
        if (plateInfo == null) {
            return null;
        }

        // Unlike IC readers, smart plates are created through smartPlateFactory on each call here,
        // with the same ReaderProvider.
        return smartPlateFactory.createPlate(plateInfo.getType(), readerFactory);
    }

    Map<String, HIDevice> getDevicesByType(HIDeviceType type) {
        // Merged into a new map with putAll, so a later manager's entry replaces an earlier one
        // that has the same key.
        Map<String, HIDevice> devices = new HashMap<>();
        for (BaseDeviceManager manager : subManagers) {
            Map<String, HIDevice> subDevices = manager.getDevices(type);
            if (subDevices != null) {
                devices.putAll(subDevices);
            }
        }
        return devices;
    }

    void clearDevicesByType(HIDeviceType type) {
        for (BaseDeviceManager manager : subManagers) {
            manager.clearDevicesByType(type);
        }
    }

    /**
     * 设置平台依赖的IC设备回调
     *
     * @param callback ICReaderConfigCallback
     */
    protected abstract void setICReaderCallback(ReaderCardEnum readerType, ICReaderConfigCallback callback);

    /**
     * 设置平台依赖的智能计量回调
     *
     * @param callback SmartPlateConfigCallback
     */
    protected abstract void setSmartPlateCallback(SmartPlateEnum smartPlateType, SmartPlateConfigCallback callback);

    /**
     * 平台操作
     */
    protected abstract void initPlatform();

    /**
     * Called at the end of the final destroy(), after the sub-managers have been stopped.
     */
    protected abstract void destroyPlatform();

    /**
     * Passed to ConfigUtils.loadConfigFile during the first init().
     */
    protected abstract String getPlatformName();


    /**
     * The ReaderProvider returned here supplies the channels for the IC readers and smart plates
     * created by this class.
     */
    protected abstract ReaderProvider createReaderFactory();

    /**
     * init() throws HIDException if this or either neighbouring factory method returns null.
     */
    protected abstract ReaderManager createICReaderFactory();

    protected abstract SmartPlateManager createSmartPlateFactory();

    /**
     * Created after the factories and started by init() before the serial manager.
     */
    protected abstract AbstractHIDDeviceManager createICManager();

    protected abstract AbsSerialDeviceManager createSmartPlateManager();
}
