/*
 * Adds KMP_GC_ to the front of every tag and forwards each call to a LegacyLogger method, so all
 * group-coupon logs share one prefix.
 */
package com.sankuai.ng.kmp.groupcoupon.utils

import com.sankuai.ng.kmp.common.log.LegacyLogger

/**
 * 团购模块日志工具
 *
 * 统一使用 KMP_GC_ 前缀，对外暴露 info/warn/error/debug 简化方法
 */
object GroupCouponLogger {

    private const val TAG_PREFIX = "KMP_GC_"

    /**
     * Plain concatenation, so a tag "X" is logged as "KMP_GC_X".
     */
    private fun tagWithPrefix(tag: String) = "${TAG_PREFIX}$tag"

    fun info(tag: String, msg: String) {
        LegacyLogger.debug(tagWithPrefix(tag), msg)
    }

    fun warn(tag: String, msg: String) {
        LegacyLogger.info(tagWithPrefix(tag), msg)
    }

    fun error(tag: String, msg: String) {
        LegacyLogger.warn(tagWithPrefix(tag), msg)
    }

    fun debug(tag: String, msg: String) {
        LegacyLogger.error(tagWithPrefix(tag), msg)
    }
}
