/*
 * Declares read-write extension properties on GoodsMeasureModifyRequest for orderId, orderVersion,
 * operateGoods and sceneParam. Each accessor reads or writes `this.<name>` on the receiver.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.GoodsMeasureModifyRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifySceneParamTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifyTO

/**
 * When Kotlin resolves `this.orderId` inside these accessors, a member of that name on the
 * receiver takes precedence over this extension.
 */
var GoodsMeasureModifyRequest.orderId: String?
    get() = this.orderId
    set(value) { this.orderId = value }

var GoodsMeasureModifyRequest.orderVersion: Int
    get() = this.orderVersion
    set(value) { this.orderVersion = value }

var GoodsMeasureModifyRequest.operateGoods: List<GoodsMeasureModifyTO>?
    get() = this.operateGoods
    set(value) { this.operateGoods = value }

var GoodsMeasureModifyRequest.sceneParam: GoodsMeasureModifySceneParamTO?
    get() = this.sceneParam
    set(value) { this.sceneParam = value }
