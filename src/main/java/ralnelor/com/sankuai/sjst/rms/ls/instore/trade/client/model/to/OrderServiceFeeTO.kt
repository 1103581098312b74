/*
 * Exposes each OrderServiceFeeTO property as a k-prefixed extension property whose getter and
 * setter delegate straight to the object's own property. Reads and writes act on the same instance
 * with no copying or conversion. The String members are nullable, while the numeric and Boolean
 * members are not, so assigning null to those is rejected at compile time.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderServiceFeeTO

var OrderServiceFeeTO.kOrderId: String?
    get() = this.orderId
    set(value) { this.orderId = value }

var OrderServiceFeeTO.kServiceFeeId: String?
    get() = this.serviceFeeId
    set(value) { this.serviceFeeId = value }

var OrderServiceFeeTO.kName: String?
    get() = this.name
    set(value) { this.name = value }

/**
 * count is a Double, so it can hold fractional quantities, while totalPrice below is a Long.
 */
var OrderServiceFeeTO.kCount: Double
    get() = this.count
    set(value) { this.count = value }

var OrderServiceFeeTO.kTotalPrice: Long
    get() = this.totalPrice
    set(value) { this.totalPrice = value }

/**
 * This maps to isStatus rather than status, so the k-name drops the is prefix that the source
 * property carries.
 */
var OrderServiceFeeTO.kStatus: Boolean
    get() = this.isStatus
    set(value) { this.isStatus = value }

var OrderServiceFeeTO.kRule: String?
    get() = this.rule
    set(value) { this.rule = value }

var OrderServiceFeeTO.kNo: String?
    get() = this.no
    set(value) { this.no = value }

var OrderServiceFeeTO.kPoiId: Long
    get() = this.poiId
    set(value) { this.poiId = value }

var OrderServiceFeeTO.kCreator: Long
    get() = this.creator
    set(value) { this.creator = value }

var OrderServiceFeeTO.kModifier: Long
    get() = this.modifier
    set(value) { this.modifier = value }

var OrderServiceFeeTO.kCreatedTime: Long
    get() = this.createdTime
    set(value) { this.createdTime = value }

var OrderServiceFeeTO.kModifyTime: Long
    get() = this.modifyTime
    set(value) { this.modifyTime = value }

var OrderServiceFeeTO.kExtra: String?
    get() = this.extra
    set(value) { this.extra = value }
