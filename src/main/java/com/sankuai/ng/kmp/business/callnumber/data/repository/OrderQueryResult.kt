/*
 * Filters and sorts the repository's cached orders for a query. loadFilteredOrders holds the
 * repository's mutex throughout and copies orderCache values into a list. It then narrows them by
 * pickup-number key, by the production status that the order type asks for, and by the source
 * types enabled in CallNumberSettingsService, and finally sorts them with compareByOrderType. Each
 * filter works on the previous result, so an order must pass all three. Java callers reach these
 * functions through the class OrderQueryResult.
 */
@file:JvmName("OrderQueryResult")

package com.sankuai.ng.kmp.business.callnumber.data.repository

import com.sankuai.ng.kmp.business.callnumber.control.CallNumberSettingsService
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderProductStatusEnum
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderTypeEnum
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.business.callnumber.data.to.req.KtCfnOrderParams
import com.sankuai.ng.kmp.common.logger.Logger
import kotlinx.coroutines.sync.withLock

/**
 * 从缓存中查询并过滤订单。
 *
 * @param params 查询参数
 * @return 过滤和排序后的订单列表
 */
internal suspend fun KtCfnRepository.loadFilteredOrders(params: KtCfnOrderParams?): List<KtCfnOrder> {
        return mutex.withLock {
            // Null params return every cached order without filtering or sorting.
            val queryParams = params ?: return@withLock orderCache.values.toList()
            val key = queryParams.key
            val ones = orderCache.values.toList()
            val type = queryParams.getOrderTypeEnum()
            var filterData = ones
            // An empty or null key keeps all orders; otherwise pickupNo must contain the key as a
            // substring, e.g. key "12" keeps pickupNo "A123".
            filterData = filterData.filter { order: KtCfnOrder ->
                key.isNullOrEmpty() || order.pickupNo!!.contains(key)
            }
            filterData = filterData.filter { order: KtCfnOrder ->
                    if (type == OrderTypeEnum.ED) {
                        order.productStatus == OrderProductStatusEnum.FINISH.status
                    } else if (type == OrderTypeEnum.ING) {
                        // The double negation keeps only orders whose productStatus equals
                        // PRODUCING's or PRODUCED's status; any other type, including null, keeps
                        // every order.
                        !(order.productStatus != OrderProductStatusEnum.PRODUCING.status && order.productStatus != OrderProductStatusEnum.PRODUCED.status)
                    } else {
                        true
                    }
            }
            filterData = filterData.filter { order: KtCfnOrder ->
                val sourceTypes = CallNumberSettingsService.settings?.sourceTypes
                // Null settings or sourceTypes keep every order, but an empty sourceTypes list
                // makes any() false and drops every order; e.g. settingType 3 keeps orders with
                // sourceType 3 or 7.
                if (sourceTypes != null) {
                    sourceTypes.any { settingType ->
                        // 设置中的每个来源类型对应订单的一个或多个来源类型，任一匹配即保留
                        when (settingType) {
                            1 -> order.sourceType == 1
                            2 -> order.sourceType == 4 || order.sourceType == 9 || order.sourceType == 15 || order.sourceType == 16
                            3 -> order.sourceType == 3 || order.sourceType == 7
                            4 -> order.sourceType == 2 || order.sourceType == 6
                            5 -> order.sourceType == 11 || order.sourceType == 12
                            6 -> order.sourceType == 13 || order.sourceType == 14
                            7 -> order.sourceType == 17 || order.sourceType == 18
                            8 -> order.sourceType == 19 || order.sourceType == 20
                            else -> false
                        }
                    }
                } else {
                    Logger.e(CfnRepositoryConstants.TAG, "设置值为空，无法过滤")
                    true
                }
            }
            // ED 按取餐时间倒序，其余按下单时间正序
            filterData = filterData.sortedWith(Comparator { order: KtCfnOrder, other: KtCfnOrder ->
                compareByOrderType(type, order, other)
            })

            val result = filterData
            Logger.i(CfnRepositoryConstants.TAG, "get order res $result")
            result
        }
    }

internal fun compareByOrderType(type: OrderTypeEnum?, order: KtCfnOrder, other: KtCfnOrder): Int {
    // For ED the arguments are swapped, so pickupTime 200 sorts before 100; other types put
    // orderTime 100 before 200.
    return if (type == OrderTypeEnum.ED) {
        other.pickupTime.compareTo(order.pickupTime)
    } else {
        // Ascending orderTime. Orders without an orderTime sort after those that have one.
        nullsLast<Long>().compare(order.orderTime, other.orderTime)
    }
}
