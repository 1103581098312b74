/*
 * Exposes getter and setter pairs of two coupon-result types as Kotlin properties; msg passes its
 * value straight through.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult

/**
 * MatchCouponResult.UsableCouponInfo 与 MatchCouponResult.UnusableReason 的属性扩展。
 */

// ============ MatchCouponResult.UsableCouponInfo.maxUsableCount ============

// 为空时按 0 处理
var MatchCouponResult.UsableCouponInfo.maxUsableCount: Int?
    get() = getMaxUsableCount() ?: 0
    set(value) {
        // Assigning null stores 0, and the getter also turns a stored null into 0, so a read never
        // yields null.
        setMaxUsableCount(value ?: 0)
    }

// ============ MatchCouponResult.UnusableReason.msg ============

var MatchCouponResult.UnusableReason.msg: String?
    get() = getMsg()
    set(value) {
        setMsg(value)
    }
