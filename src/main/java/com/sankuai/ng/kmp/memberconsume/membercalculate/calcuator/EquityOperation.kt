/*
 * The two modes AbstractEquityCalculator.run chooses between by member operation.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator

internal interface EquityOperation {
    /**
     * 创建Equity，不基于已有权益信息
     */
    fun operate()

    /**
     * 权益刷新，需要参考已有权益信息
     */
    fun refresh()
}
