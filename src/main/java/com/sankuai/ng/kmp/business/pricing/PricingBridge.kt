package com.sankuai.ng.kmp.business.pricing

import com.sankuai.ng.deal.common.sdk.goods.pricing.PricingFactory
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods
import com.sankuai.ng.deal.data.sdk.service.DealDataService
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingBusinessTypeEnum

/**
 * Kmp 试价：按入参的价格类别、业务类型与时间，对直接给出的单品、套餐、加料单品定价
 */
object PricingBridge {

    @JvmStatic
    fun handlePricing(params: JSPricingParams): KtPriceResult {
        val context = params.context
        val businessType = PricingBusinessTypeEnum.getBusinessTypeEnumByType(context.priceBusinessType.toInt())
            ?: return KtPriceResult(false, "未知的业务类型: ${context.priceBusinessType}", context.priceCategoryCode)
        val builder = PricingFactory.createBusinessPricing(context.priceCategoryCode.toInt(), businessType, context.time).reset()
        val query = DealDataService.getGoodsQuery()
        val content = params.content
        // Unknown ids are skipped; they are simply absent from the result maps.
        content?.spuIds?.forEach { id -> query.getSpu(id)?.let { builder.addSpu(it) } }
        content?.skuIds?.forEach { id -> query.getSku(id)?.let { builder.addSku(it) } }
        content?.comboIds?.forEach { id -> query.getGoods(id)?.let { builder.addComboSpu(it) } }
        content?.sideSkuIds?.forEach { id -> query.getComboSkuSpuItem(id)?.let { builder.addSideSku(it) } }
        val result = builder.getResult()
        return KtPriceResult(
            result.isSuccess,
            result.message,
            result.code?.toLong() ?: context.priceCategoryCode,
            toPriceMap(result.skuPriceMap),
            toPriceMap(result.comboSpuPriceMap),
            toPriceMap(result.sideSkuPriceMap),
        )
    }

    // TimedGoods carries the sale price in startTime and the member price in endTime.
    private fun <T> toPriceMap(source: Map<Long, TimedGoods<T>>?): Map<Long, KtWithPrice> =
        source?.mapValues { KtWithPrice(it.value.startTime, it.value.endTime) } ?: mapOf()
}
