/*
 * Inline properties over VipLoginResp's order version, discount recombination and
 * unusable-member-price reasons, each reading and writing through the object's accessors.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.DiscountRecombination
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp

inline var VipLoginResp.kOrderVersion: Int
    get() = this.orderVersion
    set(value) { this.orderVersion = value }

inline var VipLoginResp.kDiscountRecombination: DiscountRecombination?
    get() = this.discountRecombination
    set(value) { this.discountRecombination = value }

/**
 * Despite the List in its name, this is a Map from String to String, and it may be null.
 */
inline var VipLoginResp.kUnusableMemberPriceReasonList: Map<String, String>?
    get() = this.unusableMemberPriceReasonList
    set(value) { this.unusableMemberPriceReasonList = value }
