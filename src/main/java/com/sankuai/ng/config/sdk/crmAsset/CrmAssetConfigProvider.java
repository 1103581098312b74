package com.sankuai.ng.config.sdk.crmAsset;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

/**
 * @Desc 资产配置提供方
 */
public interface CrmAssetConfigProvider extends ConfigSdkBase {

    /**
     * 获取Crm资产相关配置信息
     *
     * @return CrmAssetConfig
     */
    @Nullable
    CrmAssetConfig getCrmAssetConfig();

    /**
     * 获取设置项
     *
     * @param type         设置项类型
     * @param defaultValue 设置项默认值
     * @return 设置项开关值
     */
    boolean getSwitchValue(String type, boolean defaultValue);
}
