/*
 * Single entry point each equity calculator exposes for its calculation.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator

internal interface EquityCalculator {
    /**
     * 权益计算器执行方法
     */
    fun run()
}
