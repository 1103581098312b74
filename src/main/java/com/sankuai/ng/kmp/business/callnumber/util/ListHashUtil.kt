/*
 * Folds a list's element hash codes into one Int, multiplying the running value by 31 at each
 * step.
 */
package com.sankuai.ng.kmp.business.callnumber.util

/**
 * 列表工具类
 */
object ListHashUtil {
    /**
     * 计算列表的 hashCode
     */
    fun computeListHash(list: List<Any?>?): Int {
        // A null list gives 0, and an empty list gives 1.
        if (list == null) return 0
        var result = 1
        for (element in list) {
            result = 31 * result + (element?.hashCode() ?: 0)
        }
        return result
    }
}
