/*
 * Adds a nested "lx_inner_data" object to a log JSON object through a fixed sequence of hooks that
 * subclasses fill in. buildInnerData stores the context, then calls onPreBuild. If the subclass
 * reports itself enabled, it gets or creates the nested object and passes it to fillData. It then
 * calls onPrepare with that object, and returns the outer log object.
 */
package com.meituan.android.common.statistics.InnerDataBuilder;

import android.content.Context;

import org.json.JSONObject;

public abstract class BaseInnerDataBuilder {

    private static final String LX_INNER_DATA_KEY = "lx_inner_data";

    protected volatile boolean enabled = true;

    private Context context = null;

    protected Context getContext() {
        return context;
    }

    protected abstract boolean isEnabled();

    protected JSONObject buildInnerData(Context context, JSONObject lxData, JSONObject extra, long timestamp) {
        JSONObject result = null;
        // The context is stored before the null check, so getContext() returns the context from
        // the latest call, including calls that pass null data.
        this.context = context;
        // With null data no hook runs, not even onPrepare, and the caller gets null.
        if (lxData == null) {
            return result;
        }
        onPreBuild(context, lxData, extra, timestamp);

        // fill lx_inner_data
        if (isEnabled()) {
            // An existing nested object is reused, so several builders run on the same log all add
            // into one lx_inner_data.
            result = lxData.optJSONObject(LX_INNER_DATA_KEY);
            if (result == null) {
                try {
                    result = new JSONObject();
                    lxData.put(LX_INNER_DATA_KEY, result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            fillData(lxData, result, extra, timestamp);
        }
        // This runs whether or not the builder is enabled; when it is disabled, result is still
        // null here.
        onPrepare(context, result);
        // The outer object is returned, not the nested one.
        return lxData;
    }

    protected void onPreBuild(Context context, JSONObject lxData, JSONObject extra, long timestamp) {

    }

    protected void onPrepare(Context context, JSONObject result) {

    }

    protected abstract JSONObject fillData(JSONObject lxData, JSONObject lxInnerData, JSONObject extra, long timestamp);

}
