/*
 * Kotlin extension functions give get/set access to the four properties of
 * OfflineVoucherCheckResponse. Each getter returns the property and each setter assigns it, with
 * no validation, copying or conversion. Order of calls does not matter, since each function
 * touches only its own property.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponVO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OfflineVoucherCheckResponse

/**
 * OfflineVoucherCheckResponse扩展 - Getter/Setter方法
 */

/**
 * 获取CouponVO
 */
public fun OfflineVoucherCheckResponse.getCouponVO(): CouponVO? {
    return this.couponVO
}

/**
 * 设置CouponVO
 */
public fun OfflineVoucherCheckResponse.setCouponVO(value: CouponVO?) {
    this.couponVO = value
}

/**
 * 获取MaxDeductionAmount
 */
public fun OfflineVoucherCheckResponse.getMaxDeductionAmount(): Long {
    return this.maxDeductionAmount
}

/**
 * 设置MaxDeductionAmount
 */
public fun OfflineVoucherCheckResponse.setMaxDeductionAmount(value: Long) {
    // Any Long is stored as given; no range check is made here, so zero or negative amounts pass
    // through.
    this.maxDeductionAmount = value
}

/**
 * 获取SuggestQuantity
 */
public fun OfflineVoucherCheckResponse.getSuggestQuantity(): Int {
    return this.suggestQuantity
}

/**
 * 设置SuggestQuantity
 */
public fun OfflineVoucherCheckResponse.setSuggestQuantity(value: Int) {
    this.suggestQuantity = value
}

/**
 * 获取ExtraMap
 */
public fun OfflineVoucherCheckResponse.getExtraMap(): Map<String, String>? {
    // Null passes through unchanged, so callers must treat a null map separately from an empty
    // one.
    return this.extraMap
}

/**
 * 设置ExtraMap
 */
public fun OfflineVoucherCheckResponse.setExtraMap(value: Map<String, String>?) {
    this.extraMap = value
}
