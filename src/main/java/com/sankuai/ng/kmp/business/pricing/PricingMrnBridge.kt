package com.sankuai.ng.kmp.business.pricing

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter

/**
 * 试价 Bridge：注册同步方法 pricing，由 PricingParamsHandler 转到 PricingBridge
 */
object PricingMrnBridge {

    private val pricingMethod = BaseApiMethodSync.newInstance<JSPricingParams, KtPriceResult>(
        methodName = "pricing",
        moduleName = "default",
        paramsAdapter = defaultParamsAdapter<JSPricingParams>(),
        resultAdapter = defaultResultAdapter<KtPriceResult>(),
        handler = { params -> PricingParamsHandler.INSTANCE.handle(params) as KtPriceResult },
    )

    fun register() {
        ApiManager.registerApiMethod(pricingMethod)
    }
}
