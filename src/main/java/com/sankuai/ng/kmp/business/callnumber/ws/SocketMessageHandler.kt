package com.sankuai.ng.kmp.business.callnumber.ws

/**
 * Socket 消息处理器接口
 */
interface SocketMessageHandler {
    /**
     * 处理消息
     */
    fun handleMessage(message: KtSocketMessage?)
}
