/*
 * Describes a page to look up: a cid read from a JSONObject's "val_cid" field, an extra built by
 * PageExtraParser, and a match mode that PageTracker.findPage sets before each search.
 */
package com.meituan.android.common.statistics.pageinfo;

import com.meituan.android.common.statistics.InnerDataBuilder.PageExtraParser;

import org.json.JSONObject;

public class FullPageInfo {
    public String cid;
    public String extra;
    /**
     * Defaults to MATCH_FULL, but findPage overwrites it on the caller's object with each mode it
     * tries.
     */
    public int matchMode = MATCH_FULL;
    public int status = 0;

    public static final int SOURCE_LOCAL = 1;
    public static final int SOURCE_REMOTE = 2;

    public static final int MATCH_FULL = 1;
    public static final int MATCH_PARTIAL = 2;

    public FullPageInfo() {

    }

    public FullPageInfo(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.cid = jsonObject.optString("val_cid");
            this.extra = PageExtraParser.parseExtra(jsonObject);
        }
    }

    public void setCid(String categroy_ID) {
        this.cid = categroy_ID;
    }
}
