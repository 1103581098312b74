package com.sankuai.ng.kmp.business.deal.stock.delegate

import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockRefreshState
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.StockSynchronizerRegistry
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.business.deal.stock.utils.StockUtils
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.order.kGetGoodsMap

/**
 * Both maps are rebuilt from scratch and then applied. Any exception is logged and sets
 * REFRESH_FAILED instead of propagating.
 */
internal suspend fun GoodsStockManagerDelegate.recalculate(notifySettingChange: Boolean) {
    try {
        val newGoodsSalePlanMap = HashMap<Long, KtGoodsSalePlanTO>()
        val newMethodSalePlanMap = HashMap<Long, KtGoodsSalePlanTO>()
        // Goods plans are read with the delegate's own setting type, and method plans always with
        // METHOD.
        StockSynchronizerRegistry.getSalePlans(settingType).also { planMap ->
            if (planMap.isNotEmpty()) {
                StockUtils.fillGoodsSalePlans(
                    saleMap = newGoodsSalePlanMap,
                    salePlans = planMap,
                    goods = currentOrder?.kGetGoodsMap()?.values
                )
            }
        }
        StockSynchronizerRegistry.getSalePlans(KtStockSettingType.METHOD).also { planMap ->
            if (planMap.isNotEmpty()) {
                StockUtils.fillSalePlans(KtStockType.METHOD, planMap, newMethodSalePlanMap)
            }
        }
        // An empty plan map still leaves its fresh map empty, and that empty map is applied too.
        applySalePlans(newGoodsSalePlanMap, notifySettingChange, KtStockSettingType.GOODS)
        applySalePlans(newMethodSalePlanMap, notifySettingChange, KtStockSettingType.METHOD)

    } catch (e: Exception) {
        Logger.e(logTag, "recalculate failed, exception = ${e.message}")
        refreshState.updateState(KtStockRefreshState.REFRESH_FAILED)
    }
}
