/*
 * Request body naming which configuration keys to fetch.
 */
package com.sankuai.ng.business.setting.base.net.bean.acceptorder;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 外卖-配置查询请求
 */
@Keep
public class QueryWmGroupConfigsReq {
    /**
     * 配置key列表
     */
    private final List<String> configKeys;
    /**
     * 构造函数
     *
     * @param configKeys 配置键列表
     */
    public QueryWmGroupConfigsReq(List<String> configKeys) {
        // Stores the caller's list reference as is, so later changes to that list show up here;
        // null is accepted.
        this.configKeys = configKeys;
    }

    /**
     * 获取配置键列表
     *
     * @return 配置键列表
     */
    public List<String> getConfigKeys() {
        return configKeys;
    }
}
