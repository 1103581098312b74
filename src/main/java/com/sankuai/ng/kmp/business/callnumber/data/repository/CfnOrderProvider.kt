/*
 * A singleton order repository that hands storage and queries to one KtCfnRepository and only
 * validates input and triggers syncing itself. Once the data source reports a change from a save
 * or a voice-queue update, syncOrders runs. It sends the sync code through the tunnel parameter
 * and then notifies every registered change listener. The object registers itself with
 * CallPlayerManager when it is initialized, so playback state changes feed into the data source's
 * voice queue.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository

import com.sankuai.ng.kmp.business.callnumber.callplayer.CallPlayerManager
import com.sankuai.ng.kmp.business.callnumber.callplayer.StateListener
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.business.callnumber.data.to.mockCfnOrder
import com.sankuai.ng.kmp.business.callnumber.data.to.req.KtCfnOrderParams
import com.sankuai.ng.kmp.business.callnumber.init.CallNumberInitHelper
import com.sankuai.ng.kmp.common.logger.Logger

/**
 * CfnOrderProvider 是订单的数据源, 统一负责订单的保存,同步等操作
 *
 */
object CfnOrderProvider: StateListener, CfnOrderRepository {

    private const val TAG = "KtCfnOrdersProvider"
    private const val SYNC_ORDER = "syncOrder"

    private val dataSource = KtCfnRepository()
    /**
     * A linked set keeps listeners in registration order and ignores a listener added twice.
     */
    private val changedCallbacks = linkedSetOf<OrderChangeListener?>()

    init {
        // Registration happens the first time the object is accessed, not at application start.
        CallPlayerManager.addStateListener(this)
    }

    override fun loadOrder(tradeNo: String, callback: (KtCfnOrder) -> Unit) {
        return callback(mockCfnOrder())
    }

    override fun findOrder(tradeNo: String): KtCfnOrder? {
        return dataSource.getOrder(tradeNo)
    }

    override fun queryOrders(params: KtCfnOrderParams?, callback: (List<KtCfnOrder>) -> Unit) {
        // Null entries from the data source are dropped before the caller sees the list.
        dataSource.loadOrders(params) { callback(it.filterNotNull()) }
    }

    override fun deleteOrders(tradeNos: List<String>) {
        Logger.i(TAG, "指定订单列表分页同步订单$tradeNos")
        dataSource.removeOrders(tradeNos)
    }

    override fun addOrder(order: KtCfnOrder?, check: OrderCheck?, changed: (Boolean) -> Unit) {
        // A null order or a null or empty tradeNo never reaches the data source, but the callback
        // still runs with false.
        if (order == null || order.tradeNo.isNullOrEmpty()) {
            return changed(false)
        }

        dataSource.saveOrder(order, check) {
            // Syncing only on a reported change means listeners are not notified for saves that
            // changed nothing.
            if (it) {
                syncOrders()
            }

            changed(it)
        }
    }

    private fun syncOrders() {
        // The safe call skips the tunnel notification when no tunnel parameter is set; listeners
        // are still notified.
        CallNumberInitHelper.tunnelParam?.onCodeScanned(SYNC_ORDER)
        changedCallbacks.forEach {
            it?.onOrderChanged()
        }
    }

    override fun saveOrders(orders: List<KtCfnOrder>?, changed: (Boolean) -> Unit) {
        // A null or empty list returns false at once without calling the data source.
        if (orders.isNullOrEmpty()) {
            return changed(false)
        }

        dataSource.saveOrders(orders) {
            if (it) {
                syncOrders()
            }

            changed(it)
        }
    }

    override fun addListener(changedCallback: OrderChangeListener) {
        changedCallbacks.add(changedCallback)
    }

    override fun removeListener(changedCallback: OrderChangeListener) {
        changedCallbacks.remove(changedCallback)
    }

    override fun clearOrders() {
        dataSource.clearOrders()
    }

    override fun onStateChanged() {
        Logger.d(TAG, "语音状态更改")
        Logger.d(TAG, "current: ${CallPlayerManager.getCurrentVoiceCopy()}")
        Logger.d(TAG, "pending: ${CallPlayerManager.copyPendingVoices()}")
        // Fresh copies of the current and pending voices are passed in, so later player changes do
        // not alter what the data source received.
        dataSource.updateVoiceQueue(
            CallPlayerManager.getCurrentVoiceCopy(),
            CallPlayerManager.copyPendingVoices(),
        ) {
            if (it) {
                syncOrders()
            }
        }
    }
}
