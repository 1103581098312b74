/*
 * Implements ReportSink by turning each message into a call on an outside channel. Analysis
 * uploads go through AnalysisManager, keyed by the client type, with an extras map that holds the
 * payload. CAT reports go through CatReporterManager. Plain log lines go to LogHelper, and local
 * saves go to ReportFiles. Empty input to the analysis and CAT methods is logged as a warning and
 * not sent.
 */
package com.sankuai.ng.business.common.monitor.reporter;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.cat.CatHttpInfo;
import com.sankuai.ng.business.common.monitor.cat.CatReporterManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 日志上报具体实现
 */
public class MonitorReporter implements ReportSink {

    private static final String TAG = "RmsMonitor";

    @Override
    public void reportAnalysis(String msg, String clientType, String analysisUrl, String authorization) {
        if (StringUtils.isEmpty((CharSequence) msg)) {
            LogHelper.warn(TAG, "report analysis msg is null");
            return;
        }
        // A single message goes under the "rms_monitor" key.
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("rms_monitor", msg);
        // In debug mode, online=false marks the report as not coming from production.
        if (RmsMonitorManager.getInstance().isDebug()) {
            extras.put("online", false);
        }
        // The reporter is chosen by clientType, and this instance's identity key is passed along
        // with the URL and authorization.
        AnalysisManager.getInstance().getReporter(clientType).report(AnalysisUtils.identityKey(this), analysisUrl, authorization, extras);
    }

    @Override
    public void reportAnalysisBatch(List<String> msgs, boolean isV2Api, String clientType, String analysisUrl, String authorization) {
        if (CollectionUtils.isEmpty((Collection) msgs)) {
            LogHelper.warn(TAG, "report analysis msgs is null");
            return;
        }
        HashMap<String, Object> extras = new HashMap<>();
        // A batch goes under the plural "rms_monitors" key, with merge=1, so the receiver can tell
        // it apart from a single report.
        extras.put("rms_monitors", msgs);
        extras.put("merge", 1);
        // Only the V2 path asks for compression through zip=1.
        if (isV2Api) {
            extras.put("zip", 1);
        }
        if (RmsMonitorManager.getInstance().isDebug()) {
            extras.put("online", false);
        }
        AnalysisManager.getInstance().getReporter(clientType).report(AnalysisUtils.identityKey(this), analysisUrl, authorization, extras);
    }

    @Override
    public void reportCat(String msg, String tag) {
        if (StringUtils.isEmpty((CharSequence) msg)) {
            LogHelper.warn(TAG, "report cat msg is null");
            return;
        }
        CatHttpInfo catHttpInfo = new CatHttpInfo();
        // The report time is the moment of the call, not the moment the message was created.
        catHttpInfo.setTime(System.currentTimeMillis());
        catHttpInfo.setUrl("");
        catHttpInfo.setExtraData(msg);
        CatReporterManager.getInstance().getReporter().report(catHttpInfo);
    }

    @Override
    public void logInfo(String msg) {
        // Calls LogHelper directly, so the INFO switch in RmsMonitorLogger has no effect on this
        // output.
        LogHelper.info(TAG, msg);
    }

    @Override
    public void saveToFile(String msg) {
        // Returns at once; the write runs later on the serial file executor in ReportFiles.
        ReportFiles.appendToFile(msg);
    }

}
