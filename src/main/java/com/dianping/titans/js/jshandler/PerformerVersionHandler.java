/*
 * Asks the globally held JSB performer for version information and passes itself to receive the
 * VersionResult. Without a performer, the call fails with the "API not supported" error code.
 */
package com.dianping.titans.js.jshandler;

import com.dianping.titans.js.JsbPerformerHolder;
import com.dianping.titans.js.TypedJsHandler;
import com.dianping.titans.js.VersionResult;
import com.sankuai.meituan.android.knb.bean.KNBJsErrorInfo;

import org.json.JSONObject;

public class PerformerVersionHandler extends TypedJsHandler<JSONObject, VersionResult> {
    @Override
    public void handle() {
        if (JsbPerformerHolder.getPerformer() == null) {
            jsCallbackError(KNBJsErrorInfo.Error_7_Api_Not_Support.getErrorCode(), "jsbPerformer not init");
        } else {
            // The raw argsJson from the JavaScript bean is passed on as is, not the typed args.
            JsbPerformerHolder.getPerformer().queryVersion(getJsBean().argsJson, this);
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

    /**
     * Declares this handler's own version as "1.2.0", overriding the value inherited from
     * TypedJsHandler.
     */
    @Override
    protected String getVersion() {
        return "1.2.0";
    }
}
