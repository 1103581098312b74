/*
 * Rejects an AnalysisModelInfo whose pageInfoKey, bid or cid is null or empty by logging a warning
 * with the whole object and returning false.
 */
@file:JvmName("AnalysisModelInfoChecker")

package com.sankuai.ng.kmp.common.monitor.analysis

import com.sankuai.ng.kmp.common.logger.Logger

fun isValid(info: AnalysisModelInfo): Boolean {

    if (info.pageInfoKey.isNullOrEmpty() || info.bid.isNullOrEmpty() || info.cid.isNullOrEmpty()) {
        Logger.w("AnalysisManager", "pageInfoKey|bid|cid参数为空，忽略:$info")
        return false
    }

    return true
}
