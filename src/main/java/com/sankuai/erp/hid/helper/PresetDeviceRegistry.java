/*
 * Lazily builds one shared set of known HID devices. The set holds every HIDAdapterData entry plus
 * scan-gun PUIDs read from a remote config key. The set is filled only once, in the private
 * constructor, so config changes after the first getInstance call are not seen. Callers reach the
 * set through getInstance().getDeviceSet().
 */
package com.sankuai.erp.hid.helper;

import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.HIDeviceSet;
import com.sankuai.erp.hid.constants.HIDAdapterData;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.peripheral.config.ConfigCenter;

/**
 * 内置的外设适配设备集：HIDAdapterData 中的设备，加上线上配置中以 ";" 分隔的扫码枪 PUID。
 */
public class PresetDeviceRegistry {
    private static final String TAG = "PresetDeviceConfig";
    public static final String MODEL_CONFIG_MB = "CONFIG_MB";
    public static final String MODEL_CONFIG_MB_OFFLINE = "CONFIG_MB_OFFLINE";
    public static final String ADAPT_PUID_KEY = "peripheral.scan.adapt_puid";
    /**
     * volatile lets the double-checked lock in getInstance give other threads a fully built
     * registry.
     */
    private static volatile PresetDeviceRegistry instance = null;
    private final HIDeviceSet deviceSet;

    private PresetDeviceRegistry() {
        deviceSet = new HIDeviceSet();
        final HIDAdapterData[] puidConfigurations = HIDAdapterData.values();
        for (HIDAdapterData configuration : puidConfigurations) {
            deviceSet.addDevice(new HIDevice.Builder()
                    .withPuid(configuration.getPuid())
                    .withBrand(configuration.getBrand())
                    .withModel(configuration.getModel())
                    .withType(configuration.getType())
                    .build());
        }
        // A missing or empty config value leaves only the built-in devices.
        final String puids = ConfigCenter.getConfig(ADAPT_PUID_KEY);
        if (StringUtils2.isEmpty(puids))
            return;
        HIDLog.i(TAG, "加入外设线上适配设备配置：" + puids);
        // A value without ";" is skipped entirely, so a lone PUID such as "A1" is not added; it
        // must be written "A1;". Then split gives ["A1"], since trailing empty parts are dropped,
        // and "A1;B2" gives two entries.
        if (!puids.contains(";"))
            return;

        final String[] split = puids.split(";");
        for (String s : split) {
            // Config entries get CONFIG_MB as both brand and model and are always typed as scan
            // guns.
            deviceSet.addDevice(new HIDevice.Builder()
                    .withPuid(s)
                    .withModel(MODEL_CONFIG_MB)
                    .withBrand(MODEL_CONFIG_MB)
                    .withType(HIDeviceType.SCAN_GUN)
                    .build());
        }
    }

    /**
     * 单例
     */
    public static PresetDeviceRegistry getInstance() {
        if (instance == null) {
            synchronized (PresetDeviceRegistry.class) {
                if (instance == null) {
                    instance = new PresetDeviceRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * 获取已经适配的设备集
     */
    public HIDeviceSet getDeviceSet() {
        return deviceSet;
    }
}
