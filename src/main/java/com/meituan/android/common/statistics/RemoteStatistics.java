package com.meituan.android.common.statistics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.android.common.statistics.pageinfo.PageInfo;
import com.meituan.android.common.statistics.pageinfo.PageTracker;
import com.meituan.android.common.statistics.utils.LogUtil2;
import com.sankuai.common.utils.ProcessUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The side used in a non-main process when remote statistics are on. There is no main-process
 * service to forward to here, so each call is recorded by this process's own PageStatistics and
 * PageTracker, with the process name as the "process" tag; nothing is sent anywhere.
 */
public class RemoteStatistics {
    private static final String TAG = "statistics";
    private static final RemoteStatistics INSTANCE = new RemoteStatistics();

    private RemoteStatistics() {
    }

    public static RemoteStatistics getInstance() {
        return INSTANCE;
    }

    private static PageStatistics local() {
        return PageStatistics.getInstance();
    }

    public void init(Context context) {
        local().putTag("process", ProcessUtils.getCurrentProcessName(context));
        LogUtil2.log(TAG, "remote statistics recorded in process " + ProcessUtils.getCurrentProcessName(context));
    }

    public void setActivity(Context activity) {
        local().setActivity(activity);
    }

    public void putTag(String key, String value) {
        local().putTag(key, value);
    }

    public void putTags(Map<String, String> tags) {
        local().putTags(tags);
    }

    public void removeTag(String key) {
        local().removeTag(key);
    }

    public void updateTag(String key, String value) {
        local().updateTag(key, value);
    }

    public void flush() {
        local().flush();
    }

    public void track(String actionName) {
        local().track(actionName);
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        local().onCreate(activity, savedInstanceState);
    }

    public void onStart(Activity activity) {
        local().onStart(activity);
    }

    public void onPause(Activity activity) {
        local().onPause(activity);
    }

    public void onStop(Activity activity) {
        local().onStop(activity);
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        local().onSaveInstanceState(activity, outState);
    }

    public void onDestroy(Activity activity) {
        local().onDestroy(activity);
    }

    public String getCurrentPageName() {
        return local().getCurrentPageName();
    }

    private static PageInfo current() {
        return PageTracker.getInstance().getCurrentPageInfo();
    }

    private static PageInfo page(String pageName) {
        return PageTracker.getInstance().getPage(pageName);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * The current page's title, "" when none.
     */
    public String getCurrentPage() {
        PageInfo pageInfo = current();
        return pageInfo == null ? "" : orEmpty(pageInfo.getTitle());
    }

    /**
     * Null when the page is unknown.
     */
    public String getPageTitle(String pageName) {
        PageInfo pageInfo = page(pageName);
        return pageInfo == null ? null : pageInfo.getTitle();
    }

    public String getPageTitleOrEmpty(String pageName) {
        return orEmpty(getPageTitle(pageName));
    }

    public String getCurrentPageUrl() {
        PageInfo pageInfo = current();
        return pageInfo == null ? "" : orEmpty(pageInfo.getUrl());
    }

    public String getPageUrl(String pageName) {
        PageInfo pageInfo = page(pageName);
        return pageInfo == null ? "" : orEmpty(pageInfo.getUrl());
    }

    public String getCurrentPageRef() {
        PageInfo pageInfo = current();
        return pageInfo == null ? "" : orEmpty(pageInfo.getRef());
    }

    public String getPageRef(String pageName) {
        return orEmpty(PageTracker.getInstance().getPageRef(pageName));
    }

    public String getCurrentPageAlias() {
        PageInfo pageInfo = current();
        return pageInfo == null ? "" : orEmpty(pageInfo.getAlias());
    }

    public String getPageAlias(String pageName) {
        PageInfo pageInfo = page(pageName);
        return pageInfo == null ? "" : orEmpty(pageInfo.getAlias());
    }

    /**
     * Recorded as an "error" param of the current page.
     */
    public void reportPageError(String errorNum) {
        if (!TextUtils.isEmpty(errorNum)) {
            PageTracker.getInstance().putPageParam("error", errorNum);
        }
    }

    public void putPageParam(String key, String value) {
        PageTracker.getInstance().putPageParam(key, value);
    }

    public void putPageTag(String pageName, String key, String value) {
        PageTracker.getInstance().putPageTag(pageName, key, value);
    }

    public void putHighPriorityParams(String pageName, Map<String, Object> params) {
        PageTracker.getInstance().putHighPriorityParams(pageName,
                params != null ? new HashMap<>(params) : new HashMap<String, Object>());
    }

    public void putSessionParam(String key, String value) {
        local().putSessionParam(key, value);
    }

    public String getParam(String key) {
        return local().getParam(key);
    }

    public JSONObject mergeJson(JSONObject extra) {
        return local().mergeJson(extra);
    }

    public SessionInfo getStatisticsState() {
        return local().getStatisticsState();
    }
}
