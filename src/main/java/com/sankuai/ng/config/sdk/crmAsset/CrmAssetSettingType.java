/*
 * Lists the switch setting kinds, each paired with the string key that getType returns.
 * ASSET_CHARGE_SWITCH's key is "OFFLINE_CHARGE_SWITCH", which differs from its constant name.
 */
package com.sankuai.ng.config.sdk.crmAsset;

/**
 * @Desc POI开关设置项类型
 */
public enum CrmAssetSettingType {

    /**
     * 资产中心离线充值开关
     */
    ASSET_CHARGE_SWITCH("OFFLINE_CHARGE_SWITCH"),

    /**
     * 移动管家导览搜索开关
     */
    MOBILE_INDEX_SEARCH_SWITCH("MOBILE_INDEX_SEARCH_SWITCH"),
    ;

    private final String type;

    public String getType() {
        return type;
    }

    CrmAssetSettingType(String type) {
        this.type = type;
    }
}
