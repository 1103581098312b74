package com.sankuai.ng.kmp.common.monitor

import com.sankuai.ng.business.monitor.analysis.AnalysisManager
import com.sankuai.ng.kmp.common.monitor.analysis.AnalysisModelInfo
import com.sankuai.ng.kmp.common.monitor.analysis.isValid
import com.sankuai.ng.kmp.common.monitor.analysis.AnalysisPageInfo
import com.sankuai.ng.kmp.common.monitor.analysis.isValid

/**
 * 埋点上报工具类
 *
 * 使用 AnalysisManager 进行上报
 */
internal object AnalysisReporter {

    fun reportPage(info: AnalysisPageInfo) {
        // Info rejected by the checker is dropped here without an error, for all four methods.
        if (!isValid(info)) return
        // A page view carries no value labels; reportPageValue sends them.
        AnalysisManager.getInstance().getDefaultReporter().pageView(
            info.pageInfoKey,
            info.cid
        )
    }

    fun reportPageValue(info: AnalysisPageInfo) {
        if (!isValid(info)) return
        // Same check and fields as reportPage, but sent as an event (no bid) with the value labels.
        AnalysisManager.getInstance().getDefaultReporter().reportEvent(
            info.pageInfoKey,
            null,
            info.cid,
            info.valueLab
        )
    }

    fun reportModel(info: AnalysisModelInfo) {
        if (!isValid(info)) return
        // Model events pass bid ahead of cid; page events carry only cid.
        AnalysisManager.getInstance().getDefaultReporter().report(
            info.pageInfoKey,
            info.bid,
            info.cid,
            info.valueLab
        )
    }

    fun reportModelValue(info: AnalysisModelInfo) {
        if (!isValid(info)) return
        AnalysisManager.getInstance().getDefaultReporter().reportEvent(
            info.pageInfoKey,
            info.bid,
            info.cid,
            info.valueLab
        )
    }
}
