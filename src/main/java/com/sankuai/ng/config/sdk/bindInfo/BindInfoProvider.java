package com.sankuai.ng.config.sdk.bindInfo;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

/**
 * 平台绑定信息
 */
public interface BindInfoProvider extends ConfigSdkBase {
    /**
     * 获取绑定信息
     *
     * @return BindInfo
     */
    @Nullable
    BindInfo getBindInfo();
}
