/*
 * A singleton builder that puts the current time under "rtm" when the clock is synced. It also
 * copies an "stm_sync" flag from the log into lx_inner_data. onPreBuild takes the flag out of the
 * top-level data and into stmSync. isEnabled and fillData then read stmSync, and onPrepare clears
 * it, so the flag lasts for a single buildInnerData call.
 */
package com.meituan.android.common.statistics.InnerDataBuilder;

import android.content.Context;

import com.meituan.android.common.statistics.utils.TimeUtils3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计内部数据组装类，填充rtm与stm_sync字段<br>
 */
public class RtmBuilder extends BaseInnerDataBuilder {

    private static final String RTM_KEY = "rtm";
    private static final String STM_SYNC_KEY = "stm_sync";
    /**
     * Carries the log's stm_sync value from onPreBuild through isEnabled and fillData to onPrepare
     * within one build.
     */
    private boolean stmSync = false;

    private static class RtmHolder {
        static RtmBuilder instance = new RtmBuilder();
    }

    public static RtmBuilder getInstance() {
        return RtmHolder.instance;
    }

    @Override
    protected void onPreBuild(Context context, JSONObject lxData, JSONObject extra, long timestamp) {
        try {
            if (lxData != null && lxData.has(STM_SYNC_KEY)) {
                // remove runs before the cast. A non-Boolean value is therefore still taken off
                // the log, the ClassCastException is caught, and stmSync stays as it was.
                stmSync = (boolean) lxData.remove(STM_SYNC_KEY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject fillData(JSONObject lxData, JSONObject lxInnerData, JSONObject extra, long timestamp) {
        if (lxInnerData == null) {
            return lxInnerData;
        }
        try {
            // When the clock is not synced but stm_sync is true, only stm_sync is written and rtm
            // is left out.
            if (TimeUtils3.isTimeSynced()) {
                lxInnerData.put(RTM_KEY, TimeUtils3.getCurrentTime());
            }
            if (stmSync) {
                lxInnerData.put(STM_SYNC_KEY, stmSync);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return lxInnerData;
        }
    }

    @Override
    public boolean isEnabled() {
        // If the clock is not synced and the log had no stm_sync true, the base class creates no
        // lx_inner_data at all.
        return enabled && (TimeUtils3.isTimeSynced() || stmSync);
    }

    @Override
    protected void onPrepare(Context context, JSONObject result) {
        // Clearing the flag after each build stops the next log from inheriting it. This also runs
        // when the builder was disabled.
        stmSync = false;
    }
}
