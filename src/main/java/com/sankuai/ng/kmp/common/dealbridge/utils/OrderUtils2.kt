/*
 * Groups order helpers. The working ones forward to SnackOrderAccessRecorder to record an order's
 * id and to read that id back.
 */
package com.sankuai.ng.kmp.common.dealbridge.utils

import com.sankuai.ng.deal.data.sdk.bean.order.Order
import com.sankuai.ng.deal.data.sdk.util.SnackOrderAccessRecorder

/**
 * Order工具类
 */
public object OrderUtils2 {
    // 保存订单状态
    public fun saveOrder(order: Order) {
        SnackOrderAccessRecorder.saveOrDeleteSnackOrderId(order)
    }

    // 获取订单ID
    public fun getCurrentOrderId(): String? {
        // The result may be null, so callers must handle that.
        return SnackOrderAccessRecorder.getSnackOrderId()
    }

    public fun placeholderAction() {
        TODO("Not yet implemented @devuser01")
    }

    public fun isOrderIdValid(orderId: String): Boolean {
        TODO("Not yet implemented")
    }

    public fun applyRemark(order: Order, remark: String?) {

    }
}
