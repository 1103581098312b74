/*
 * Forwards a typed API call to the globally held JSB performer and passes itself, so the performer
 * can deliver the ApiResult back. Without a performer, the call fails with the "API not supported"
 * error code. isAvailable reports false in that same case.
 */
package com.dianping.titans.js.jshandler;

import com.dianping.titans.js.JsbPerformerHolder;
import com.dianping.titans.js.TypedJsHandler;
import com.dianping.titansmodel.ApiResult;
import com.dianping.titansmodel.apimodel.ApiParam;
import com.sankuai.meituan.android.knb.bean.KNBJsErrorInfo;

public class PerformerApiHandler extends TypedJsHandler<ApiParam, ApiResult> {
    @Override
    public void handle() {
        if (JsbPerformerHolder.getPerformer() == null) {
            jsCallbackError(KNBJsErrorInfo.Error_7_Api_Not_Support.getErrorCode(), "jsbPerformer not init");
        } else {
            JsbPerformerHolder.getPerformer().invokeApi(getArgs(), this);
        }
    }

    @Override
    public boolean isAvailable() {
        return JsbPerformerHolder.getPerformer() != null;
    }

    @Override
    public int getPriority() {
        return 1;
    }
}
