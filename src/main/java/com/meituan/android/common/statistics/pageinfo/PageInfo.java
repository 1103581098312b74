package com.meituan.android.common.statistics.pageinfo;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What is known of one page: ref, title, url, alias, category (the page cid), enter timestamp,
 * the referrer's ref/timestamp and the page params.
 */
public class PageInfo {
    private volatile String ref;
    private volatile String title;
    private volatile String url;
    private volatile String alias;
    private volatile String category;
    private volatile long timestamp;
    private volatile String referrerRef;
    private volatile long referrerTimestamp;
    private volatile boolean finished;
    private final Map<String, Object> params = new ConcurrentHashMap<>();
    private final Map<String, String> tags = new ConcurrentHashMap<>();
    private final Map<String, Object> highPriorityParams = new ConcurrentHashMap<>();

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getReferrerRef() {
        return referrerRef;
    }

    public void setReferrerRef(String referrerRef) {
        this.referrerRef = referrerRef;
    }

    public long getReferrerTimestamp() {
        return referrerTimestamp;
    }

    public void setReferrerTimestamp(long referrerTimestamp) {
        this.referrerTimestamp = referrerTimestamp;
    }

    /**
     * Null keys or values are skipped (the map cannot hold them).
     */
    public void putParam(String key, Object value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
    }

    public void putParams(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            putParam(entry.getKey(), entry.getValue());
        }
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void putTag(String key, String value) {
        if (key != null && value != null) {
            tags.put(key, value);
        }
    }

    public Map<String, String> getTags() {
        return tags;
    }

    /**
     * These override same-named page params when the page's events are built.
     */
    public void putHighPriorityParams(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                highPriorityParams.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public Map<String, Object> getHighPriorityParams() {
        return highPriorityParams;
    }

    /**
     * The page was left: no further match is made against it.
     */
    public void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * The cid must equal this page's category. Without extra that is all; with extra, MATCH_FULL
     * needs the params to equal the extra's members, MATCH_PARTIAL needs each member of the extra
     * to be among the params.
     */
    public boolean matches(FullPageInfo fullPageInfo) {
        if (fullPageInfo == null || finished || TextUtils.isEmpty(fullPageInfo.cid)
                || !fullPageInfo.cid.equals(category)) {
            return false;
        }
        if (TextUtils.isEmpty(fullPageInfo.extra)) {
            return true;
        }
        JSONObject extra;
        try {
            extra = new JSONObject(fullPageInfo.extra);
        } catch (Exception e) {
            return false;
        }
        if (fullPageInfo.matchMode == FullPageInfo.MATCH_FULL && extra.length() != params.size()) {
            return false;
        }
        Iterator<String> keys = extra.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = params.get(key);
            if (value == null || !String.valueOf(value).equals(String.valueOf(extra.opt(key)))) {
                return false;
            }
        }
        return true;
    }
}
