/*
 * Fixes PayabilityCallback to nullable batch-cancel request and response types and adds the
 * scheduler and charge-mode check. Kotlin then forbids any implementer from also inheriting
 * PayabilityCallback with different type arguments.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon.common

import com.sankuai.ng.kmp.business.payability.callback.PayabilityCallback
import com.sankuai.ng.kmp.business.payability.callback.SingleValidatorCallback
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp

interface BatchCancelRequestCallback :
    PayabilityCallback<CouponPayBatchCancelReq?, CouponPayBatchCancelResp?>,
    SingleValidatorCallback
