package com.sankuai.ng.kmp.business.payability.expect.bean

import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp

// The member field shadows this extension, so the getter reads the Java field directly
val CouponPayBatchCancelResp.orderVersion: Int
    get() = this.orderVersion
