/*
 * Fills both BaseConfigApi hooks: loyaltyIntegrateConfig from the shared configs as the loaded
 * value, and a fixed API name.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.loyaltyIntegrate

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object LoyaltyIntegrateConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        // A null section throws here rather than being returned.
        return ConfigProviders.getConfigProvider().getConfigs().loyaltyIntegrateConfig!!
    }

    override fun getApiName(): String {
        return "LoyaltyIntegrateConfigProvider.get"
    }
}
