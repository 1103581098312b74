/*
 * Maps the onAccountPosConfig section onto BaseConfigApi, reported under the API name
 * "OnCreditConfigProvider.get".
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.onaccount

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object OnCreditConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        // The not-null assertion turns a missing section into a NullPointerException.
        return ConfigProviders.getConfigProvider().getConfigs().onAccountPosConfig!!
    }

    override fun getApiName(): String {
        return "OnCreditConfigProvider.get"
    }
}
