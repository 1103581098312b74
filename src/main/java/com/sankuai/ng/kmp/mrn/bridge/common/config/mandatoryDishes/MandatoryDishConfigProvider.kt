/*
 * Gives BaseConfigApi the mandatory-dishes configs section, looked up through ConfigProviders on
 * each loadConfig call, plus its API name.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.mandatoryDishes

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object MandatoryDishConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        // The not-null assertion throws if the section is null.
        return ConfigProviders.getConfigProvider().getConfigs().mandatoryDishesConfig!!
    }

    override fun getApiName(): String {
        return "MandatoryDishConfigProvider.get"
    }
}
