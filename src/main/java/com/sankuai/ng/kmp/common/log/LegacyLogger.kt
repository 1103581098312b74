/*
 * Sends each log call to NetGlobalConfig.listener when one is set, and to LogHelper otherwise. The
 * listener is read again on every call, so setting or clearing it takes effect on the next
 * message.
 */
package com.sankuai.ng.kmp.common.log

import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.kmp.common.net.NetGlobalConfig

@Deprecated("已废弃，移动到KMPUtils模块", ReplaceWith("Logger", "com.sankuai.ng.kmp.common.logger.Logger"))
internal object LegacyLogger {

    /**
     * The listener is copied into a local so the null check and the call see the same value; debug
     * messages reach the listener at its verbose level.
     */
    fun debug(tag: String, msg: String) {
        val listener = NetGlobalConfig.listener
        if (listener != null) listener.verbose(tag, msg) else LogHelper.debug(
            tag,
            msg
        )
    }

    fun info(tag: String, msg: String) {
        val listener = NetGlobalConfig.listener
        if (listener != null) listener.info(tag, msg) else LogHelper.info(
            tag,
            msg
        )
    }

    fun warn(tag: String, msg: String) {
        val listener = NetGlobalConfig.listener
        if (listener != null) listener.warn(tag, msg) else LogHelper.warn(
            tag,
            msg
        )
    }

    fun error(tag: String, msg: String) {
        val listener = NetGlobalConfig.listener
        if (listener != null) listener.info(tag, msg) else LogHelper.error(
            tag,
            msg
        )
    }

}
