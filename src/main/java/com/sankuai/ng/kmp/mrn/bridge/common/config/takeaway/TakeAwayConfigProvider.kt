/*
 * Supplies BaseConfigApi with a loader that returns the takeawayConfig section of the current
 * config.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.takeaway

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 外卖配置提供者。
 *
 * API 名称：TakeAwayProvider.get
 */
object TakeAwayConfigProvider : BaseConfigApi() {

    /**
     * The registered name is "TakeAwayProvider.get", not the object's name.
     */
    override fun getApiName(): String
        = "TakeAwayProvider.get"

    override fun loadConfig(): Any {
        // The !! throws when takeawayConfig is null.
        return ConfigProviders.getConfigProvider().getConfigs().takeawayConfig!!
    }
}
