package com.sankuai.ng.kmp.common.config.provider

import com.sankuai.ng.config.sdk.business.CfgMealsItem

/**
 * Abstracts business config so callers don't depend on the config SDK directly.
 */
interface BusinessConfigSource {
    fun getConfig(): Any
    fun getMealInfos(): Collection<CfgMealsItem>
    /**
     * Tells whether the combo sell-out switch is on.
     */
    fun isEnabled(): Boolean
}
