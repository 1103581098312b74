/*
 * Holds one ConfigRespThrift from a config pull and returns it unchanged through getResponse. The
 * reference is set only in the constructor.
 */
package com.sankuai.ng.config;

import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * 配置拉取结果的包装类
 */
public class ConfigRespWrapper {
    private ConfigRespThrift response;
    public ConfigRespWrapper(ConfigRespThrift response) {
        this.response = response;
    }

    public ConfigRespThrift getResponse() {
        return response;
    }
}
