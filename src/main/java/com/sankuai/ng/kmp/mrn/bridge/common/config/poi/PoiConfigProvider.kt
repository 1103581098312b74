/*
 * Hands BaseConfigApi the poiConfig section of the shared configs and the API name
 * "PoiProvider.get".
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.poi

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object PoiConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        // A null poiConfig causes a NullPointerException.
        return ConfigProviders.getConfigProvider().getConfigs().poiConfig!!
    }

    override fun getApiName(): String {
        return "PoiProvider.get"
    }
}
