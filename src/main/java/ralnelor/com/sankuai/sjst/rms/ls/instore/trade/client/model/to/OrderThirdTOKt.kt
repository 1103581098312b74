/*
 * Gives OrderThirdTO read-write Kotlin properties that alias its same-named properties, so each
 * get or set goes straight through to the object and these wrappers keep no state.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderThirdTO

/**
 * The order ID stays nullable, and a null is stored as given.
 */
var OrderThirdTO.kOrderId: String?
    get() = this.orderId
    set(value) {
        this.orderId = value
    }

var OrderThirdTO.kThirdType: Int
    get() = this.thirdType
    set(value) {
        this.thirdType = value
    }

var OrderThirdTO.kThirdOrderId: String?
    get() = this.thirdOrderId
    set(value) {
        this.thirdOrderId = value
    }

var OrderThirdTO.kPoiId: Long
    get() = this.poiId
    set(value) {
        this.poiId = value
    }

var OrderThirdTO.kCreator: Long
    get() = this.creator
    set(value) {
        this.creator = value
    }

var OrderThirdTO.kModifier: Long
    get() = this.modifier
    set(value) {
        this.modifier = value
    }

var OrderThirdTO.kCreatedTime: Long
    get() = this.createdTime
    set(value) {
        this.createdTime = value
    }

var OrderThirdTO.kModifyTime: Long
    get() = this.modifyTime
    set(value) {
        this.modifyTime = value
    }

/**
 * Extra is nullable and passed through unchanged, with no parsing or checks here.
 */
var OrderThirdTO.kExtra: String?
    get() = this.extra
    set(value) {
        this.extra = value
    }
