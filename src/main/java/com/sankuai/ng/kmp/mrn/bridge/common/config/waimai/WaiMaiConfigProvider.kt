/*
 * Supplies BaseConfigApi with a loader that returns the waiMaiConfig section, which is separate
 * from the takeawayConfig section.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.waimai

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 外卖配置提供者。
 *
 * API 名称：WaiMaiProvider.get
 */
object WaiMaiConfigProvider : BaseConfigApi() {

    /**
     * The registered name is "WaiMaiProvider.get", not the object's name.
     */
    override fun getApiName(): String
        = "WaiMaiProvider.get"

    override fun loadConfig(): Any {
        // The !! throws when waiMaiConfig is null.
        return ConfigProviders.getConfigProvider().getConfigs().waiMaiConfig!!
    }
}
