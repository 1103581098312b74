/*
 * Supplies BaseConfigApi with posPaymentConfig, read through ConfigProviders on each loadConfig
 * call, and the name "PayConfigProvider.get".
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.pay

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object PayConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        // A null section throws here.
        return ConfigProviders.getConfigProvider().getConfigs().posPaymentConfig!!
    }

    override fun getApiName(): String {
        return "PayConfigProvider.get"
    }
}
