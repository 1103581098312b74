/*
 * Serializes any value to JSON through MonitorGsonUtils, and returns an empty string for null.
 */
package com.sankuai.ng.kmp.common.monitor.bean.utils

import com.sankuai.ng.business.common.monitor.bean.utls.MonitorGsonUtils

object KtMonitorGsonUtils {

    fun toJson(o: Any?): String {
        o?.let {
            return MonitorGsonUtils.toJson(it)
        }
        return ""
    }
}
