/*
 * Uses the same type arguments as PayQueryRequestCallback, so an implementation may satisfy both;
 * only the type name differs.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon.common

import com.sankuai.ng.kmp.business.payability.callback.PayabilityCallback
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

interface PayQueryRetryRequestCallback : PayabilityCallback<PayQueryReq?, PayQueryResp?>
