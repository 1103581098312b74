package com.sankuai.ng.kmp.business.deal.stock.beans

import com.sankuai.ng.common.service.ServiceLocator
import com.sankuai.ng.config.interfaces.IConfigService
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum
import com.sankuai.ng.deal.data.sdk.util.StockTextUtils
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum

/**
 * spu 库存：由其 sku 库存汇总得出。remainQuantityAllowOversell 为计入可超卖 sku 后的剩余数量。
 */
data class KtSpuStock(
    override val spuId: Long,
    override val type: KtGoodsStockTypeEnum,
    override val remainQuantity: Double?,
    val remainQuantityAllowOversell: Double?
) : SalePlanStock {

    override val remainQuantityAllowOverSell: Double? get() = remainQuantityAllowOversell

    override val isStopSaleToday: Boolean get() = type == KtGoodsStockTypeEnum.STOP_SALE_TODAY

    override fun deepCopy(): SalePlanStock = copy()

    /**
     * The stock text of [type] and [remainQuantity], with the unit of the spu's goods config (null
     * when no such spu is configured).
     */
    override fun format(includeUnit: Boolean): String {
        val spu = ServiceLocator.getService(IConfigService::class.java).goodsConfig.getSpuById(spuId)
        return StockTextUtils.buildStockMessage(GoodsStockTypeEnum.getByType(type.code), remainQuantity, spu?.creator)
    }
}
