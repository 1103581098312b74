/*
 * Fixes PayabilityCallback to nullable PayQueryReq and PayQueryResp, without the scheduler and
 * charge-mode check.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon.common

import com.sankuai.ng.kmp.business.payability.callback.PayabilityCallback
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

interface PayQueryRequestCallback : PayabilityCallback<PayQueryReq?, PayQueryResp?>
