/*
 * Serves the provider's goodsConfig to JS under "GoodsProvider.get", using BaseConfigApi's
 * registration.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.goods

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 商品配置API，用于获取商品相关配置
 */
object GoodsConfigApi : BaseConfigApi() {

    /**
     * A null goodsConfig makes the !! below throw NullPointerException.
     */
    override fun loadConfig(): Any {
        // 获取商品配置
        return ConfigProviders.getConfigProvider().getConfigs().goodsConfig!!
    }

    override fun getApiName(): String {
        return "GoodsProvider.get"
    }
}
