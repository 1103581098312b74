/*
 * Exposes get/set functions for each coupon property of CouponVO as Kotlin extension functions in
 * a separate package, so callers must import them from here. Each getter returns the property's
 * current value. Each setter assigns its argument straight to the property, changing the passed
 * object in place with no validation or conversion. No other state is kept, and the calls may come
 * in any order.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponVO

 /**
  * Text properties are nullable, so null passes unchanged through both the getter and the setter.
  */
 fun CouponVO.getCouponPlatform(): String? = couponPlatform
 fun CouponVO.setCouponPlatform(couponPlatform: String?): Unit {
    this.couponPlatform = couponPlatform
}
 fun CouponVO.getCouponType(): Int = couponType
 fun CouponVO.setCouponType(couponType: Int): Unit {
    this.couponType = couponType
}
 /**
  * Begin and end times are set separately, and nothing here keeps the begin time at or before the
  * end time.
  */
 fun CouponVO.getCouponBeginTime(): Long = couponBeginTime
 fun CouponVO.setCouponBeginTime(couponBeginTime: Long): Unit {
    this.couponBeginTime = couponBeginTime
}
 fun CouponVO.getCouponEndTime(): Long = couponEndTime
 fun CouponVO.setCouponEndTime(couponEndTime: Long): Unit {
    this.couponEndTime = couponEndTime
}
 fun CouponVO.getCouponTitle(): String? = couponTitle
 fun CouponVO.setCouponTitle(couponTitle: String?): Unit {
    this.couponTitle = couponTitle
}
 fun CouponVO.getCouponDesc(): String? = couponDesc
 fun CouponVO.setCouponDesc(couponDesc: String?): Unit {
    this.couponDesc = couponDesc
}
 fun CouponVO.getCount(): Int = count
 fun CouponVO.setCount(count: Int): Unit {
    this.count = count
}
 /**
  * Price and buy price are separate Long values, and neither setter derives one from the other.
  */
 fun CouponVO.getPrice(): Long = price
 fun CouponVO.setPrice(price: Long): Unit {
    this.price = price
}
 fun CouponVO.getBuyPrice(): Long = buyPrice
 fun CouponVO.setBuyPrice(buyPrice: Long): Unit {
    this.buyPrice = buyPrice
}
 fun CouponVO.getMaxUseCount(): Int = maxUseCount
 fun CouponVO.setMaxUseCount(maxUseCount: Int): Unit {
    this.maxUseCount = maxUseCount
}
 fun CouponVO.getAvailableNumInEarliestPay(): Long = availableNumInEarliestPay
 fun CouponVO.setAvailableNumInEarliestPay(availableNumInEarliestPay: Long): Unit {
    this.availableNumInEarliestPay = availableNumInEarliestPay
}
 fun CouponVO.getMaxDeductibleAmount(): Long = maxDeductibleAmount
 fun CouponVO.setMaxDeductibleAmount(maxDeductibleAmount: Long): Unit {
    this.maxDeductibleAmount = maxDeductibleAmount
}
 fun CouponVO.getCostEffectiveNum(): Long = costEffectiveNum
 fun CouponVO.setCostEffectiveNum(costEffectiveNum: Long): Unit {
    this.costEffectiveNum = costEffectiveNum
}
 fun CouponVO.getNotAvailableReason(): String? = notAvailableReason
 fun CouponVO.setNotAvailableReason(notAvailableReason: String?): Unit {
    this.notAvailableReason = notAvailableReason
}
