/*
 * Runs a subclass's checkers in list order and stops at the first one that throws
 * CouponVerifyException.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException

abstract class CheckerChain {
    private var checkers: List<CouponChecker>? = null

    @Throws(CouponVerifyException::class)
    fun runChecks() {
        // createCheckers runs only on the first call; later runs reuse the cached list, so the
        // inputs it read at that time stay fixed.
        val currentCheckers = checkers ?: createCheckers().also { checkers = it }
        for (checker in currentCheckers) {
            checker.check()
        }
    }
    abstract fun createCheckers(): List<CouponChecker>
}
