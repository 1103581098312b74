/*
 * Gives OrderVipTO k-prefixed mutable extension properties, each getter returning the matching
 * property and each setter passing the value to the matching setX method, so callers can read and
 * assign these fields with Kotlin property syntax.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderVipTO

var OrderVipTO.kName:String?
    get() = name
    set(value) {
        setName(value)
    }

var OrderVipTO.kMobile:String?
    get() = mobile
    set(value) {
        setMobile(value)
    }

var OrderVipTO.kCardNo:String?
    get() = cardNo
    set(value) {
        setCardNo(value)
    }

/**
 * Typed as non-null Int, so Kotlin callers cannot assign null here, unlike the String? properties
 * above.
 */
var OrderVipTO.kMemberType:Int
    get() = memberType
    set(value) {
        setMemberType(value)
    }

var OrderVipTO.kUserLevel:String?
    get() = userLevel
    set(value) {
        setUserLevel(value)
    }

var OrderVipTO.kCardTypeName:String?
    get() = cardTypeName
    set(value){
        setCardTypeName(value)
    }

var OrderVipTO.kState:Int
    get() = state
    set(value) {
        setState(value)
    }

/**
 * Long, like kVipCardTypeId, while the other numeric properties here are Int.
 */
var OrderVipTO.kVipCardId: Long
    get() = vipCardId
    set(value) {
        setVipCardId(value)
    }

var OrderVipTO.kVipPrice: Int
    get() = vipPrice
    set(value) {
        setVipPrice(value)
    }

var OrderVipTO.kVipCardTypeId:Long
    get() = vipCardTypeId
    set(value) {
        setVipCardTypeId(value)
    }

var OrderVipTO.kVipCardSource:Int
 get() = vipCardSource
 set(value) {
  setVipCardSource(value)
 }
