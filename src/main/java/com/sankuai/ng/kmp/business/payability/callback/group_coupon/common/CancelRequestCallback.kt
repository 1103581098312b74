/*
 * Fixes PayabilityCallback to nullable CouponPayCancelReq and CouponPayCancelResp, so onResult and
 * onRequestSuccess may receive null. It also adds SingleValidatorCallback.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon.common

import com.sankuai.ng.kmp.business.payability.callback.PayabilityCallback
import com.sankuai.ng.kmp.business.payability.callback.SingleValidatorCallback
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp

interface CancelRequestCallback :
    PayabilityCallback<CouponPayCancelReq?, CouponPayCancelResp?>,
    SingleValidatorCallback
