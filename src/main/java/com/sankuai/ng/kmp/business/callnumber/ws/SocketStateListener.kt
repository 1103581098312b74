package com.sankuai.ng.kmp.business.callnumber.ws

/**
 * Socket 状态监听接口
 */
interface SocketStateListener {
    /**
     * 连接成功
     */
    fun onConnected()

    /**
     * 断开连接
     */
    fun onDisconnected()
}
