/*
 * A singleton builder that, on each enabled build, takes the flow client's current bid blacklist,
 * converts it with BlacklistUtils and stores it under "bid_blacklist" inside lx_inner_data.
 */
package com.meituan.android.common.statistics.InnerDataBuilder;

import com.meituan.android.common.statistics.flowmanager.client.FlowClient;
import com.meituan.android.common.statistics.utils.BlacklistUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 计算黑名单的bid上传
 */
public class BidBlacklistBuilder extends BaseInnerDataBuilder{

    private static final String BID_BLACKLIST_KEY = "bid_blacklist";

    /**
     * The holder class creates the instance on the first getInstance() call, and Java's class
     * initialisation makes that creation thread-safe.
     */
    private static class BidBlacklistHolder {
        static BidBlacklistBuilder instance = new BidBlacklistBuilder();
    }

    public static BidBlacklistBuilder getInstance() {
        return BidBlacklistHolder.instance;
    }

    @Override
    protected boolean isEnabled() {
        return enabled;
    }

    @Override
    protected JSONObject fillData(JSONObject lxData, JSONObject lxInnerData, JSONObject extra, long timestamp) {
        if (lxInnerData == null) {
            return null;
        }

        // The blacklist is read again on every build, so each log carries the list as it stands
        // when that log is filled.
        JSONObject blacklistData = BlacklistUtils.toJSONObject(FlowClient.getInstance().getBidBlacklist());
        try {
            // This overwrites any bid_blacklist value already in the nested object.
            lxInnerData.put(BID_BLACKLIST_KEY, blacklistData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return lxInnerData;
    }

}
