/*
 * Contract for Kotlin business-info beans that flatten themselves into a string-keyed map.
 */
package com.sankuai.ng.kmp.common.monitor.bean.base

interface IKtCommonBusinessInfo {
    fun toMap(): Map<String, Any>
}
