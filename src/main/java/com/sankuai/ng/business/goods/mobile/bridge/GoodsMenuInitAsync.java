/*
 * Bridge method that parses menu init params from JSON and passes them, with the callback, to the
 * goods menu service, which then owns the reply. Null args or unparseable params are answered here
 * with code 400.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.common.bean.GoodsMenuInitParams;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuBridgeService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoodsMenuInitAsync extends ApiMethodAsync {

    static final String TAG = "GoodsMenuInitAsync";

    /**
     * Declared for callers; this class itself only sends ERROR_BAD_REQUEST.
     */
    public static final int ERROR_UNAUTHORIZED = 401;
    public static final int ERROR_BAD_REQUEST = 400;

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        GoodsMenuInitParams params = args == null ? null
                : GsonUtils.fromJson(args.getParams(), GoodsMenuInitParams.class);
        if (params == null) {
            callback.onError(ERROR_BAD_REQUEST, "param parse failed");
            return;
        }

        // Logging happens only after parsing succeeds, so failed calls leave no init entry.
        LogHelper.monitor(TAG,"init");
        ServiceLocator.getService(IGoodsMenuBridgeService.class).init(params,callback);
    }


    @Override
    public @NotNull
    String getMethodScope() {
        return "biz_dish";
    }

    @Override
    public @NotNull
    String getMethodName() {
        return "onInit";
    }


    /**
     * 如果字符串为空 就转换为null
     */
    private String emptyToNull(String source){
        // A blank string, including a whitespace-only one, becomes null; anything else is returned
        // unchanged.
        if(StringUtils.isBlank(source)) return null;
        return source;
    }

}
