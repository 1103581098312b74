/*
 * Exposes the Java setters of ModifyAndAcceptOrderReq as Kotlin read-write extension properties,
 * so callers can assign taskId, order and sceneParam with property syntax while each assignment is
 * forwarded to its setX method.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.ModifyAndAcceptOrderReq
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.ModifyAndAcceptSceneParam
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO

public var ModifyAndAcceptOrderReq.taskId: Long
    get() = taskId
    set(value) {
        setTaskId(value)
    }

/**
 * Nullable on both sides, so assigning null passes straight through to setOrder.
 */
public var ModifyAndAcceptOrderReq.order: OrderTO?
    get() = order
    set(value) {
        setOrder(value)
    }

public var ModifyAndAcceptOrderReq.sceneParam: ModifyAndAcceptSceneParam?
    get() = sceneParam
    set(value) {
        setSceneParam(value)
    }
