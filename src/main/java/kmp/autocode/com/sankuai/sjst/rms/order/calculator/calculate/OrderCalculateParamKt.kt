/*
 * Exposes OrderCalculateParam's fields as k-prefixed Kotlin properties. Every property except
 * kCheckTime forwards directly to the matching getter and setter. kCheckTime converts between the
 * stored check time object and a Long millisecond value.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.calculate

import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import utils.DateUtils2

var OrderCalculateParam.kOrder: Order?
    get() = this.getOrder()
    set(value: Order?) {
        this.setOrder(value)
    }

var OrderCalculateParam.kReduceAmount: Long
    get() = this.getReduceAmount()
    set(value: Long) {
        this.setReduceAmount(value)
    }

var OrderCalculateParam.kAutoOddmentType: Int
    get() = this.getAutoOddmentType()
    set(value: Int) {
        this.setAutoOddmentType(value)
    }

var OrderCalculateParam.kAutoOddmentPayType: Int
    get() = this.getAutoOddmentPayType()
    set(value: Int) {
        this.setAutoOddmentPayType(value)
    }

/**
 * Reads null when no check time is set and its time value otherwise. Writing null clears the check
 * time, and any other Long is turned into the stored object by DateUtils2.fromMillis.
 */
var OrderCalculateParam.kCheckTime: Long?
    get() = this.getCheckTime()?.time
    set(value: Long?) {
        this.setCheckTime(value?.let { DateUtils2.fromMillis(it) })
    }

var OrderCalculateParam.kPosVersion: Int
    get() = this.getPosVersion()
    set(value: Int) {
        this.setPosVersion(value)
    }
