/*
 * Declares a single predicate that judges a possibly null order, given a flag named last.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository

import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder

interface OrderCheck {

    /**
     * 完成判断
     *
     * @param order 订单
     */
    fun checkOrder(order: KtCfnOrder?, last: Boolean): Boolean
}
