/*
 * Fills BaseConfigApi's two hooks with posControlConfig from the shared configs and the API name
 * "PosControlConfigProvider.get".
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.posControl

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object PosControlConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        // The not-null assertion makes an unset section throw.
        return ConfigProviders.getConfigProvider().getConfigs().posControlConfig!!
    }

    override fun getApiName(): String {
        return "PosControlConfigProvider.get"
    }
}
