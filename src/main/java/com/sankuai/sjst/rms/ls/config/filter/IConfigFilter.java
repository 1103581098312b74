package com.sankuai.sjst.rms.ls.config.filter;

import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * @description: 配置信息过滤器，业务方实现，用于处理配置信息
 */
public interface IConfigFilter {

    /**
     * 业务方实现该方法，处理配置信息
     * @param configResp 配置信息
     */
    void filter(ConfigRespThrift configResp);

}
