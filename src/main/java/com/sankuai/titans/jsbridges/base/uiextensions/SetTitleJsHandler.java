/*
 * Sets the page title from the parsed parameter, then keeps listening for title events. With a
 * non-empty subtitle, the whole raw parameter string is passed as JSON so the UI manager sees
 * every field. Without one, only the plain title is set. The success reply is sent before the
 * listener is registered, and each later title event is forwarded to the page through
 * jsCallbackJson.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.protocol.jsbridge.JsHandlerResultInfo;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.webcompat.elements.TitleEventListener;
import com.sankuai.titans.protocol.webcompat.jshost.JsHostContext;

import org.json.JSONObject;

public class SetTitleJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        setTitle((TitleParam)v);
    }

    public static class TitleParam {

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("subtitle")
        public String subtitle;
    }

    protected void setTitle(TitleParam param) {
        JsHostContext context = getJsHost().getUiManager();
        // The UI manager is checked before the parameter, so when both are missing the reply is
        // error 5 rather than 521.
        if (context == null) {
            jsCallback(new RespResult.Builder<Void>().setResultInfo(JsHandlerResultInfo.Error_5_ContextError).build());
            return;
        }
        if (param == null) {
            jsCallback(new RespResult.Builder<Void>().setResultInfo(JsHandlerResultInfo.Error_521_Param_Miss_or_Invalid).build());
            return;
        }
        if (!TextUtils.isEmpty(param.subtitle)) {
            try {
                // paramsString is the raw call parameter, not a rebuilt TitleParam, so extra
                // fields reach setTitleJson unchanged. A parse failure is only reported to
                // statistics, and the call still replies with success below.
                context.setTitleJson(new JSONObject(paramsString));
            } catch (Throwable th) {
                getJsHost().getTitansContext().getServiceManager().getStatisticsService().reportClassError("SetTitleJsHandler", "doExecSync", th);
            }
        } else {
            context.setTitle(param.title);
        }
        jsCallback(new RespResult.Builder<Void>().build());
        context.setTitleEventListener(new TitleEventListener() {
            @Override
            public void onEvent(JSONObject titleInfo) {
                jsCallbackJson(titleInfo);
            }
        });
    }
}
