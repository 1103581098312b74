/*
 * Extension properties expose BaseDiscountParam's order, check time and POS version to JS under
 * plain names, converting the check time between Date and a millisecond number.
 */
package com.sankuai.ng.kmp.campaign.rms.order.calculator.campaign.bo

import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseDiscountParam
import java.util.Date

/**
 * 基础传参
 */

/**
 * 公共参数
 */
@get:JSName("order")
@set:JSName("order")
var BaseDiscountParam.kOrder : Order?
    get() = this.order
    set(value) { this.order = value }

/**
 * Values are epoch milliseconds, so setting 1000 stores Date(1000), one second after the epoch.
 */
@get:JSName("checkTime")
@set:JSName("checkTime")
var BaseDiscountParam.kCheckTime : Long
    get() = this.checkTime.time
    set(value) { this.checkTime = Date(value) }

@get:JSName("posVersion")
@set:JSName("posVersion")
var BaseDiscountParam.kPosVersion: Int
    get() = this.posVersion
    set(value) { this.posVersion = value }
