/*
 * Exposes the OrderApportion service-fee apportion as a non-null Long, read through safe() and
 * written straight to the field.
 */
@file:JvmName("OrderApportionKt")

package com.sankuai.ng.kmp.campaign.rms.order.calculator.bo

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion

var OrderApportion.kServiceFeeApportion: Long
    get() = this.serviceFeeApportion.safe()
    set(value) { this.serviceFeeApportion = value }
