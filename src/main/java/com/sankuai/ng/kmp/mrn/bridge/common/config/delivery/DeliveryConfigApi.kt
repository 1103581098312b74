/*
 * Serves the provider's deliveryConfig to JS as "DeliveryProvider.get", registered through
 * BaseConfigApi.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.delivery

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 外卖配置API，用于获取外卖配置
 */
object DeliveryConfigApi : BaseConfigApi() {
    override fun loadConfig(): Any {
        // The !! throws NullPointerException when deliveryConfig is null.
        return ConfigProviders.getConfigProvider().getConfigs().deliveryConfig!!
    }

    override fun getApiName(): String {
        return "DeliveryProvider.get"
    }
}
