/*
 * Declares the contract for a store of call-number orders, where most reads and writes hand their
 * results to a callback instead of returning them. findOrder is the one lookup that returns
 * directly. OrderChangeListener objects are registered and unregistered through a paired
 * add/remove method.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository

import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.business.callnumber.data.to.req.KtCfnOrderParams

/**
 * 叫号队列数据池
 */
interface CfnOrderRepository {

    fun queryOrders(query: KtCfnOrderParams?, consumer: (List<KtCfnOrder>) -> Unit)

    fun loadOrder(idString: String, consumer: (KtCfnOrder) -> Unit)

    fun saveOrders(cfnOrder: List<KtCfnOrder>?, consumer: (Boolean) -> Unit)

    /**
     * Unlike the callback-based loaders, this answers at once and yields null when no order
     * matches.
     */
    fun findOrder(orderId: String): KtCfnOrder?

    fun addOrder(order: KtCfnOrder?, check: OrderCheck? = null, onCompleted: (Boolean) -> Unit)

    fun clearOrders()

    fun addListener(listener: OrderChangeListener)

    fun removeListener(listener: OrderChangeListener)

    fun deleteOrders(orderIds: List<String>)
}
