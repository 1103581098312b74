/*
 * Exposes selfPickupConfig through BaseConfigApi under "SelfPickupProvider.get", a name without
 * the Config part of the object name.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.selfPickup

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object SelfPickupConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        // Throws if the section is null.
        return ConfigProviders.getConfigProvider().getConfigs().selfPickupConfig!!
    }

    override fun getApiName(): String {
        return "SelfPickupProvider.get"
    }
}
