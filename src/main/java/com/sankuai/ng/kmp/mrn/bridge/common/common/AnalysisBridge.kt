@file:JvmName("AnalysisBridge")

package com.sankuai.ng.kmp.mrn.bridge.common.common

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync
import com.sankuai.ng.kmp.common.monitor.AnalysisReporter
import com.sankuai.ng.kmp.common.monitor.analysis.AnalysisModelInfo
import com.sankuai.ng.kmp.common.monitor.analysis.AnalysisPageInfo

/**
 * Bridge side of the analysis handlers: "report" sends the plain page view / model event,
 * "save" sends the event with its value labels. Invalid info is dropped by AnalysisReporter;
 * the callback succeeds once the info has been handed over.
 */
internal fun reportModelInfo(info: AnalysisModelInfo, callback: BaseApiMethodAsync.Callback<Unit>) {
    AnalysisReporter.reportModel(info)
    callback.onSuccess(Unit)
}

internal fun saveModelInfo(info: AnalysisModelInfo, callback: BaseApiMethodAsync.Callback<Unit>) {
    AnalysisReporter.reportModelValue(info)
    callback.onSuccess(Unit)
}

internal fun reportPageInfo(info: AnalysisPageInfo, callback: BaseApiMethodAsync.Callback<Unit>) {
    AnalysisReporter.reportPage(info)
    callback.onSuccess(Unit)
}

internal fun savePageInfo(info: AnalysisPageInfo, callback: BaseApiMethodAsync.Callback<Unit>) {
    AnalysisReporter.reportPageValue(info)
    callback.onSuccess(Unit)
}
