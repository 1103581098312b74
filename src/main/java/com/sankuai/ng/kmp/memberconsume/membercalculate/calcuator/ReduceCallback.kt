package com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator

import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam

/**
 * 优惠计算回调接口
 */
interface ReduceCallback {
    /** 获取订单计算参数 */
    fun getOrderCalculateParam(): OrderCalculateParam

    /** 获取优惠金额 */
    fun getAmount(): Long
}
