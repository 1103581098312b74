/*
 * Implements the "emisConfig" bridge method in scope "biz_order". It reads the "key" field from
 * the call's JSON params, looks that key up through OptConfigManager, and passes the resulting
 * string to the callback's success path.
 */
package com.sankuai.ng.waiter.ordertaking.mrn.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EmisConfigAsync extends ApiMethodAsync {
    private static final String TAG = "MRNOdcConfigAsync";

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        String key = GsonUtils.getJsonValue(args.getParams(), "key");
        String result = queryEmisConfig(key);
        // Success is reported with whatever value the lookup returned, and this method has no
        // error path.
        callback.onSuccess(result);
    }

    /**
     * Queries the option config for the key, logs the key and value together, and returns the
     * value unchanged.
     */
    private String queryEmisConfig(String key) {
        String value = OptConfigManager.getInstance().queryOptConfig(key);
        LogHelper.info(TAG, "getEmisConfig ："+key+value);
        return value;
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "emisConfig";
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_order";
    }
}
