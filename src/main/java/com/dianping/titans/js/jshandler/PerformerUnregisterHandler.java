/*
 * Unregisters through the globally held JSB performer, passing itself so the UnregisterResult can
 * be returned. Without a performer, the call fails at once with the "API not supported" error
 * code. isAvailable reports false in that same case.
 */
package com.dianping.titans.js.jshandler;

import com.dianping.titans.js.JsbPerformerHolder;
import com.dianping.titans.js.TypedJsHandler;
import com.dianping.titansmodel.UnregisterResult;
import com.sankuai.meituan.android.knb.bean.KNBJsErrorInfo;

import org.json.JSONObject;

public class PerformerUnregisterHandler extends TypedJsHandler<JSONObject, UnregisterResult> {
    @Override
    public void handle() {
        if (JsbPerformerHolder.getPerformer() == null) {
            jsCallbackError(KNBJsErrorInfo.Error_7_Api_Not_Support.getErrorCode(), "jsbPerformer not init");
            return;
        }
        JsbPerformerHolder.getPerformer().unregister(this);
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
