/*
 * A package-private static wrapper that sends page and module analytics events to the default
 * reporter of AnalysisManager, and logs each call's arguments under the MemberDebug tag first.
 * Page methods map to pageView and stopPageTrack. Model and business methods map to reportView,
 * reportClick and reportEvent. The plain variants pass null as the label map and the Extra
 * variants pass the caller's map. All logging goes through logStatistics.
 */
package com.sankuai.ng.member.verification.sdk.helper;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.common.log.LogHelper;

import java.util.Map;

final class StatisticsHelper {

    private StatisticsHelper() {
        // Throwing here, rather than only making the constructor private, also stops instantiation
        // through reflection.
        throw new UnsupportedOperationException();
    }

    public static void writePageView(String pageTitle, String prefix) {
        logPageEvent("writePageView", pageTitle, prefix);
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .pageView(pageTitle, prefix);
    }

    public static void writePageViewExtra(String pageTitle, String prefix, Map<String, Object> objectMap) {
        logPageEventExtra("writePageView", pageTitle, prefix, objectMap);
        // The reporter's page calls take no labels, so objectMap only reaches the log line.
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .pageView(pageTitle, prefix);
    }

    public static void writePageDisappear(String pageTitle, String prefix) {
        logPageEvent("writePageDisappear", pageTitle, prefix);
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .stopPageTrack(pageTitle, prefix);
    }

    public static void writePageDisappearExtra(String pageTitle, String prefix, Map<String, Object> objectMap) {
        logPageEventExtra("writePageDisappear", pageTitle, prefix, objectMap);
        // As in writePageViewExtra, objectMap only reaches the log line.
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .stopPageTrack(pageTitle, prefix);
    }

    /**
     * The plain model variants log and report with a null label map.
     */
    public static void writeModelView(String bid, String mv, String cid) {
        logModelEvent("writeModelView", bid, mv, cid);
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .reportView(bid, mv, cid, null);
    }

    /**
     * Logs under the same name as writeModelView, so in the log only the printed map tells the two
     * variants apart.
     */
    public static void writeModelViewExtra(String bid, String mv, String cid, Map<String, Object> objectMap) {
        logStatistics("writeModelView", bid, mv, cid, objectMap);
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .reportView(bid, mv, cid, objectMap);
    }

    public static void writeModelClick(String bid, String mc, String cid) {
        logModelEvent("writeModelClick", bid, mc, cid);
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .reportClick(bid, mc, cid, null);
    }

    public static void writeModelClickExtra(String bid, String mc, String cid, Map<String, Object> objectMap) {
        logStatistics("writeModelClick", bid, mc, cid, objectMap);
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .reportClick(bid, mc, cid, objectMap);
    }

    public static void writeModelEdit(String bid, String md, String cid) {
        logModelEvent("writeModelEdit", bid, md, cid);
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .reportEvent(bid, md, cid, null);
    }

    public static void writeModelEditExtra(String bid, String md, String cid, Map<String, Object> objectMap) {
        logStatistics("writeModelEdit", bid, md, cid, objectMap);
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .reportEvent(bid, md, cid, objectMap);
    }

    /**
     * Sends the same reportEvent call as writeModelEdit; only the method name written to the log
     * differs.
     */
    public static void writeBizOrder(String bid, String labName, String cid) {
        logModelEvent("writeBizOrder", bid, labName, cid);
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .reportEvent(bid, labName, cid, null);
    }

    public static void writeBizOrderExtra(String bid, String labName, String cid, Map<String, Object> objectMap) {
        logStatistics("writeBizOrder", bid, labName, cid, objectMap);
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .reportEvent(bid, labName, cid, objectMap);
    }

    /**
     * Also ends in reportEvent, the same as writeBizOrder and writeModelEdit.
     */
    public static void writeBizPay(String bid, String labName, String cid) {
        logModelEvent("writeBizPay", bid, labName, cid);
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .reportEvent(bid, labName, cid, null);
    }

    public static void writeBizPayExtra(String bid, String labName, String cid, Map<String, Object> objectMap) {
        logStatistics("writeBizPay", bid, labName, cid, objectMap);
        AnalysisManager.getInstance()
                .getDefaultReporter()
                .reportEvent(bid, labName, cid, objectMap);
    }

    private static void logPageEvent(String method, String bid, String labName) {
        // Page events have no cid, so an empty string fills that slot in the log line.
        logStatistics(method, bid, labName, "", null);
    }

    private static void logModelEvent(String method, String bid, String labName, String cid) {
        logStatistics(method, bid, labName, cid, null);
    }

    private static void logPageEventExtra(String method, String bid, String labName, Map<String, Object> objectMap) {
        logStatistics(method, bid, labName, "", objectMap);
    }

    private static void logStatistics(String method, String bid, String labName, String cid, Map<String, Object> objectMap) {
        // A null map is printed as the text null by string concatenation, so the plain variants
        // still produce one uniform log line.
        LogHelper.info("MemberDebug", "StatisticsHelper#" + method + "(\n" + bid + ", " + labName + ", " + cid + ", \n" + objectMap + "\n)");
    }


}
