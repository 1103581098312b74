/*
 * Gives BaseConfigApi the secondaryScreenConfig section and the API name
 * "ScreenConfigProvider.get".
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.secondaryScreen

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object ScreenConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        // A null section throws here instead of being returned.
        return ConfigProviders.getConfigProvider().getConfigs().secondaryScreenConfig!!
    }

    override fun getApiName(): String {
        return "ScreenConfigProvider.get"
    }
}
