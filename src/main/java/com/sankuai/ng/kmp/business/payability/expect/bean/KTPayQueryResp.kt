/*
 * Exposes the pay query response's order version through a getter-style function returning Int.
 */
package com.sankuai.ng.kmp.business.payability.expect.bean

import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

fun PayQueryResp.getOrderVersion(): Int = this.orderVersion
