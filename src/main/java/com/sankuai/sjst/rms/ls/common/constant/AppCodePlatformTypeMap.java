/*
 * Table from app code to the operating system platform of that client, used to tell iOS clients
 * apart from the rest. It covers only part of AppCodeEnum: codes 51, 73 and 74 have no entry, so
 * lookups for them return null.
 */
package com.sankuai.sjst.rms.ls.common.constant;

import com.sankuai.sjst.local.server.config.PlatformType;

public enum AppCodePlatformTypeMap {

    LS_ANDROID(41,PlatformType.ANDROID),
    LS_WINDOWS(42,PlatformType.WINDOWS),
    POS_ANDROID(43,PlatformType.ANDROID),
    POS_WINDOWS(44,PlatformType.WINDOWS),
    WAITER_ANDROID(45,PlatformType.ANDROID),
    WAITER_IOS(46,PlatformType.IOS),
    KDS(57,PlatformType.ANDROID),
    PAD_ANDROID(58,PlatformType.ANDROID),
    PAD_IOS(59,PlatformType.IOS),
    HAND_POS(60,PlatformType.ANDROID),
    KDS_TV(66,PlatformType.ANDROID);

    /**
     * The code is a boxed Integer so lookups can compare it with equals against an Integer
     * argument that may be null.
     */
    Integer code;
    PlatformType platformType;

    AppCodePlatformTypeMap(int code,PlatformType platformType) {
        this.code = code;
        this.platformType = platformType;
    }

    /**
     * Calls equals on the stored code, so a null argument never matches and never throws; null and
     * unlisted codes both return null.
     */
    public static PlatformType getPlatformTypeByCode(Integer appCode) {
        for (AppCodePlatformTypeMap appCodePlatformTypeMap:AppCodePlatformTypeMap.values()){
            if(appCodePlatformTypeMap.getCode().equals(appCode)){
                return appCodePlatformTypeMap.getPlatformType();
            }
        }
        return null;
    }

    /**
     * Same scan as getPlatformTypeByCode, but returns the whole entry instead of only its
     * platform.
     */
    public static AppCodePlatformTypeMap getByCode(Integer appCode) {
        for (AppCodePlatformTypeMap appCodePlatformTypeMap:AppCodePlatformTypeMap.values()){
            if(appCodePlatformTypeMap.getCode().equals(appCode)){
                return appCodePlatformTypeMap;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public PlatformType getPlatformType() {
        return platformType;
    }
}
