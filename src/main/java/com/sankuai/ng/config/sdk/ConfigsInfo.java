package com.sankuai.ng.config.sdk;

import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;

/**
 * 配置信息
 */
public interface ConfigsInfo extends ConfigSdkBase {
    /**
     * config info
     *
     * @return configs
     */
    ConfigsTO getConfigs();
}
