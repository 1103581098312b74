/*
 * Logging sink with four levels, each taking a tag and a message.
 */
package com.sankuai.ng.kmp.common.net.proxy

/**
 * 日志接口，按级别输出带标签的日志
 */
interface Logger2 {
    fun verbose(tag: String, msg: String)

    fun info(tag: String, msg: String)

    fun warn(tag: String, msg: String)

    fun debug(tag: String, msg: String)
}
