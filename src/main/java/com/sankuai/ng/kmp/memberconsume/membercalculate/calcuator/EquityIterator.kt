package com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator

import com.sankuai.ng.kmp.memberconsume.membercalculate.to.CalculateParam
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MatchParam
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberElement
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam

/**
 * 权益算价迭代器
 * 1，会员权益匹配
 * 2，输入新权益信息，返回完整的算价结果
 */
interface EquityIterator {

    /**
     * 权益匹配
     */
    fun mergeAndMatch(param: MatchParam?): List<MemberElement?>

    /**
     * 操作权益
     */
    fun operateEquity(param: CalculateParam?): OrderCalculateParam
}
