package com.sankuai.ng.kmp.business.callnumber.bridge

/**
 * 扫码监听
 */
interface CallNoListener {
    /**
     * 获取结果
     *
     * @param callNo 号码
     */
    fun onCallNoReceived(callNo: String)
}
