/*
 * Serves posBusinessSettingConfig from the config provider to JS under "BusinessProvider.get", via
 * BaseConfigApi.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.business

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 业务配置API，用于获取业务相关配置
 */
object BusinessConfigApi : BaseConfigApi() {
    override fun loadConfig(): Any {
        // The !! throws NullPointerException when posBusinessSettingConfig is null.
        return ConfigProviders.getConfigProvider().getConfigs().posBusinessSettingConfig!!
    }

    override fun getApiName(): String {
        return "BusinessProvider.get"
    }
}
