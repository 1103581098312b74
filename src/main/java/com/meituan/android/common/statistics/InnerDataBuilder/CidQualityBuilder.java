/*
 * A singleton builder that moves the top-level "cid_quality" value of a log into lx_inner_data as
 * an int and deletes it from the top level.
 */
package com.meituan.android.common.statistics.InnerDataBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * log data统计质量，当前仅追踪错误cid统计
 */
public class CidQualityBuilder extends BaseInnerDataBuilder {

    private static final String CID_QUALITY_KEY = "cid_quality";

    private static class CidQualityHolder {
        static CidQualityBuilder instance = new CidQualityBuilder();
    }

    public static CidQualityBuilder getInstance() {
        return CidQualityHolder.instance;
    }

    @Override
    protected boolean isEnabled() {
        return enabled;
    }

    @Override
    protected JSONObject fillData(JSONObject lxData, JSONObject lxInnerData, JSONObject extra, long timestamp) {
        if (lxInnerData == null) {
            return lxInnerData;
        }
        try {
            if (lxData != null) {
                // optInt gives 0 when the key is missing or not numeric. For example, a log with
                // no cid_quality key still ends up with lx_inner_data.cid_quality = 0.
                int cidQuality = lxData.optInt(CID_QUALITY_KEY);
                lxInnerData.put(CID_QUALITY_KEY, cidQuality);
                // The value is removed only after it has been copied, so it survives only inside
                // the nested object.
                lxData.remove(CID_QUALITY_KEY);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returning from finally discards any exception, so the caller always gets the nested
            // object back.
            return lxInnerData;
        }
    }
}
