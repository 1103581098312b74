/*
 * Checks pad switch availability for a config and brand code, and supplies a display configuration
 * that may be null.
 */
package com.sankuai.ng.config.sdk.pad;

import com.sankuai.ng.config.sdk.ConfigSdkBase;
import io.reactivex.annotations.Nullable;

public interface PadProvider extends ConfigSdkBase {
    /**
     * pad前后台 是否可用切换
     */
    boolean isSupported(long posConfigId, long brandPosCode);

    /**
     * 菜品展示配置
     */
    @Nullable
    PadDisplayConfig getDisplayConfig();
}
