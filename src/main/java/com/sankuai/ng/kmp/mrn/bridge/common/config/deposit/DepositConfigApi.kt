/*
 * Serves the provider's depositConfig to JS as "DepositProvider.get", registered through
 * BaseConfigApi.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.deposit

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 储值配置API，用于获取储值配置
 */
object DepositConfigApi : BaseConfigApi() {
    override fun loadConfig(): Any {
        // The !! throws NullPointerException when depositConfig is null.
        return ConfigProviders.getConfigProvider().getConfigs().depositConfig!!
    }

    override fun getApiName(): String {
        return "DepositProvider.get"
    }
}
