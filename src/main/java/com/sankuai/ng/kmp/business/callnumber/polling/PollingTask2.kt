package com.sankuai.ng.kmp.business.callnumber.polling

/**
 * 轮询任务
 */
interface PollingTask2 {

    /**
     * 开始轮询
     * @param intervalInMillisecond 间隔的毫秒数
     */
    fun start(intervalInMillisecond: Long)

    /**
     * 取消轮询
     */
    fun cancel()
}
