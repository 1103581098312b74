/*
 * Adds Kotlin var-style extension properties for OrderCheckoutRequest's order and sceneParam, so
 * callers can read and assign them; each getter reads the request's own property and each setter
 * forwards to the matching setter method.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

/**
 * Convenience accessor for property 'order'.
 */
public var com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderCheckoutRequest.`order`: com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO?
    get() = this.order
    set(value) {
        this.setOrder(value)
    }

/**
 * Convenience accessor for property 'sceneParam'.
 */
public var com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderCheckoutRequest.`sceneParam`: com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CheckoutSceneParamTO?
    get() = this.sceneParam
    set(value) {
        this.setSceneParam(value)
    }
