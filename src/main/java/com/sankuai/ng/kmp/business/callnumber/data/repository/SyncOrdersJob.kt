/*
 * Refreshes stored orders for a list of trade numbers. On the IO dispatcher it splits the numbers
 * into pages and fetches each page through CfnOrderPageFlow. It then joins all page results into
 * one list and hands that list to CfnOrderProvider.saveOrders, whose callback only logs the
 * outcome.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository

import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.common.logger.Logger
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.withContext

/**
 * 同步订单到仓库
 *
 * @param tradeNos 订单号列表
 */
internal suspend fun syncOrdersJob(tradeNos: List<String>) {
        withContext(CoroutineDispatchers.ioDispatcher) {
            // Pages hold at most 50 numbers, so 120 numbers give 50, 50 and 20. Returning early on
            // no pages matters because reduce throws on an empty flow.
            val pages = tradeNos.chunked(50)
            if (pages.isEmpty()) {
                Logger.d(CfnRepositoryConstants.TAG, "订单同步 page 为空")
                return@withContext
            }
            Logger.d(CfnRepositoryConstants.TAG, "has Page: ${pages.size}")
            // Pages are fetched one after another and each result is appended to the running
            // total, so the combined list follows page order.
            val cfnOrderList = CfnOrderPageFlow(
                pages.asFlow()
                    .flowOn(CoroutineDispatchers.ioDispatcher)
            ).reduce { a: List<KtCfnOrder>, b: List<KtCfnOrder> ->
                    a + b
                }
            val toList = cfnOrderList.toList()
            CfnOrderProvider.saveOrders(toList) { success: Boolean ->
                Logger.i(CfnRepositoryConstants.TAG, "订单同步到仓库${toList}$success")
            }
        }
    }
