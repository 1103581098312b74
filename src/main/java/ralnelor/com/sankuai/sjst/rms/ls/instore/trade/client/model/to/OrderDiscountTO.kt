/*
 * Gives Kotlin code read-write extension properties on OrderDiscountTO, each with a k prefix, and
 * each calls the matching Java getter on read and setter on write. They keep no state of their
 * own, so values set through them or through the Java methods are always the same values. The k
 * prefix keeps these names apart from Kotlin's synthetic properties such as orderId, which are
 * members and would shadow an extension of the same name.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderDiscountTO

// Kotlin property accessors over the Java getters and setters.
var OrderDiscountTO.kOrderId:String? get() = `getOrderId`(); set(value) { `setOrderId`(value) }
/**
 * Int and Long properties are declared non-null. If a Java getter can return null, reading the
 * property throws instead of giving null. The String? properties pass null through both ways.
 */
var OrderDiscountTO.kTarget:Int get() = `getTarget`(); set(value) { `setTarget`(value) }
var OrderDiscountTO.kMode:Int get() = `getMode`(); set(value) { `setMode`(value) }
var OrderDiscountTO.kType:Int get() = `getType`(); set(value) { `setType`(value) }
var OrderDiscountTO.kDiscountNo:String? get() = `getDiscountNo`(); set(value) { `setDiscountNo`(value) }
var OrderDiscountTO.kAmount:Long get() = `getAmount`(); set(value) { `setAmount`(value) }
var OrderDiscountTO.kName:String? get() = `getName`(); set(value) { `setName`(value) }
var OrderDiscountTO.kDetail:String? get() = `getDetail`(); set(value) { `setDetail`(value) }
var OrderDiscountTO.kReason:String? get() = `getReason`(); set(value) { `setReason`(value) }
var OrderDiscountTO.kStatus:Int get() = `getStatus`(); set(value) { `setStatus`(value) }
var OrderDiscountTO.kPoiId:Long get() = `getPoiId`(); set(value) { `setPoiId`(value) }
var OrderDiscountTO.kCreator:Long get() = `getCreator`(); set(value) { `setCreator`(value) }
var OrderDiscountTO.kModifier:Long get() = `getModifier`(); set(value) { `setModifier`(value) }
var OrderDiscountTO.kCreatedTime:Long get() = `getCreatedTime`(); set(value) { `setCreatedTime`(value) }
var OrderDiscountTO.kModifyTime:Long get() = `getModifyTime`(); set(value) { `setModifyTime`(value) }
var OrderDiscountTO.kExtra:String? get() = `getExtra`(); set(value) { `setExtra`(value) }
var OrderDiscountTO.kId:Long get() = `getId`(); set(value) { `setId`(value) }
