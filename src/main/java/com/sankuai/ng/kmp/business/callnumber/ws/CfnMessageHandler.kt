/*
 * Adds to the socket handler contract the list of message types a handler accepts, and a default
 * handleMessage that only writes the message to the debug log.
 */
package com.sankuai.ng.kmp.business.callnumber.ws

import com.sankuai.ng.kmp.common.logger.Logger

/**
 * Socket 消息处理器接口
 */
interface CfnMessageHandler : SocketMessageHandler {
    /**
     * 获取支持的消息类型列表
     */
    fun getMessageTypes(): List<String>

    /**
     * 处理消息，默认只记录日志
     * 子类可以覆盖此方法添加自定义处理逻辑，但请确保调用 super.handleMessage(message)
     */
    override fun handleMessage(message: KtSocketMessage?) {
        Logger.d("CfnSocketMessages", "handleMessage " + message?.toString())
    }
}
