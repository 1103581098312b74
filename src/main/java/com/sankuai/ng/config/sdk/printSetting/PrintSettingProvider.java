package com.sankuai.ng.config.sdk.printSetting;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

/**
 * @Description: 门店打印配置信息对外接口
 */
public interface PrintSettingProvider extends ConfigSdkBase {

    /**
     * 查询门店打印配置信息
     *
     * @return 门店打印配置信息
     */
    @Nullable
    PrintConfig getPrintConfig();

}
