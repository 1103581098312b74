/*
 * Adapts the Reporter2 interface to a statistics Channel. withTag picks the channel by tag, and
 * the event, timer, error, view, click and page methods forward to that channel. endWithTag,
 * cancel and discard instead call StatisticsFacade directly by id. The plain event, timer and
 * error overloads delegate to their *WithParams form with null, and those params pass through
 * AnalysisUtils.buildCustomParams. View, click and model-event reports hand valLab over unchanged.
 * Page tracking pairs a page view with a timer, and page visibility is kept in the channel's
 * "page" environment property.
 */
package com.sankuai.ng.monitor.analysis.android;

import com.meituan.android.common.statistics.StatisticsFacade;
import com.meituan.android.common.statistics.channel.Channel;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.business.monitor.analysis.Reporter2;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于统计渠道的上报实现：error/event/timer
 */
public class StatisticsAnalysis implements Reporter2 {

    /**
     * Null until withTag runs, so every method that uses it needs withTag first; a later withTag
     * call switches all subsequent reports to the new channel.
     */
    private Channel channel;

    private static final String PAGE_TRACK = "page_track";

    /**
     * Returns this so a reporter can be created and tagged in one expression, as
     * StatisticsAnalysisFactory does.
     */
    @Override
    public Reporter2 withTag(String tag) {
        channel = StatisticsFacade.getChannel(tag);
        return this;
    }

    /**
     * This and the next two methods go through StatisticsFacade by cid rather than through the
     * channel, so they do not depend on withTag having been called.
     */
    @Override
    public void endWithTag(String cid) {
        StatisticsFacade.removeKeyTag(cid);
    }

    @Override
    public void cancel(String cid) {
        StatisticsFacade.removePageTag(cid);
    }

    @Override
    public void discard(String cid) {
        StatisticsFacade.endSession(cid);
    }

    @Override
    public void start() {
    }

    @Override
    public void end() {
    }


    @Override
    public void startEvent(String category, String label) {
        startEventWithParams(category, label, null);
    }

    @Override
    public void startEventWithParams(String category, String label, Map<String, Object> params) {
        channel.startEvent(category, label, AnalysisUtils.buildCustomParams(params));
    }

    @Override
    public void endEvent(String category, String label) {
        endEventWithParams(category, label, null);

    }

    @Override
    public void endEventWithParams(String category, String label, Map<String, Object> params) {
        channel.endEvent(category, label, AnalysisUtils.buildCustomParams(params));
    }

    @Override
    public void startTimer(String category, String label, String cid) {
        startTimerWithParams(category, label, cid, null);
    }

    @Override
    public void startTimerWithParams(String category, String label, String cid, Map<String, Object> params) {
        channel.startTimer(category, label, AnalysisUtils.buildCustomParams(params), cid);
    }

    @Override
    public void startTimerWithDuration(String category, String label, String cid, Map<String, Object> params, long duration) {
        // A non-null params map is modified in place, so the caller's map keeps the op_duration
        // entry afterwards, overwriting any earlier one; withValue below copies instead.
        if (params == null) {
            params = new HashMap<String, Object>();
        }
        params.put("op_duration", duration);
        startTimerWithParams(category, label, cid, params);
    }

    @Override
    public void endTimer(String category, String label, String cid) {
        endTimerWithParams(category, label, cid, null);
    }

    @Override
    public void endTimerWithParams(String category, String label, String cid, Map<String, Object> params) {
        channel.endTimer(category, label, AnalysisUtils.buildCustomParams(params), cid);
    }

    @Override
    public void endTimerWithDuration(String category, String label, String cid, Map<String, Object> params, long duration) {
        // As in startTimerWithDuration, null becomes a new map, and otherwise op_duration is
        // written into the caller's own map.
        if (params == null) {
            params = new HashMap<String, Object>();
        }
        params.put("op_duration", duration);
        endTimerWithParams(category, label, cid, params);
    }

    @Override
    public void discardTimer(String category, String label, String cid) {
        discardTimerWithParams(category, label, cid, null);
    }

    @Override
    public void discardTimerWithParams(String category, String label, String cid, Map<String, Object> params) {
        channel.discardTimer(category, label, AnalysisUtils.buildCustomParams(params), cid);
    }

    @Override
    public void cancelTimer(String category, String label, String cid) {
        cancelTimerWithParams(category, label, cid, null);
    }

    @Override
    public void cancelTimerWithParams(String category, String label, String cid, Map<String, Object> params) {
        channel.cancelTimer(category, label, AnalysisUtils.buildCustomParams(params), cid);
    }

    @Override
    public void error(String category, String label, String error) {
        errorWithParams(category, label, error, null);
    }

    @Override
    public void errorWithParams(String category, String label, String error, Map<String, Object> params) {
        channel.reportError(category, label, AnalysisUtils.buildCustomParams(params), error);
    }

    @Override
    public void report(String key, String bid, String cid) {
        report(key, bid, cid, null);
    }

    @Override
    public void report(String key, String bid, String cid, Map<String, Object> valLab) {
        // Chooses by bid suffix: "b_x_mv" is sent as a model view, while "b_x_mc", any other bid
        // or a null bid is sent as a click; key, cid and valLab pass through unchanged.
        if (bid != null && bid.endsWith("_mv")) {
            reportView(key, bid, cid, valLab);
        } else {
            reportClick(key, bid, cid, valLab);
        }
    }

    @Override
    public void report(String category, String label) {
        // Writes a model event with no values and no cid, so this overload skips the _mv
        // view/click split of the other report overloads.
        channel.writeModelEvent(category, label, null, null);
    }

    @Override
    public void reportSecondary(String key, String bid, String cid) {
        // Secondary and alternate reports both take the same path as report(key, bid, cid),
        // including the _mv view/click split with a null valLab.
        report(key, bid, cid);
    }

    @Override
    public void reportAlternate(String key, String bid, String cid) {
        report(key, bid, cid);
    }

    @Override
    public void pageView(String key, String cid) {
        channel.writePageView(key, cid, null);
    }

    @Override
    public void reportClick(String key, String bid, String cid, Map<String, Object> valLab) {
        // valLab goes to the channel as given, without AnalysisUtils.buildCustomParams.
        channel.writeClick(key, bid, valLab, cid);
    }

    @Override
    public void reportView(String key, String bid, String cid, Map<String, Object> valLab) {
        channel.writeModelView(key, bid, valLab, cid);
    }

    @Override
    public void reportViewWithValue(String key, String bid, String cid, Map<String, Object> valLab, long value) {
        reportView(key, bid, cid, withValue(valLab, value));
    }

    @Override
    public void reportEvent(String key, String bid, String cid, Map<String, Object> valLab) {
        channel.writeModelEvent(key, bid, valLab, cid);
    }

    @Override
    public void reportEventWithValue(String key, String bid, String cid, Map<String, Object> valLab, long value) {
        reportEvent(key, bid, cid, withValue(valLab, value));
    }

    /**
     * A copy, so the caller's map is left as it was.
     */
    private static Map<String, Object> withValue(Map<String, Object> valLab, long value) {
        // The new entry replaces any existing "value" key in the copy: {a=1, value=2} with 7 gives
        // {a=1, value=7}, and null with 7 gives {value=7}.
        Map<String, Object> result = valLab == null ? new HashMap<String, Object>() : new HashMap<String, Object>(valLab);
        result.put("value", value);
        return result;
    }

    @Override
    public void startPageTrack(String pageId, String cid) {
        channel.writePageView(pageId, cid, null);
        // The timer's category is PAGE_TRACK, its label is cid and its id argument is pageId;
        // stopPageTrack passes the same three values to endTimer.
        channel.startTimer(PAGE_TRACK, cid, null, pageId);
    }

    @Override
    public void stopPageTrack(String pageId, String cid) {
        channel.endTimer(PAGE_TRACK, cid, null, pageId);
    }

    /**
     * Reports of a resumed page are no longer filtered out.
     */
    @Override
    public void onPageResume(String pageId) {
        StatisticsFacade.removePageTag(pageId);
    }

    /**
     * The visible page becomes the channel's current page.
     */
    @Override
    public void onPageVisible(String pageId) {
        channel.updateEnvironment("page", pageId);
    }

    @Override
    public void onPagePause(String pageId) {
        // Clears the page only if the property still equals this pageId. After onPageVisible(A),
        // onPageVisible(B) and onPagePause(A), it stays B because A no longer matches. A null
        // pageId clears nothing.
        if (pageId != null && pageId.equals(channel.getEnvironmentProperty("page"))) {
            channel.updateEnvironment("page", null);
        }
    }
}
