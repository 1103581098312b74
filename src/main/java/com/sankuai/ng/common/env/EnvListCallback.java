package com.sankuai.ng.common.env;

import com.sankuai.ng.common.env.bean.EnvConfig;

import java.util.List;

/**
 * 泳道列表获取回调
 *
 *
 */
public interface EnvListCallback {

    /**
     * 环境列表获取回调
     */
    void onConfigsLoaded(List<EnvConfig> envConfigs);
}
