package com.sankuai.ng.kmp.campaign.rms.order.calculator.campaign.bo

import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.detail.DiscountDetailAdapter
import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.detail.PlatformDiscountDetail
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam

/**
 * 营销优惠 传参
 */

@get:JSName("discount")
@set:JSName("discount")
var DiscountApplyParam.kDiscount : DiscountDetailAdapter?
    get() = DiscountDetailAdapter(this.discount, PlatformDiscountDetail())
    set(value) { this.discount = value?.discountDetail }
