/*
 * Supplies BaseConfigApi with the group-on configs section and the API name
 * "GroupBuyStateConfigProvider.get".
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.group

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object GroupBuyStateConfigProvider : BaseConfigApi() {

    override fun loadConfig(): Any {
        // Fails with NullPointerException, instead of returning null, when groupOnConfig is unset.
        return ConfigProviders.getConfigProvider().getConfigs().groupOnConfig!!
    }

    override fun getApiName(): String {
        return "GroupBuyStateConfigProvider.get"
    }
}
