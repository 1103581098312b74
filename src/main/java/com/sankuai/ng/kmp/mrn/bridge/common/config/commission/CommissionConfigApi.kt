/*
 * Serves the provider's commissionConfig to JS under the name "CommissionProvider.get", via
 * BaseConfigApi.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.commission

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 提成配置API，用于获取员工提成配置
 */
object CommissionConfigApi : BaseConfigApi() {
    override fun loadConfig(): Any {
        // If commissionConfig is null, the !! throws NullPointerException.
        return ConfigProviders.getConfigProvider().getConfigs().commissionConfig!!
    }

    override fun getApiName(): String {
        return "CommissionProvider.get"
    }
}
