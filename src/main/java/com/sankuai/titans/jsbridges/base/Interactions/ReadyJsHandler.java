/*
 * Answers a page's ready call by deciding whether the current page URL may use the bridge. URLs on
 * the configured bridge whitelist succeed at once. Other URLs go through the first
 * JsBridgeAccessService, whose callback produces success or fail. An empty URL gets a context
 * error instead.
 */
package com.sankuai.titans.jsbridges.base.Interactions;

import android.text.TextUtils;

import com.sankuai.meituan.serviceloader.ServiceLoaderManager;
import com.sankuai.titans.config.ConfigManager;
import com.sankuai.titans.protocol.jsbridge.AbstractJsHandler;
import com.sankuai.titans.protocol.jsbridge.IJsBridgeManager;
import com.sankuai.titans.protocol.jsbridge.JsBridgeAccessService;
import com.sankuai.titans.protocol.jsbridge.JsHandlerResultInfo;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.utils.ProviderUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ReadyJsHandler extends AbstractJsHandler {

    @Override
    protected void onExecute(final Object data) {
        final String url = getJsHost().getPageContext().getUrl();
        if (TextUtils.isEmpty(url)) {
            jsCallback(new RespResult.Builder().setError(JsHandlerResultInfo.Error_5_ContextError.code(), "url is null").build());
        } else {
            final List whiteList = ConfigManager.getWebConfig().bridge.whiteList;
            // A null whitelist becomes an empty set, so the check falls through to the access
            // request. Otherwise the list is copied into a sorted TreeSet for the lookup.
            final Set whiteSet = null == whiteList ? new HashSet<>() : new TreeSet<>(whiteList);
            if (ProviderUtils.isInWhiteList(url, whiteSet)) {
                jsCallback(new RespResult.Builder().build());
            } else {
                //申请认证
                List<JsBridgeAccessService> services = ServiceLoaderManager.getServicesWithArgs(JsBridgeAccessService.class, null);

                // The request is keyed by the bridge app id from the Titans context. The page's
                // reply waits for onSuccess or onFail, and the granted accessSet is not examined
                // here.
                services.get(0).requestBridgeAccess(this, getJsHost().getTitansContext().getAppInfo().getBridgeAppId(), new IJsBridgeManager.IBridgeAccessCallback() {
                    @Override
                    public void onSuccess(List<String> accessSet) {
                        jsCallback(new RespResult.Builder().build());
                    }

                    @Override
                    public void onFail() {
                        final RespResult.Builder rb = new RespResult.Builder();
                        rb.setStatus("fail");
                        jsCallback(rb.build());
                    }
                });
            }
        }
    }

}
