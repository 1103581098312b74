/*
 * Bridge method that reads the key parameter from the call's JSON params, looks up its value with
 * EmisConfigUtil and hands the result to the callback's success path.
 */
package com.sankuai.ng.business.setting.ui.mrn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sankuai.erp.wx.annotation.NotNull;
import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.setting.util.EmisConfigUtil;
import com.sankuai.ng.commonutils.GsonUtils;

/**
 * 描述：获取emis的具体配置，RN会通过mrn-bridge调用此方法
 */
public class GetEmisConfigAsync extends ApiMethodAsync {
    private static final String TAG = "MRNEmisConfigAsync";

    @Override
    public void execAsync(@Nullable Args args, @NonNull Callback callback) {
        String value = EmisConfigUtil.getEmisConfig((String) GsonUtils.getJsonValue(args.getParams(), "key"));
        callback.onSuccess(value);
    }

    @NotNull
    @Override
    public String getMethodName() {
        // Name the bridge exposes for this method; the caller must use this exact string.
        return "getEmisConfig";
    }

    @NotNull
    @Override
    public String getMethodScope() {
        // Scope string reported alongside the method name.
        return "default";
    }
}
