/*
 * Base for serial-port device managers that identifies attached serial IC readers and smart plates
 * and tracks which of them the business has configured. The constructor registers one IC-reader
 * checker and three smart-plate checkers, and seeds monitoring context for this instance. findPuid
 * and checkDevice run a device through those checkers to get either a puid or a result code.
 * updateConfig keeps the configs set to one entry per reader or plate kind, lists raw devices from
 * the scanner, and reports open or close to the state listener according to the subclass's
 * matchesConfig. findPuid and the getters read the configs set, so a plate config must be stored
 * before a smart-plate device can be identified.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.device.DeviceType;
import com.sankuai.erp.device.SerialDevice2;
import com.sankuai.erp.hid.bean.HIDICReaderConfig;
import com.sankuai.erp.hid.bean.HIDSmartPlateConfig;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.IHIDConfig;
import com.sankuai.erp.hid.bean.RawDevice;
import com.sankuai.erp.hid.callback.HIDeviceStateCallback;
import com.sankuai.erp.hid.callback.ICReaderConfigCallback;
import com.sankuai.erp.hid.callback.SmartPlateConfigCallback;
import com.sankuai.erp.hid.checker.DeviceChecker;
import com.sankuai.erp.hid.checker.MF800ICReaderChecker;
import com.sankuai.erp.hid.checker.SmartPlateHaoShunChecker;
import com.sankuai.erp.hid.checker.SmartPlateLanKaiChecker;
import com.sankuai.erp.hid.checker.SmartPlateLingRuiChecker;
import com.sankuai.erp.hid.constants.HIDAdapterData;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.constants.NormalCode;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.EmptyUtils;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 串口设备管理基类
 */
public abstract class AbsSerialDeviceManager extends BaseDeviceManager {
    /**
     * Value the constructor writes to every string key of this manager's monitoring context;
     * deviceType gets 0 instead.
     */
    private static final String DEFAULT_VALUE = "NEW_SERIAL";

    /**
     * 日志标识
     */
    private static final String TAG9 = "AbsSerialDeviceManager";

    /**
     * IC读卡器检测器
     */
    private final Map<ReaderCardEnum, DeviceChecker> readerCheckers = new ConcurrentHashMap<>();

    /**
     * 智能盘检测器
     */
    private final Map<SmartPlateEnum, DeviceChecker> smartPlateCheckers = new ConcurrentHashMap<>();

    /**
     * 业务传入的串口设备配置类型
     */
    public final Set<IHIDConfig> configs = new CopyOnWriteArraySet<>();


    /**
     * Checkers are keyed by enum so findPuid and checkDevice can pick one per type. Any
     * SmartPlateEnum value without an entry here has no checker, so findPuid returns null and
     * checkDevice returns DEVICE_PARAMS_ERROR for it.
     */
    public AbsSerialDeviceManager(HIDeviceStateCallback stateListener, DeviceScanner scanner) {
        super(stateListener, scanner);
        //IC卡读卡器
        readerCheckers.put(ReaderCardEnum.DHMF800, new MF800ICReaderChecker());

        //智能盘
        smartPlateCheckers.put(SmartPlateEnum.HAO_SHUN, new SmartPlateHaoShunChecker());
        smartPlateCheckers.put(SmartPlateEnum.LING_RUI, new SmartPlateLingRuiChecker());
        smartPlateCheckers.put(SmartPlateEnum.LAN_KAI, new SmartPlateLanKaiChecker());


        // Seeds the same context keys that ScanCodeHandler.reportMonitor later fills from a real
        // HIDevice, keyed by this manager instance.
        ContextRegistry.putString(this, "puid", DEFAULT_VALUE);
        ContextRegistry.putInt(this, "deviceType", 0);
        ContextRegistry.putString(this, "manufacturer", DEFAULT_VALUE);
        ContextRegistry.putString(this, "product", DEFAULT_VALUE);
        ContextRegistry.putString(this, "brand", DEFAULT_VALUE);
        ContextRegistry.putString(this, "model", DEFAULT_VALUE);
    }

    /**
     * 通过检测器查找串口设备唯一标识
     *
     * @param type   设备类型
     * @param device 待检测的设备对象
     * @return 串口设备唯一标识，未匹配时为 null
     */
    protected String findPuid(DeviceType type, SerialDevice2 device) {
        // A null device, or one that is not open, yields null without consulting any checker.
        if (device == null) {
            HIDLog.i(TAG9, "\u5f85\u68c0\u6d4b Device\u5bf9\u8c61 is null");
            return null;
        }

        if (!device.isOpen()) {
            HIDLog.i(TAG9, "open device \u5931\u8d25 ");
            return null;
        }

        //检测器集合
        List<DeviceChecker> checkers = new CopyOnWriteArrayList<>();

        // Candidate checkers depend on the device type. IC readers always try the single reader
        // checker. Smart plates try only the checker for the enum of the first HIDSmartPlateConfig
        // found in configs. Any other type gets no checker, so the method falls through to null.
        if (type == DeviceType.ICREADER_DEVICE) {
            //放入检测器
            checkers.add(readerCheckers.get(ReaderCardEnum.DHMF800));
        } else if (type == DeviceType.SMART_PLATE_DEVICE) {
            SmartPlateEnum plateEnum = null;
            for (IHIDConfig config : configs) {
                if (config instanceof HIDSmartPlateConfig) {
                    plateEnum = ((HIDSmartPlateConfig) config).getEnumType();
                    break;
                }
            }

            // If no plate config is stored, or its enum has no registered checker, the list stays
            // empty; e.g. with no HIDSmartPlateConfig, plateEnum stays null and the method returns
            // null.
            if (plateEnum != null && smartPlateCheckers.get(plateEnum) != null) {
                checkers.add(smartPlateCheckers.get(plateEnum));
            }
        }

        HIDLog.i(TAG9, "checker size -> " + checkers.size());
        for (DeviceChecker checker : checkers) {
            HIDAdapterData adapterData = checker.getAdapterData();
            HIDLog.i(TAG9, "\u4f7f\u7528\u68c0\u6d4b\u5668 -> " + adapterData);
            NormalCode checkResult = checker.check(device);
            // The first checker returning SUCCESS wins and its adapter data supplies the puid;
            // failures are logged and the next checker is tried.
            if (checkResult == NormalCode.SUCCESS) {
                String key = adapterData.getPuid();
                HIDLog.i(TAG9, "\u68c0\u6d4b\u5b8c\u6210\uff0c\u786e\u5b9a\u5f53\u524d\u4e32\u53e3\u8bbe\u5907\u7c7b\u578b key -> " + key);
                return key;
            } else {
                HIDLog.e(TAG9, adapterData + " checkResult -> " + checkResult);
            }
        }

        HIDLog.i(TAG9, "\u68c0\u6d4b\u5b8c\u6210\uff0c\u4e0d\u662fsdk\u9002\u914d\u7684\u4e32\u53e3\u8bbe\u5907 -> " + type);
        return null;
    }

    /**
     * 检测设备是否为指定类型
     *
     * @param targetType 指定类型
     * @param device     待检测的设备对象
     * @return 检测结果
     */
    protected NormalCode checkDevice(Object targetType, SerialDevice2 device) {
        // Unlike findPuid, no isOpen test is made here before the checker runs.
        if (targetType == null) {
            HIDLog.e(TAG9, "\u6ca1\u6709\u6307\u5b9a\u68c0\u67e5\u8bbe\u5907\u7684\u5177\u4f53\u7c7b\u578b\uff1atargetType is null");
            return NormalCode.DEVICE_PARAMS_ERROR;
        }

        if (device == null) {
            HIDLog.i(TAG9, "\u5f85\u68c0\u6d4b Device\u5bf9\u8c61 is null");
            return NormalCode.DEVICE_PARAMS_ERROR;
        }

        //检测器
        DeviceChecker checker = null;
        // targetType must be a ReaderCardEnum or a SmartPlateEnum. Any other object, or an enum
        // with no registered checker, leaves checker null and yields DEVICE_PARAMS_ERROR.
        if (targetType instanceof ReaderCardEnum) {
            //IC卡检测器
            checker = readerCheckers.get(targetType);
        } else if (targetType instanceof SmartPlateEnum) {
            //智能盘
            checker = smartPlateCheckers.get(targetType);
        }

        HIDLog.i(TAG9, "\u4ece\u68c0\u6d4b\u5668\u5217\u8868\u4e2d\u67e5\u627e" + targetType + "\u8bbe\u5907\u7684\u68c0\u6d4b\u65b9\u6848: checker -> " + checker);
        if (checker == null) {
            return NormalCode.DEVICE_PARAMS_ERROR;
        }

        // On failure the checker's own code is returned unchanged, so callers see the specific
        // failure rather than a generic error.
        NormalCode checkResult = checker.check(device);
        if (checkResult == NormalCode.SUCCESS) {
            return NormalCode.SUCCESS;
        } else {
            HIDLog.i(TAG9, "\u68c0\u6d4b\u5931\u8d25\uff1a\u5339\u914d\u7684\u68c0\u6d4bchecker \u4e0d\u662f\u76ee\u6807 com \u53e3\u7684\u8bbe\u5907");
            return checkResult;
        }
    }

    /**
     * Replaces the stored config of the same kind, then re-evaluates the connection. For example,
     * passing a new HIDSmartPlateConfig while one is stored removes the old one first, so
     * getSmartPlateEnum and findPuid see only the new enum type.
     */
    public void updateConfig(IHIDConfig config) {
        // The lock makes remove-then-add atomic against other updateConfig calls; the remove
        // methods and getters in this class do not take it.
        synchronized (this) {
            //删除相同类型的
            if (config instanceof HIDICReaderConfig) {
                for (IHIDConfig keyConfig : configs) {
                    if (keyConfig instanceof HIDICReaderConfig) {
                        configs.remove(keyConfig);
                        break;
                    }
                }
            } else if (config instanceof HIDSmartPlateConfig) {
                for (IHIDConfig keyConfig : configs) {
                    if (keyConfig instanceof HIDSmartPlateConfig) {
                        configs.remove(keyConfig);
                        break;
                    }
                }
            }

            //添加新的
            HIDLog.i(TAG9, "\u66f4\u65b0mConfigs -> " + config);
            // Configs of other kinds are added without removing anything, and the set ignores an
            // equal duplicate.
            configs.add(config);
        }

        // The device scan and state callback run outside the synchronized block. A null
        // deviceService skips both, so the listener gets neither onOpen nor onClose for this
        // update.
        DeviceScanner service = this.deviceService;
        if (service == null) {
            HIDLog.e(TAG9, "DeviceService is null");
            return;
        }

        List<RawDevice> rawDeviceList = service.listDevices();
        checkConnect(config, rawDeviceList);
    }

    /**
     * Reports exactly one state per call. A null config or a device list that
     * EmptyUtils.isAnyEmpty reports as empty gives onClose. Otherwise the result is onOpen if any
     * raw device matches the config and onClose if none does.
     */
    private void checkConnect(IHIDConfig config, List<RawDevice> rawDeviceList) {
        if (config == null) {
            HIDLog.e(TAG9, "checkConnect config is null");
            stateListener.onClose();
            return;
        }

        if (EmptyUtils.isAnyEmpty(rawDeviceList)) {
            HIDLog.e(TAG9, "checkConnect rawDeviceList is empty");
            stateListener.onClose();
            return;
        }

        HIDLog.i(TAG9, "checkConnect config -> " + config + ", rawDeviceList size -> " + rawDeviceList.size());
        boolean isConnected = false;
        // Matching stops at the first raw device the subclass's matchesConfig accepts.
        for (RawDevice rawDevice : rawDeviceList) {
            if (matchesConfig(rawDevice, config)) {
                isConnected = true;
                break;
            }
        }

        HIDLog.i(TAG9, "checkConnect isConnected -> " + isConnected);
        if (isConnected) {
            stateListener.onOpen();
        } else {
            stateListener.onClose();
        }
    }

    @Override
    public boolean addDevice(RawDevice rawDevice) {
        // Passes a null config, so matchesConfig implementations must accept null here;
        // checkConnect only reaches matchesConfig with a non-null config.
        return matchesConfig(rawDevice, null);
    }

    public abstract boolean matchesConfig(RawDevice rawDevice, IHIDConfig config);

    /**
     * 移除IC读卡器配置
     */
    public void removeIcReaderConfig() {
        // Removes only the first reader config found. Iterating the copy-on-write set walks a
        // snapshot, so removing inside the loop does not break iteration. This runs without the
        // lock updateConfig takes.
        for (IHIDConfig config : configs) {
            if (config instanceof HIDICReaderConfig) {
                configs.remove(config);
                return;
            }
        }
    }

    /**
     * 移除智能电写盘配置
     */
    public void removeSmartPlateConfig() {
        // Same snapshot-based single removal as removeIcReaderConfig, applied to the plate config.
        for (IHIDConfig config : configs) {
            if (config instanceof HIDSmartPlateConfig) {
                configs.remove(config);
                return;
            }
        }
    }

    /**
     * 获取智能电写盘类型
     */
    public SmartPlateEnum getSmartPlateEnum() {
        // Returns the enum of the first plate config in iteration order, or null when none is
        // stored; findPuid picks its plate checker the same way.
        for (IHIDConfig config : configs) {
            if (config instanceof HIDSmartPlateConfig) {
                return ((HIDSmartPlateConfig) config).getEnumType();
            }
        }
        return null;
    }

    /**
     * 获取IC读卡器类型
     */
    public ReaderCardEnum getReaderCardEnum() {
        // Returns the first reader config's enum or null; findPuid does not use this and always
        // tries the DHMF800 checker for IC readers.
        for (IHIDConfig config : configs) {
            if (config instanceof HIDICReaderConfig) {
                return ((HIDICReaderConfig) config).getEnumType();
            }
        }
        return null;
    }

    @Override
    public HIDevice getDeviceConfig(String guid) {
        return super.getDeviceConfig(guid);
    }

    @Override
    public HIDevice findDevice(String guid) {
        return super.findDevice(guid);
    }

    @Override
    public Map<String, HIDevice> getDevices(HIDeviceType deviceType) {
        return super.getDevices(deviceType);
    }

    @Override
    public void clearDevicesByType(HIDeviceType type) {
        super.clearDevicesByType(type);
    }

    /**
     * 串口读卡器设置回调信息
     *
     * @param type     读卡器枚举类型
     * @param callback 回调信息
     */
    public abstract void setReaderCardCallback(ReaderCardEnum type, ICReaderConfigCallback callback);

    /**
     * 智能盘设备设置
     *
     * @param types    智能盘枚举类型
     * @param callback 回调信息
     */
    public abstract void setSmartPlateCallback(SmartPlateEnum types, SmartPlateConfigCallback callback);
}
