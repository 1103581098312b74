/*
 * Maps a numeric app code to one of five client display names. The codes come from AppCodeEnum,
 * plus the DCB code in TryPayConstants. Android and Windows POS share one name, as do the Android
 * and iOS variants of the waiter and pad apps. A null or unmatched code yields an empty string.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer.enums;

import com.sankuai.sjst.rms.ls.common.constant.AppCodeEnum;

import lombok.Getter;

/**
 * 端名称
 */
@Getter
public enum ClientDeviceNameEnum {
    POS("POS"),
    WAITER("点餐助手"),
    PAD("PAD点餐"),
    DCB("点菜宝"),
    DC("扫码点餐"),
    ;
    private String deviceName;

    /**
     * Compares with appCode.intValue() after the null check, so each branch is a plain int
     * comparison. For example, an appCode of -1 matches TryPayConstants.DCB_APP_CODE and returns
     * DCB's name.
     */
    public static String getDeviceNameByAppCode(Integer appCode) {
        if (appCode == null) {
            return "";
        } else if (AppCodeEnum.ANDROID_POS.getCode() == appCode.intValue() || AppCodeEnum.WINDOWS_POS.getCode() == appCode.intValue()) {
            return POS.deviceName;
        } else if (AppCodeEnum.ANDROID_WAITER.getCode() == appCode.intValue() || AppCodeEnum.IOS_WAITER.getCode() == appCode.intValue()) {
            return WAITER.deviceName;
        } else if (AppCodeEnum.ANDROID_PAD.getCode() == appCode.intValue() || AppCodeEnum.IOS_PAD.getCode() == appCode.intValue()) {
            return PAD.deviceName;
        } else if (AppCodeEnum.PHONE_DC.getCode() == appCode.intValue()) {
            return DC.deviceName;
        } else if (TryPayConstants.DCB_APP_CODE == appCode.intValue()) {
            return DCB.deviceName;
        }
        return "";
    }

    ClientDeviceNameEnum(String deviceName) {
        this.deviceName = deviceName;
    }
}
