/*
 * Fixes PayabilityCallback to nullable CouponPayReqV2 and CouponPayRespV2 and adds
 * SingleValidatorCallback, so pay callbacks also expose a scheduler and a charge-mode check.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon.common

import com.sankuai.ng.kmp.business.payability.callback.PayabilityCallback
import com.sankuai.ng.kmp.business.payability.callback.SingleValidatorCallback
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2

interface PayRequestCallback :
    PayabilityCallback<CouponPayReqV2?, CouponPayRespV2?>,
    SingleValidatorCallback
