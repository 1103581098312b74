/*
 * BusinessConfigProvider implements this contract by reading ConfigQueryService.defaultConfig.
 */
package com.sankuai.ng.kmp.common.config.provider

import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig

interface BusinessConfigSource {
    fun getConfig(): Any
    fun getMealInfos(): Collection<CodeDescriptionConfig>
    fun isEnabled(): Boolean
}
