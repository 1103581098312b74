/*
 * Exposes each Java getter and setter of OrderGoodsTO as a k-prefixed Kotlin extension property
 * that stores nothing itself: each read calls the getter on the receiver and each write calls the
 * setter. Nullability is set here, not by the Java class. Strings, GoodsPriceTO and lists are
 * nullable, while Int, Long, Double and Boolean are declared non-null. For example,
 * goods.kQuantity = 2.0 calls setQuantity(2.0), and reading kQuantity afterwards returns whatever
 * getQuantity gives.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsAttrTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsPriceTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderGoodsTO

// Kotlin property accessors over the Java getters and setters.
var OrderGoodsTO.kOrderId:String? get() = `getOrderId`(); set(value) { `setOrderId`(value) }
var OrderGoodsTO.kNo:String? get() = `getNo`(); set(value) { `setNo`(value) }
var OrderGoodsTO.kParentNo:String? get() = `getParentNo`(); set(value) { `setParentNo`(value) }
var OrderGoodsTO.kSkuId:Long get() = `getSkuId`(); set(value) { `setSkuId`(value) }
var OrderGoodsTO.kSpecs:String? get() = `getSpecs`(); set(value) { `setSpecs`(value) }
var OrderGoodsTO.kUnit:String? get() = `getUnit`(); set(value) { `setUnit`(value) }
var OrderGoodsTO.kName:String? get() = `getName`(); set(value) { `setName`(value) }
var OrderGoodsTO.kSpuId:Long get() = `getSpuId`(); set(value) { `setSpuId`(value) }
/**
 * These Boolean getters use the Java is-prefixed form, so this flag reads through isIsCombo but
 * writes through setIsCombo. kIsWeight, kIsTemp and kIsMandatory are paired the same way.
 */
var OrderGoodsTO.kIsCombo:Boolean get() = `isIsCombo`(); set(value) { `setIsCombo`(value) }
var OrderGoodsTO.kType:Int get() = `getType`(); set(value) { `setType`(value) }
var OrderGoodsTO.kIsWeight:Boolean get() = `isIsWeight`(); set(value) { `setIsWeight`(value) }
/**
 * Quantities are Double, so fractional values such as 0.5 can be stored and read back. As with the
 * other non-null primitives, a null from the Java getter would throw on read.
 */
var OrderGoodsTO.kQuantity:Double get() = `getQuantity`(); set(value) { `setQuantity`(value) }
var OrderGoodsTO.kMainQuantity:Double get() = `getMainQuantity`(); set(value) { `setMainQuantity`(value) }
/**
 * The extension adds no copying of its own. It returns whatever object getGoodsPrice returns and
 * passes the given one straight to setGoodsPrice.
 */
var OrderGoodsTO.kGoodsPrice:GoodsPriceTO? get() = `getGoodsPrice`(); set(value) { `setGoodsPrice`(value) }
/**
 * Kotlin's read-only List type only limits what Kotlin callers may call. The Java list is passed
 * through unchanged, and null is allowed both ways.
 */
var OrderGoodsTO.kAttrs:List<GoodsAttrTO>? get() = `getAttrs`(); set(value) { `setAttrs`(value) }
var OrderGoodsTO.kRemarks:List<String>? get() = `getRemarks`(); set(value) { `setRemarks`(value) }
var OrderGoodsTO.kStatus:Int get() = `getStatus`(); set(value) { `setStatus`(value) }
var OrderGoodsTO.kIsTemp:Boolean get() = `isIsTemp`(); set(value) { `setIsTemp`(value) }
var OrderGoodsTO.kBatchNo:String? get() = `getBatchNo`(); set(value) { `setBatchNo`(value) }
var OrderGoodsTO.kSource:Int get() = `getSource`(); set(value) { `setSource`(value) }
var OrderGoodsTO.kCateId:Long get() = `getCateId`(); set(value) { `setCateId`(value) }
var OrderGoodsTO.kSubOrderId:String? get() = `getSubOrderId`(); set(value) { `setSubOrderId`(value) }
var OrderGoodsTO.kUnionGroup:String? get() = `getUnionGroup`(); set(value) { `setUnionGroup`(value) }
/**
 * Unlike kIsMandatory further down, this property maps to isMandatoryDish and setMandatoryDish,
 * without the doubled Is. The two are separate Java accessor pairs and are not aliases.
 */
var OrderGoodsTO.kMandatoryDish:Boolean get() = `isMandatoryDish`(); set(value) { `setMandatoryDish`(value) }
var OrderGoodsTO.kOrderTime:Long get() = `getOrderTime`(); set(value) { `setOrderTime`(value) }
var OrderGoodsTO.kAtomicChannel:String? get() = `getAtomicChannel`(); set(value) { `setAtomicChannel`(value) }
var OrderGoodsTO.kChannelCateId:Long get() = `getChannelCateId`(); set(value) { `setChannelCateId`(value) }
var OrderGoodsTO.kPoiId:Long get() = `getPoiId`(); set(value) { `setPoiId`(value) }
var OrderGoodsTO.kCreator:Long get() = `getCreator`(); set(value) { `setCreator`(value) }
var OrderGoodsTO.kModifier:Long get() = `getModifier`(); set(value) { `setModifier`(value) }
var OrderGoodsTO.kCreatedTime:Long get() = `getCreatedTime`(); set(value) { `setCreatedTime`(value) }
var OrderGoodsTO.kModifyTime:Long get() = `getModifyTime`(); set(value) { `setModifyTime`(value) }
var OrderGoodsTO.kIsMandatory:Boolean get() = `isIsMandatory`(); set(value) { `setIsMandatory`(value) }
var OrderGoodsTO.kOrderOperatorType:Int get() = `getOrderOperatorType`(); set(value) { `setOrderOperatorType`(value) }
/**
 * Same pass-through as kAttrs and kRemarks: nullable, not copied by the extension, and typed
 * read-only only on the Kotlin side.
 */
var OrderGoodsTO.kPackTargetNos:List<String>? get() = `getPackTargetNos`(); set(value) { `setPackTargetNos`(value) }
var OrderGoodsTO.kExtra:String? get() = `getExtra`(); set(value) { `setExtra`(value) }
