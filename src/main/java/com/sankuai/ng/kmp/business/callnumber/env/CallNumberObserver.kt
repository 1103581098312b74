package com.sankuai.ng.kmp.business.callnumber.env

/**
 * 更新监听者
 */
internal interface CallNumberObserver : CallNumberCallback {

    /**
     * 绑定环境
     */
    fun bind(callNumberEnv: CallNumberEnv)

    /**
     * 解绑环境
     */
    fun unbind(callNumberEnv: CallNumberEnv)

    /**
     * 优先级
     */
    fun getPriority(): Int
}
