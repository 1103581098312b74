/*
 * Configures the network stack for the CAN_YIN_API service. It picks the host by environment,
 * takes the call factory from SharkManager, adds a token header and monitoring data from
 * MasterPosContext, and uses a single network-monitor interceptor.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import com.google.common.base.MoreObjects;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.net.NetMonitorInterceptor;
import com.sankuai.sjst.rms.ls.common.common.SettingUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 云端接口
 */
public class CanyinApiProvider extends BaseConfigProvider {

    public static final String URL_UNIQUE_KEY = "CAN_YIN_API";

    @Override
    public String getHost() {
        // STAGE and PROD have their own hosts; every other environment falls back to the test
        // host.
        switch (HostContext.getAppEnv().getEnv()) {
            case STAGE:
                return "http://openapi-stage.example";

            case PROD:
                return "https://openapi.example";

            default:
                return "http://openapi-test.example";
        }
    }

    @Override
    public final Call2.Factory2 getCallFactory() {
        return SharkManager.createFactory(isUseShark(), this);
    }

    @Override
    public Map<String, String> getCatExtraData() {
        HashMap<String, String> extraData = new HashMap<>();
        extraData.put("merchantNo", MasterPosContext.getDelayedMerchantNo());
        extraData.put("tenantId", MasterPosContext.getDelayedTenantId());
        // A missing device id is reported as "0", and a missing unionId as an empty string;
        // merchantNo and tenantId are passed exactly as returned.
        extraData.put("deviceId", MasterPosContext.getDeviceId() == null ? String.valueOf(0) : MasterPosContext.getDeviceId().toString());
        extraData.put("unionId", StringUtils.defaultString(MasterPosContext.getUnionId(), ""));
        return extraData;
    }

    /**
     * True only in online environments; SharkManager.createFactory receives this flag together
     * with the provider.
     */
    @Override
    public boolean isUseShark() {
        return HostContext.getAppEnv().getEnv().isOnline();
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // A null token is sent as an empty header value; firstNonNull never throws here because
        // its second argument is non-null.
        headers.put("X-Epassport-Token", MoreObjects.firstNonNull(MasterPosContext.getToken(), ""));
        return headers;
    }

    /**
     * Unlike CloudApiProvider, this adds no signature, header or time-sync interceptors and
     * registers no ApiCall adapter factory.
     */
    @Override
    public List<Interceptor2> getDefaultInterceptors() {
        List<Interceptor2> interceptors = new ArrayList<>();
        interceptors.add(new NetMonitorInterceptor());
        return interceptors;
    }

    @Override
    public int getCatFilter() {
        return SettingUtil.getCatFilter();
    }

}
