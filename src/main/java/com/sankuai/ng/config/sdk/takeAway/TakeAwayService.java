package com.sankuai.ng.config.sdk.takeAway;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

/**
 * 外卖平台配置信息
 */
public interface TakeAwayService extends ConfigSdkBase {

    /**
     * 获取配置信息
     */
    TakeAwayConfig getConfig();
}
