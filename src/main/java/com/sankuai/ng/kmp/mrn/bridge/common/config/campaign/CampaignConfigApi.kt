/*
 * Serves the provider's campaignConfig to JS as "CampaignProvider.get", registered through
 * BaseConfigApi.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.campaign

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 营销活动配置API，用于获取营销活动相关配置
 */
object CampaignConfigApi : BaseConfigApi() {
    override fun loadConfig(): Any {
        // The !! throws NullPointerException when campaignConfig is null.
        return ConfigProviders.getConfigProvider().getConfigs().campaignConfig!!
    }

    override fun getApiName(): String {
        return "CampaignProvider.get"
    }
}
