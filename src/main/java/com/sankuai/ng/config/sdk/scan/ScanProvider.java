/*
 * Declares the one accessor for the scan configuration, which may return null.
 */
package com.sankuai.ng.config.sdk.scan;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

public interface ScanProvider extends ConfigSdkBase {
    /**
     * 获取扫描配置
     *
     * @return 扫描配置
     */
    @Nullable
    ScanConfig getScanConfig();
}
