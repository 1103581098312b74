/*
 * Accepts an AnalysisPageInfo only when both pageInfoKey and cid are non-empty; valueLab is never
 * checked, so a null map still passes.
 */
@file:JvmName("AnalysisPageInfoChecker")

package com.sankuai.ng.kmp.common.monitor.analysis

import com.sankuai.ng.kmp.common.logger.Logger

fun isValid(info: AnalysisPageInfo): Boolean {

    if (info.pageInfoKey.isNullOrEmpty() || info.cid.isNullOrEmpty()) {
        Logger.w("AnalysisManager", "pageInfoKey|cid参数为空，忽略:$info")
        return false
    }

    return true
}
