/*
 * Declares the one accessor for the screen configuration, which may return null.
 */
package com.sankuai.ng.config.sdk.screen;

import io.reactivex.annotations.Nullable;

public interface ScreenProvider {

    /**
     * 获取屏幕配置
     * @return ScreenConfig
     */
    @Nullable
    ScreenConfig getScreenConfig();
}
