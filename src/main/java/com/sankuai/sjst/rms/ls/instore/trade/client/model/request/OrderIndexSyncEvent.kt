package com.sankuai.sjst.rms.ls.instore.trade.client.model.request

/**
 * 索引同步事件
 *
 */
data class OrderIndexSyncEvent(

    /**
     * 订单id列表
     */
    var orderIds: List<String> = emptyList()

)
