/*
 * Serves the provider's crmAssetConfig to JS under "CrmAssetConfigProvider.get", registered
 * through BaseConfigApi.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.crmAsset

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 会员资产配置API，用于获取会员资产相关配置
 */
object CrmAssetConfigApi : BaseConfigApi() {

    override fun loadConfig(): Any {
        // A null crmAssetConfig makes the !! throw NullPointerException.
        return ConfigProviders.getConfigProvider().getConfigs().crmAssetConfig!!
    }

    override fun getApiName(): String {
        return "CrmAssetConfigProvider.get"
    }
}
