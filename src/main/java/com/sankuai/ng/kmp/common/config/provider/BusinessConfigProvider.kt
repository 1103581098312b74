package com.sankuai.ng.kmp.common.config.provider

import com.sankuai.ng.config.sdk.business.BizConfigQueryService
import com.sankuai.ng.config.sdk.business.CfgMealsItem

class BusinessConfigProvider(
    private val provider: BizConfigQueryService
) : BusinessConfigSource {
    /**
     * Throws NullPointerException while the service holds no config; getMealInfos behaves the same
     * way.
     */
    override fun getConfig(): Any {
        return provider.get()!!
    }

    override fun getMealInfos(): Collection<CfgMealsItem> {
        return provider.get()!!.mealInfos
    }

    /**
     * A missing config or switch reads as false instead of throwing.
     */
    override fun isEnabled(): Boolean {
        return provider.get()?.comboSellOutConfig?.comboSellOutSwitch == true
    }
}
