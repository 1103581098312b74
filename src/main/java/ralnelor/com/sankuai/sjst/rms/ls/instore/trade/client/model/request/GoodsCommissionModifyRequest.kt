/*
 * Kotlin properties that read and write GoodsCommissionModifyRequest's order id, order version and
 * commission modify list by forwarding straight to the request's own accessors. They hold no state
 * of their own, so each read sees the request's current value.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.GoodsCommissionModifyRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsCommissionModifyTO

// 对 GoodsCommissionModifyRequest 各字段的读写扩展
var GoodsCommissionModifyRequest.kOrderId: String?
    get() = orderId
    set(value) {
        orderId = value
    }

var GoodsCommissionModifyRequest.kOrderVersion: Int
    get() = orderVersion
    set(value) {
        orderVersion = value
    }

var GoodsCommissionModifyRequest.kGoodsCommissionModifyList: List<GoodsCommissionModifyTO>?
    get() = goodsCommissionModifyList
    set(value) {
        goodsCommissionModifyList = value
    }
