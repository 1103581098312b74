/*
 * Registers four bridge groups in one call: the common bridges, the loading APIs, the stock API
 * methods and the pricing bridges, in that order.
 */
package com.sankuai.ng.kmp.mrn.bridge.mobile

import com.sankuai.ng.kmp.business.deal.common.mrn.stockbridge.StockApiRegistrar
import com.sankuai.ng.kmp.business.pricing.PricingMrnBridge
import com.sankuai.ng.kmp.mrn.bridge.common.CommonMrnBridge
import com.sankuai.ng.kmp.mrn.bridge.mobile.common.ApiRegistrar

object MrnBridgeRegistry {

    /**
     * 注册全部 Bridge
     */
    fun registerAll() {
        CommonMrnBridge.register()
        ApiRegistrar.registerApis()
        StockApiRegistrar.registerApiMethods()
        PricingMrnBridge.register()
    }
}
