/*
 * Adapts ConfigQueryService's defaultConfig to BusinessConfigSource. getConfig and getMealInfos
 * throw NullPointerException through !! while defaultConfig is null.
 */
package com.sankuai.ng.kmp.common.config.provider

import com.sankuai.ng.config.sdk.business.ConfigQueryService
import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig

class BusinessConfigProvider(
    private val provider: ConfigQueryService
) : BusinessConfigSource {
    override fun getConfig(): Any {
        return provider.defaultConfig!!
    }

    override fun getMealInfos(): Collection<CodeDescriptionConfig> {
        return provider.defaultConfig!!.codeDescriptions
    }

    /**
     * Returns false when defaultConfig or comboSellOut is null, or when the switch is null or
     * false.
     */
    override fun isEnabled(): Boolean {
        return provider.defaultConfig?.comboSellOut?.comboSellOutSwitch == true
    }
}
