package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderVipTO

/**
 * Each actual property reads and writes the same-named member of OrderVipTO directly, with no
 * conversion or validation.
 */
actual var OrderVipTO.kName:String?
    get() = name
    set(value) {
        name = value
    }

actual var OrderVipTO.kMobile:String?
    get() = mobile
    set(value) {
        mobile = value
    }

actual var OrderVipTO.kCardNo:String?
    get() = cardNo
    set(value) {
        cardNo = value
    }

/**
 * Numeric properties are declared non-null, unlike the String ones, so callers never receive null
 * for them.
 */
actual var OrderVipTO.kMemberType:Int
    get() = memberType
    set(value) {
        memberType = value
    }

actual var OrderVipTO.kUserLevel:String?
    get() = userLevel
    set(value) {
        userLevel = value
    }

actual var OrderVipTO.kCardTypeName:String?
    get() = cardTypeName
    set(value){
        cardTypeName=value
    }

actual var OrderVipTO.kState:Int
    get() = state
    set(value) {
        state = value
    }

actual var OrderVipTO.kVipCardId: Long
    get() = vipCardId
    set(value) {
        vipCardId = value
    }

actual var OrderVipTO.kVipPrice: Int
    get() = vipPrice
    set(value) {
        vipPrice = value
    }

actual var OrderVipTO.kVipCardTypeId:Long
    get() = vipCardTypeId
    set(value) {
        vipCardTypeId=value
    }

actual var OrderVipTO.kVipCardSource:Int
 get() = vipCardSource
 set(value) {
  vipCardSource=value
 }
