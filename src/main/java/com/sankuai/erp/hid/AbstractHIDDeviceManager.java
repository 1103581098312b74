/*
 * Base for device managers that accept only raw devices of type 1 and turn them into fully
 * described HIDevice records. addDevice and removeDevice drop null or other-typed devices by
 * returning false, and pass the rest to the subclass hooks onDeviceAttached and onDeviceDetached.
 * Subclasses call filterTargetDevice. It parses the raw device through parseRawDevice, refreshes
 * the shared preset device set with puids from the remote config, and looks the puid up through
 * getDeviceConfig. A match is merged into a new record; anything unmatched yields null.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.HIDeviceSet;
import com.sankuai.erp.hid.bean.RawDevice;
import com.sankuai.erp.hid.callback.HIDeviceStateCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.helper.PresetDeviceRegistry;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.peripheral.config.ConfigCenter;

public abstract class AbstractHIDDeviceManager extends BaseDeviceManager {
    private static final String TAG8 = "AbsHIDDeviceManager";

    public AbstractHIDDeviceManager(HIDeviceStateCallback callback, DeviceScanner scanner) {
        super(callback, scanner);
    }

    /**
     * Returns null for a null input or for a device whose puid has no config, and otherwise the
     * merged record. parseRawDevice must not return null here, because its puid is read straight
     * away.
     */
    protected HIDevice filterTargetDevice(RawDevice rawDevice) {
        if (rawDevice == null) {
            HIDLog.e(TAG8, "filterTargetDevice rawDevice is null");
            return null;
        }
        HIDevice detectedDev = parseRawDevice(rawDevice);
        String puid = detectedDev.getPuid();
        HIDeviceSet configListDevice = PresetDeviceRegistry.getInstance().getDeviceSet();
        // The shared preset set is changed on every call: removeOnlineDeviceInfo runs before the
        // entries below are added, so they are rebuilt from the config value read in this call.
        configListDevice.removeOnlineDeviceInfo();
        //适配设备
        String adaptPuidStr = ConfigCenter.getConfig("peripheral.scan.adapt_puid");
        HIDLog.i(TAG8, "设备插拔-更新外设线上适配设备配置：" + adaptPuidStr);
        // Only a value containing a semicolon is split. For example "a;b" adds two scan-gun
        // entries with puids a and b and brand and model CONFIG_MB. A lone "a" takes the else
        // branch and adds nothing. split drops trailing empty pieces, so "a;" adds just a.
        if (!StringUtils2.isEmpty(adaptPuidStr) && adaptPuidStr.contains(";")) {
            String[] devicePuids = adaptPuidStr.split(";");
            for (String devicePuidStr : devicePuids) {
                HIDevice onlineDevice = new HIDevice.Builder().withPuid(devicePuidStr)
                        .withModel("CONFIG_MB")
                        .withBrand("CONFIG_MB")
                        .withType(HIDeviceType.SCAN_GUN).build();
                configListDevice.addDevice(onlineDevice);
            }
        } else {
            HIDLog.i(TAG8, "外设线上适配配置为空/没有值");
        }

        HIDevice config = getDeviceConfig(puid);
        HIDLog.i(TAG8, "filterTargetDevice puid -> " + puid + ", config -> " + config);
        if (config == null) {
            HIDLog.i(TAG8, "当前设备不是待处理的hid设备");
            return null;
        }

        return mergeDeviceInfo(detectedDev, config);
    }

    /**
     * Builds a fresh record: name, manufacturer and product name come from the detected device,
     * while puid, brand, model and type come from the config.
     */
    private HIDevice mergeDeviceInfo(HIDevice detectedDev, HIDevice config) {
        String name = detectedDev.getName();
        String manufacturerName = detectedDev.getManufacturerName();
        String productName = detectedDev.getProductName();
        String puid = config.getPuid();
        String brand = config.getBrand();
        String model = config.getModel();
        HIDeviceType type = config.getType();
        return new HIDevice.Builder()
                .withPuid(puid)
                .withName(name)
                .withManufacturerName(manufacturerName)
                .withProductName(productName)
                .withBrand(brand)
                .withModel(model)
                .withType(type)
                .build();
    }

    protected abstract HIDevice parseRawDevice(RawDevice rawDevice);

    /**
     * 处理设备插入事件
     *
     * @param rawDevice
     * @return true，事件被消费， false 事件没被消费
     */
    protected abstract boolean onDeviceAttached(RawDevice rawDevice);

    /**
     * 处理设备拔出事件
     *
     * @param rawDevice
     * @return true，事件被消费， false 事件没被消费
     */
    protected abstract boolean onDeviceDetached(RawDevice rawDevice);

    @Override
    protected boolean addDevice(RawDevice rawDevice) {
        // The subclass hook's result is returned only for non-null raw devices of type 1;
        // removeDevice applies the same gate.
        HIDLog.i(TAG8, "doDeviceAttached rawDevice : " + rawDevice);
        //不是hid插拔的消息，返回false，由其他管理类处理
        if (rawDevice == null || rawDevice.getType() != 1) {
            return false;
        }
        return onDeviceAttached(rawDevice);
    }

    @Override
    public boolean removeDevice(RawDevice rawDevice) {
        HIDLog.i(TAG8, "doDeviceDetached rawDevice : " + rawDevice);
        //不是hid插拔的消息，返回false，由其他管理类处理
        if (rawDevice == null || rawDevice.getType() != 1) {
            return false;
        }
        return onDeviceDetached(rawDevice);
    }
}
