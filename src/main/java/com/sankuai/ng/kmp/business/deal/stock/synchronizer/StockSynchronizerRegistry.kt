/*
 * Routes stock-sync calls by KtStockSettingType to a SalePlanSynchronizer held in a fixed map in
 * the companion object. GOODS and METHOD map to one shared GoodsStockSynchronizer, so a start,
 * stop or listener change made through either type affects both. Types absent from the map are
 * skipped, and queries for them fall back to false or an empty map.
 */
package com.sankuai.ng.kmp.business.deal.stock.synchronizer

import com.sankuai.ng.kmp.business.deal.stock.StockRefreshListener
import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO

class StockSynchronizerRegistry {

    companion object {

        private val defaultSynchronizer = GoodsStockSynchronizer()

        private val synchronizers: Map<KtStockSettingType, SalePlanSynchronizer> = mapOf(
            KtStockSettingType.GOODS to defaultSynchronizer,
            KtStockSettingType.METHOD to defaultSynchronizer
        )

        fun startAll() {
            // Start is called once per mapped enum value, so the shared instance receives start()
            // twice.
            KtStockSettingType.values().forEach { synchronizers[it]?.start() }
        }

        fun isRunning(type: KtStockSettingType): Boolean {
            return synchronizers[type]?.isRunning() == true
        }

        fun stop(type: KtStockSettingType) {
            synchronizers[type]?.stop()
        }

        fun addListener(listener: StockRefreshListener, type: KtStockSettingType) {
            synchronizers[type]?.addListener(listener)
        }

        fun removeListener(listener: StockRefreshListener, type: KtStockSettingType) {
            synchronizers[type]?.removeListener(listener)
        }

        fun getSalePlans(type: KtStockSettingType): Map<Long, KtGoodsSalePlanTO> {
            // The type is passed on so the shared synchronizer can return only that type's plans.
            return synchronizers[type]?.getSalePlans(type) ?: emptyMap()
        }
    }
}
