/*
 * Gives OrderCalculateParam Kotlin properties that read through its Java getters and write through
 * its setters. Numeric values are turned into non-null ones by safe(), and order is the only
 * property that stays nullable.
 */
@file:JvmName("OrderCalculateParamKt")

package com.sankuai.ng.kmp.campaign.rms.order.calculator.calculate

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import java.util.Date

// The Java accessors are called directly because these extensions shadow the synthetic properties.
var OrderCalculateParam.order: Order?
    get() = this.getOrder()
    set(value) { this.setOrder(value) }

var OrderCalculateParam.reduceAmount: Long
    get() = this.getReduceAmount().safe()
    set(value) { this.setReduceAmount(value) }

var OrderCalculateParam.autoOddmentType: Int
    get() = this.getAutoOddmentType().safe()
    set(value) { this.setAutoOddmentType(value) }

var OrderCalculateParam.autoOddmentPayType: Int
    get() = this.getAutoOddmentPayType().safe()
    set(value) { this.setAutoOddmentPayType(value) }

/**
 * Stored as a Date but exposed as epoch milliseconds: a missing Date reads as 0, and every write
 * stores a new Date, so setting 1000 stores Date(1000) and reads back 1000, while setting 0 stores
 * an epoch Date rather than null.
 */
var OrderCalculateParam.checkTime: Long
    get() = this.getCheckTime()?.time ?: 0
    set(value) { this.setCheckTime(Date(value)) }

var OrderCalculateParam.posVersion: Int
    get() = this.getPosVersion().safe()
    set(value) { this.setPosVersion(value) }
