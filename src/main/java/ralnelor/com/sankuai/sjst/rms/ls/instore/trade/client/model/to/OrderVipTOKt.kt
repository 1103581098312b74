package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderVipTO

/**
 * Each actual property reads and writes the same-named member of OrderVipTO directly, with no
 * conversion or validation.
 */
var OrderVipTO.kName:String?
    get() = name
    set(value) {
        name = value
    }

var OrderVipTO.kMobile:String?
    get() = mobile
    set(value) {
        mobile = value
    }

var OrderVipTO.kCardNo:String?
    get() = cardNo
    set(value) {
        cardNo = value
    }

/**
 * Numeric properties are declared non-null, unlike the String ones, so callers never receive null
 * for them.
 */
var OrderVipTO.kMemberType:Int
    get() = memberType
    set(value) {
        memberType = value
    }

var OrderVipTO.kUserLevel:String?
    get() = userLevel
    set(value) {
        userLevel = value
    }

var OrderVipTO.kCardTypeName:String?
    get() = cardTypeName
    set(value){
        cardTypeName=value
    }

var OrderVipTO.kState:Int
    get() = state
    set(value) {
        state = value
    }

var OrderVipTO.kVipCardId: Long
    get() = vipCardId
    set(value) {
        vipCardId = value
    }

var OrderVipTO.kVipPrice: Int
    get() = vipPrice
    set(value) {
        vipPrice = value
    }

var OrderVipTO.kVipCardTypeId:Long
    get() = vipCardTypeId
    set(value) {
        vipCardTypeId=value
    }

var OrderVipTO.kVipCardSource:Int
 get() = vipCardSource
 set(value) {
  vipCardSource=value
 }
