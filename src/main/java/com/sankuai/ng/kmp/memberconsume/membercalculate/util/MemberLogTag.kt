package com.sankuai.ng.kmp.memberconsume.membercalculate.util

/**
 * 日志Tag构建工具
 * 统一成"kmp_member|"开头。
 */
object MemberLogTag {
    private const val TAG_PREFIX = "kmp_member|"

    /**
     * 构建完整的日志Tag
     * @param tag 子Tag（如 "Menu"、"Service"）
     * @return 完整Tag（如 "kmp_member|Menu"）
     */
    fun buildTag(tag: String): String {
        // Gives every member-module tag one shared prefix, so their logs filter together.
        return "$TAG_PREFIX$tag"
    }
}
