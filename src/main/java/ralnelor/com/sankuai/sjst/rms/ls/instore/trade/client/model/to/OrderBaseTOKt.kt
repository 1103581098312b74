/*
 * Exposes each listed OrderBaseTO property again under a k-prefixed name, as Kotlin extension
 * properties that hold no state of their own. Each getter reads the matching OrderBaseTO property
 * when it is called, and each setter writes the new value straight back. Reading or writing
 * through kX and through X therefore always sees the same value.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderBaseTO

/**
 * Declared nullable, so Kotlin callers must handle a missing order id; the same holds for every
 * other String?, List or BasePriceTO? property below.
 */
var OrderBaseTO.kOrderId: String?
    get() = orderId
    set(value) {
        orderId = value
    }
var OrderBaseTO.kOrderNo: String?
    get() = orderNo
    set(value) {
        orderNo = value
    }
/**
 * The Int, Long and Double types in this file are non-null, so Kotlin code cannot assign null
 * through these names.
 */
var OrderBaseTO.kBusinessType: Int
    get() = businessType
    set(value) {
        businessType = value
    }
var OrderBaseTO.kType: Int
    get() = type
    set(value) {
        type = value
    }
var OrderBaseTO.kStatus: Int
    get() = status
    set(value) {
        status = value
    }
/**
 * Typed Double rather than Int, so a value such as 2.5 passes through unchanged in both
 * directions.
 */
var OrderBaseTO.kCustomerCount: Double
    get() = customerCount
    set(value) {
        customerCount = value
    }
var OrderBaseTO.kBasePrice: BasePriceTO?
    get() = basePrice
    set(value) {
        basePrice = value
    }
/**
 * Assigning replaces the whole list reference held by additions; the extension itself makes no
 * copy.
 */
var OrderBaseTO.kAdditions: List<OrderAdditionTO>?
    get() = additions
    set(value) {
        additions = value
    }
/**
 * The Long times in this file pass through without conversion, so whatever unit orderTime holds is
 * what kOrderTime returns.
 */
var OrderBaseTO.kOrderTime: Long
    get() = orderTime
    set(value) {
        orderTime = value
    }
var OrderBaseTO.kRemarks: List<String>?
    get() = remarks
    set(value) {
        remarks = value
    }
var OrderBaseTO.kOrderVersion: Int
    get() = orderVersion
    set(value) {
        orderVersion = value
    }
var OrderBaseTO.kDeviceId: Long
    get() = deviceId
    set(value) {
        deviceId = value
    }
var OrderBaseTO.kSource: Int
    get() = source
    set(value) {
        source = value
    }
var OrderBaseTO.kCheckoutTime: Long
    get() = checkoutTime
    set(value) {
        checkoutTime = value
    }
var OrderBaseTO.kPosVersion: Int
    get() = posVersion
    set(value) {
        posVersion = value
    }
var OrderBaseTO.kLsVersion: Int
    get() = lsVersion
    set(value) {
        lsVersion = value
    }
var OrderBaseTO.kUnionType: Int
    get() = unionType
    set(value) {
        unionType = value
    }
var OrderBaseTO.kParentOrderId: String?
    get() = parentOrderId
    set(value) {
        parentOrderId = value
    }
var OrderBaseTO.kSourceOs: Int
    get() = sourceOs
    set(value) {
        sourceOs = value
    }
var OrderBaseTO.kCheckoutSource: Int
    get() = checkoutSource
    set(value) {
        checkoutSource = value
    }
var OrderBaseTO.kSecondSource: Int
    get() = secondSource
    set(value) {
        secondSource = value
    }
var OrderBaseTO.kSaleChannel: Int
    get() = saleChannel
    set(value) {
        saleChannel = value
    }
var OrderBaseTO.kAtomicChannel: String?
    get() = atomicChannel
    set(value) {
        atomicChannel = value
    }
var OrderBaseTO.kPoiId: Long
    get() = poiId
    set(value) {
        poiId = value
    }
var OrderBaseTO.kCreator: Long
    get() = creator
    set(value) {
        creator = value
    }
var OrderBaseTO.kModifier: Long
    get() = modifier
    set(value) {
        modifier = value
    }
var OrderBaseTO.kCreatedTime: Long
    get() = createdTime
    set(value) {
        createdTime = value
    }
var OrderBaseTO.kModifyTime: Long
    get() = modifyTime
    set(value) {
        modifyTime = value
    }
/**
 * Nothing here parses extra; the string is read and written exactly as given.
 */
var OrderBaseTO.kExtra: String?
    get() = extra
    set(value) {
        extra = value
    }
