/*
 * Converts HID SDK device types, and the types carried by devices, key events and extend info,
 * into the business HidDeviceType enum. Null or unrecognised input maps to DEFAULT.
 */
package com.sankuai.ng.common.hid;

import com.sankuai.erp.hid.KeyEventSdk;
import com.sankuai.erp.hid.bean.ExtendInfo;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.ng.common.log.LogHelper;

/**
 * HID设备类型转换工具类
 * <p>
 * 提供 HID SDK 的 HIDeviceType 和业务层的 HidDeviceType 之间的类型转换功能。
 * 同时提供从设备或事件中提取设备类型的便捷方法。
 * </p>
 */
public final class HidDeviceTypeTransfer {
    private static final String TAG = "HidDeviceTypeTransfer";

    private HidDeviceTypeTransfer() {
    }

    /**
     * 将 HID SDK 的设备类型转换为业务设备类型
     *
     * @param type HID SDK 设备类型
     * @return 业务设备类型
     */
    public static HidDeviceType fromHIDeviceType(HIDeviceType type) {
        // Null input maps to DEFAULT rather than throwing.
        if (type == null) {
            return HidDeviceType.DEFAULT;
        }
        switch (type) {
            case SCAN_GUN:
                return HidDeviceType.SCAN_GUN;
            // SCAN_WHITE_BOX is the only mapped case whose name changes, becoming WHITE_BOX.
            case SCAN_WHITE_BOX:
                return HidDeviceType.WHITE_BOX;
            case ID_READER:
                return HidDeviceType.ID_READER;
            case IC_READER:
                return HidDeviceType.IC_READER;
            case MAGSTRIPE_READER:
                return HidDeviceType.MAGSTRIPE_READER;
            // DEFAULT, UNKNOWN and any constant not listed above all map to DEFAULT.
            case DEFAULT:
            case UNKNOWN:
            default:
                return HidDeviceType.DEFAULT;
        }
    }

    /**
     * 从 HIDevice 对象提取设备类型并转换为业务设备类型
     *
     * @param device HIDevice 设备对象
     * @return 业务设备类型
     */
    public static HidDeviceType fromHIDevice(HIDevice device) {
        // A null device maps to DEFAULT before its type is read.
        if (device == null) {
            return HidDeviceType.DEFAULT;
        }
        return fromHIDeviceType(device.getType());
    }

    /**
     * 从 UnifiedKeyEvent 提取设备类型并转换为业务设备类型
     *
     * @param unifiedKeyEvent 统一键盘事件
     * @return 业务设备类型
     */
    public static HidDeviceType fromUnifiedKeyEvent(UnifiedKeyEvent unifiedKeyEvent) {
        // A HIDException from the SDK lookup is logged and turned into DEFAULT instead of
        // propagating.
        try {
            HIDeviceType hiDeviceType = KeyEventSdk.getHIDeviceType(unifiedKeyEvent);
            return fromHIDeviceType(hiDeviceType);
        } catch (HIDException e) {
            LogHelper.info(TAG, "[method = toHidDeviceType] catch e = " + e.getMessage());
            return HidDeviceType.DEFAULT;
        }
    }

    /**
     * 从 ExtendInfo 提取设备类型并转换为业务设备类型
     *
     * @param extendInfo 扩展信息
     * @return 业务设备类型
     */
    public static HidDeviceType fromExtendInfo(ExtendInfo extendInfo) {
        // A missing extend info or a missing device inside it both yield DEFAULT.
        if (extendInfo == null || extendInfo.hidevice == null) {
            return HidDeviceType.DEFAULT;
        }
        return fromHIDevice(extendInfo.hidevice);
    }
}
