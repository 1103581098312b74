/*
 * Passes each level straight to LogHelper; the Throwable overload of e logs the exception's full
 * stack-trace text as an error message.
 */
package com.sankuai.ng.kmp.common.logger

import com.sankuai.ng.common.log.LogHelper

object Logger {
    fun d(tag: String, msg: String) = LogHelper.debug(tag, msg)

    fun i(tag: String, msg: String) = LogHelper.info(tag, msg)

    fun w(tag: String, msg: String) = LogHelper.warn(tag, msg)

    fun e(tag: String, msg: String) = LogHelper.error(tag, msg)

    fun e(tag: String, thr: Throwable) = e(tag, thr.stackTraceToString())
}
