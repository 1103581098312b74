/*
 * Keeps call-number state in one shared object. callNumber starts as the value of lastCallNumber
 * (-2). resetCallNumber restores that value, and fetchCallNumber overwrites it with the API's
 * waiting-count result.
 */
package com.sankuai.ng.kmp.business.callnumber.control

import com.sankuai.ng.kmp.business.callnumber.data.api.CallNumberApi
import com.sankuai.ng.kmp.business.callnumber.data.api.CallNumberService

/**
 * 叫号控制器
 * 
 * 负责叫号数据的获取和管理，包括等待单数量、叫号值、步长等核心数据。
 */
object CallNumberController {
    // 叫号接口
    private val api: CallNumberApi = CallNumberService()

    // 叫号相关序列
    var waitingCount = 0
    var lastCallNumber = -2
    var currentCallNumber = -1
    var step = 1

    // 统一的叫号序列
    var callNumber: Int = lastCallNumber
        /**
         * Only resetCallNumber and fetchCallNumber write callNumber; callers can read it but never
         * set it.
         */
        private set

    /**
     * 重置叫号序列
     */
    fun resetCallNumber() {
        callNumber = lastCallNumber
    }

    /**
     * 获取最新的叫号
     */
    suspend fun fetchCallNumber(): Int {
        callNumber = currentCallNumber
        callNumber = api.fetchWaitingCount()
        return callNumber
    }
}
