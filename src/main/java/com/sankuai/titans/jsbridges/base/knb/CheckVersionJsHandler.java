/*
 * Answers a synchronous bridge call that asks for the version of each named bridge API, and
 * returns a map from API name to version string. execSync passes the parsed parameter to
 * getApiVersions. getApiVersions rejects a missing or empty list with error 521, and otherwise
 * fills one VersionResult entry per name. Each lookup first asks the service loader for a handler
 * registered under that name. If none is found, it asks the first web bridge delegate the loader
 * returns. A lookup that yields null or an empty string is reported as "0".
 */
package com.sankuai.titans.jsbridges.base.knb;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.meituan.serviceloader.ServiceLoaderManager;
import com.sankuai.titans.protocol.jsbridge.AbsJsHandler;
import com.sankuai.titans.protocol.jsbridge.IKnbWebBridgeDelegate;
import com.sankuai.titans.protocol.jsbridge.JsHandlerResultInfo;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.jsbridge.SyncJsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckVersionJsHandler extends SyncJsHandler<CheckVersionJsHandler.VersionParam, Object> {

    public static class VersionResult {

        /**
         * Keyed by the requested API name, so a name repeated in the request overwrites its own
         * entry and the map holds one entry per distinct name.
         */
        @Expose
        @SerializedName("infos")
        public Map<String, String> infos;

        public VersionResult() {
            infos = new HashMap<>();
        }
    }

    public static class VersionParam {

        @Expose
        @SerializedName("apis")
        public List<String> apis;
    }


    @Override
    protected Object execSync(VersionParam param) {
        return getApiVersions(param);
    }

    protected RespResult<VersionResult> getApiVersions(VersionParam param) {
        // A null parameter, a null list and an empty list all produce the same 521 error with no
        // result object.
        if (param == null || param.apis == null || param.apis.size() == 0) {
            return new RespResult.Builder<VersionResult>()
                    .setResultInfo(JsHandlerResultInfo.Error_521_Param_Miss_or_Invalid)
                    .build();
        }
        VersionResult result = new VersionResult();
        for (String api : param.apis) {
            String version = getApiVersion(api);
            // For apis ["a","b"], where only "a" resolves (to "2"), the result is
            // {"a":"2","b":"0"}.
            result.infos.put(api, TextUtils.isEmpty(version) ? "0" : version);
        }
        return new RespResult.Builder<VersionResult>().setResult(result).build();
    }

    private String getApiVersion(String api) {
        AbsJsHandler handler = null;
        // If the service lookup throws, the error is reported to the statistics service and
        // handler stays null, so the delegate fallback is tried instead.
        try {
            // 先查jsbridge框架中的service
            List<AbsJsHandler> services = ServiceLoaderManager.getServicesWithArgs(AbsJsHandler.class, api);
            if (services != null && !services.isEmpty()) {
                // When several handlers match the name, only the first one is consulted.
                handler = services.get(0);
            }
        } catch (Throwable th) {
            getJsHost().getTitansContext().getServiceManager().getStatisticsService().reportClassError("CheckVersionJsHandler", "getJsHandlerApiVersion", th);
        }
        if (handler != null) {
            // The handler's version is returned as is, even when empty. The delegate is then not
            // asked, and the caller turns the empty value into "0".
            String version = handler.getVersion();
            return version;
        } else {
            // Delegates are loaded with a null argument, and only the first one is asked for this
            // API's version.
            List<IKnbWebBridgeDelegate> providers = ServiceLoaderManager.getServicesWithArgs(IKnbWebBridgeDelegate.class, null);
            String version = null;
            final IKnbWebBridgeDelegate delegate = providers.get(0);
            if (delegate != null) {
                version = delegate.getApiVersion(api);
                if (!TextUtils.isEmpty(version)) {
                    return version;
                }
            }
        }
        // Reached when the delegate is null or gives an empty version.
        return null;
    }

    @Override
    protected boolean checkParams(VersionParam param) {
        // Validation is routed through isParamValid, which accepts everything here. The empty-list
        // check is done inside getApiVersions.
        return isParamValid(param);
    }

    protected boolean isParamValid(VersionParam param) {
        return true;
    }

}
