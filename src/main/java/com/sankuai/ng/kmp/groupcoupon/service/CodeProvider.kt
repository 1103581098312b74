/*
 * Exposes an integer code paired with an integer type describing it.
 */
package com.sankuai.ng.kmp.groupcoupon.service

/**
 * 提供码值及其类型
 */
interface CodeProvider {
    val code: Int
    val type: Int
}
