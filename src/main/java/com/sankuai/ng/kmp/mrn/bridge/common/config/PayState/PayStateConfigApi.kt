/*
 * Serves the provider's payConfig to JS as "PayStateConfigProvider.get", registered through
 * BaseConfigApi.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.PayState

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 支付状态配置API，用于获取支付相关配置
 */
object PayStateConfigApi : BaseConfigApi() {
    override fun loadConfig(): Any {
        // The !! throws NullPointerException when payConfig is null.
        return ConfigProviders.getConfigProvider().getConfigs().payConfig!!
    }

    override fun getApiName(): String {
        return "PayStateConfigProvider.get"
    }
}
