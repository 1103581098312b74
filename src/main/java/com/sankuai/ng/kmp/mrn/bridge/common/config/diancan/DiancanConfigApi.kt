/*
 * Serves the provider's diancanConfig to JS under the name "ScanOrderConfigProvider.get", via
 * BaseConfigApi.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.diancan

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 点餐配置API，用于获取扫码点餐相关配置
 */
object DiancanConfigApi : BaseConfigApi() {
    override fun loadConfig(): Any {
        // If diancanConfig is null, !! throws NullPointerException.
        return ConfigProviders.getConfigProvider().getConfigs().diancanConfig!!
    }

    override fun getApiName(): String {
        return "ScanOrderConfigProvider.get"
    }
}
