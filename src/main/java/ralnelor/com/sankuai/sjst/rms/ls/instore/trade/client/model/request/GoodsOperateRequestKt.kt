/*
 * Lets Kotlin callers read and write a GoodsOperateRequest with property syntax. The extensions
 * hold no state of their own, so every read and write goes straight to the request object through
 * its own accessors.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.GoodsOperateRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateSceneParamTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderGoodsTO

/**
 * GoodsOperateRequest Kotlin wrapper accessors.
 *
 * GoodsOperateRequest Kotlin 扩展属性访问器。
 *
 * These extensions delegate directly to the getters and setters of the underlying Java object.
 *
 * 这些扩展属性直接调用底层 Java 对象的 getter/setter。
 */
var GoodsOperateRequest.orderId: String?
    get() = getOrderId()
    set(value) {
        setOrderId(value)
    }

/**
 * Typed as a non-null Int, unlike the reference-typed properties here, so callers need no null
 * check when reading it.
 */
var GoodsOperateRequest.orderVersion: Int
    get() = getOrderVersion()
    set(value) {
        setOrderVersion(value)
    }

var GoodsOperateRequest.reason: String?
    get() = getReason()
    set(value) {
        setReason(value)
    }

var GoodsOperateRequest.dishList: List<GoodsOperateTO>?
    get() = getDishList()
    set(value) {
        setDishList(value)
    }

/**
 * A raw Int code, passed through without conversion; mapping it to a typed value is left to the
 * caller.
 */
var GoodsOperateRequest.breakageType: Int
    get() = getBreakageType()
    set(value) {
        setBreakageType(value)
    }

var GoodsOperateRequest.refundDiscountDish: Int
    get() = getRefundDiscountDish()
    set(value) {
        setRefundDiscountDish(value)
    }

var GoodsOperateRequest.exchangeGoodsList: List<OrderGoodsTO>?
    get() = getExchangeGoodsList()
    set(value) {
        setExchangeGoodsList(value)
    }

var GoodsOperateRequest.sceneParam: GoodsOperateSceneParamTO?
    get() = getSceneParam()
    set(value) {
        setSceneParam(value)
    }

/**
 * A null map is accepted and handed to the setter unchanged.
 */
var GoodsOperateRequest.extraMap: Map<String, String>?
    get() = getExtraMap()
    set(value) {
        setExtraMap(value)
    }
