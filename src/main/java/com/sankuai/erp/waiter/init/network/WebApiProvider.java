/*
 * Configuration for the web API client: requests go to the environment URL from AppEnvConfigHelper
 * under a "web" path prefix. Its headers repeat the identity fields of the other providers and
 * also send merchantNo and loginToken as a Cookie.
 */
package com.sankuai.erp.waiter.init.network;

import android.text.TextUtils;

import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.network.interceptor.PathPrefixInterceptor;
import com.sankuai.ng.common.network.provider.NvConfigProvider;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.ng.kmp.common.info.AppEnvConfigHelper;
import com.sankuai.ng.retrofit2.Interceptor2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebApiProvider extends NvConfigProvider {
    public static final String RMS_WEB_API_NAME = "rmsWebApi";

    @Override
    public String getHost() {
        return AppEnvConfigHelper.INSTANCE.createUrlBuilder(false).toString();
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("appCode", "45");
        headers.put("versionCode", String.valueOf(AppInfo.versionCode));
        headers.put("model", AppInfo.model);

        if (!TextUtils.isEmpty(UserCenter2.getInstance8().getMerchantNo())) {
            headers.put("merchantNo", UserCenter2.getInstance8().getMerchantNo());
        }
        if (!TextUtils.isEmpty(UserCenter2.getInstance8().getLoginToken())) {
            headers.put("loginToken", UserCenter2.getInstance8().getLoginToken());
        }
        if (!DeviceInfoUtil.isProdOrStageEnv()) {
            // This client uses the header name x-shepherd-swimlane for the swimlane, sent only
            // outside production and staging.
            headers.put("x-shepherd-swimlane", EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").swimlane);
        }

        headers.put("unionId", SdkConfig.getUnionId());
        if (UserCenter2.getInstance8().getDeviceId() != 0) {
            headers.put("deviceId", String.valueOf(UserCenter2.getInstance8().getDeviceId()));
        }
        // Both headers carry the same master POS version code, and only when it is positive, so 0
        // or a negative value omits both.
        if (UserCenter2.getInstance8().getMasterPosVersionCode() > 0) {
            headers.put("masterPosVersionCode", String.valueOf(UserCenter2.getInstance8().getMasterPosVersionCode()));
            headers.put("lsVersion", String.valueOf(UserCenter2.getInstance8().getMasterPosVersionCode()));
        }
        // The Cookie is always added, even when not logged in. MessageFormat writes a null
        // merchant number or token as the text "null".
        headers.put("Cookie", MessageFormat.format("merchantNo={0}; loginToken={1}",
                UserCenter2.getInstance8().getMerchantNo(), UserCenter2.getInstance8().getLoginToken()));


        return headers;
    }

    @Override
    public List<Interceptor2> getCustomInterceptors() {
        ArrayList<Interceptor2> interceptors = new ArrayList<>();
        // "web" is the only custom interceptor, a path prefix.
        interceptors.add(new PathPrefixInterceptor("web"));
        return interceptors;
    }
}
