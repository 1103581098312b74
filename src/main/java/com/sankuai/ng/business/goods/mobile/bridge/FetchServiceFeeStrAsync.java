/*
 * Bridge method that parses a scene number from the JSON params and returns the service fee notice
 * text built for that scene. Missing or unparseable params end in an error callback with code 401.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FetchServiceFeeStrAsync extends ApiMethodAsync {

    static final String TAG = "FetchServiceFeeStrAsync";

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        String json = args == null ? null : args.getParams();
        LogHelper.monitor(TAG, "execAsync " + "FetchServiceFeeStrAsync " + json);
        // Gson leaves scene at 0 when the JSON omits it, so "{}" still succeeds and builds the
        // notice for scene 0.
        Params params = json == null ? null : GsonUtils.fromJson(json, Params.class);
        if (params == null) {
            // The callback is null-checked here and below even though it is annotated not-null, so
            // a null callback turns the call into a silent no-op.
            if (callback != null) {
                callback.onError(ErrorCodes2.ERROR_UNAUTHORIZED, "参数解析错误");
            }
            return;
        }
        int scene = params.scene;
        if (callback != null) {
            callback.onSuccess(ServiceFeeUtils.buildFeeNotice(scene));
        }
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_dish";
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "biz_dish_fetchServiceFee";
    }

    static class Params implements Serializable {
        int scene;
    }

}
