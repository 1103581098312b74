/*
 * Hands BaseConfigApi the menuControlConfig section of the shared configs and the name
 * "MenuControlProvider.get".
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.menuControl

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object MenuControlConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        return ConfigProviders.getConfigProvider().getConfigs().menuControlConfig!!
    }

    override fun getApiName(): String {
        // The returned name omits "Config", so it differs from the object's own name.
        return "MenuControlProvider.get"
    }
}
