package com.sankuai.ng.kmp.business.callnumber.data.repository

/**
 * 叫号数据监听接口
 */
interface OrderChangeListener {

    /**
     * 叫号数据改变
     */
    fun onOrderChanged()
}
