/*
 * Returns padConfig from the shared configs through BaseConfigApi, named "PadProvider.get".
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.pad

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object PadConfigProvider: BaseConfigApi() {
    override fun loadConfig(): Any {
        // Throws NullPointerException when padConfig is null.
        return ConfigProviders.getConfigProvider().getConfigs().padConfig!!
    }

    override fun getApiName(): String {
        return "PadProvider.get"
    }
}
