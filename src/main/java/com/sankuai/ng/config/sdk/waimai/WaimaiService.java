/*
 * Config SDK service returning the current WaimaiConfig, which may be null.
 */
package com.sankuai.ng.config.sdk.waimai;

import io.reactivex.annotations.Nullable;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

/**
 * 外卖配置
 */
public interface WaimaiService extends ConfigSdkBase {

    @Nullable
    WaimaiConfig getConfig();
}
