/*
 * Builds the MQTT connection parameters for the Pike long-lived channel from the current app code,
 * device id, merchant number and login token, and picks the broker host from the active
 * environment. One shared instance is reached through getInstance. Each call to buildConnectParams
 * reads these values at call time and calls createHosts for the host list. Parameters built while
 * no login token exists therefore carry no token in the password.
 */
package com.sankuai.ng.business.channel.common;

import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.env.bean.EnvConfig;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.pike.iot.mqttclient.PikeMqttConnectParams;

import java.util.HashMap;
import java.util.Map;

/**
 * pike参数提供类
 */
public class ChannelConfigProvider implements ConnectParamsProvider {

    private static final String TAG = "ChannelConfigProvider";

    private static final String TEST_HOST = HostSetting.host();

    private static final String STAGING_HOST = HostSetting.host();

    private static final String PRODUCTION_HOST = HostSetting.host();

    /**
     * MQTT协议默认端口号
     */
    private static final int MQTT_PORT = 1883;

    private static final String CLIENT_ID_PREFIX = "rms.ls.rpc&";

    private ChannelConfigProvider() {

    }

    private static class ProviderHolder {
        private static final ChannelConfigProvider INSTANCE = new ChannelConfigProvider();
    }

    /**
     * Holder idiom: INSTANCE is created when ProviderHolder is first loaded, which JVM class
     * initialization does once, on the first getInstance call.
     */
    public static ChannelConfigProvider getInstance() {
        return ProviderHolder.INSTANCE;
    }

    @Override
    public PikeMqttConnectParams buildConnectParams() {
        int appCode = AppInfo.appCode;
        int deviceId = SdkConfig.getDeviceId();
        // The password is a JSON object of these fields. For example, app code 5 and device id
        // 1001 with no token give only the keys appCode=5 and deviceId=1001. The loginToken key is
        // added only when the token is non-empty.
        Map<String, Object> loginInfo = new HashMap<>();
        loginInfo.put("appCode", appCode);
        loginInfo.put("deviceId", deviceId);

        if (!StringUtils.isEmpty(UserCenter2.getInstance().getLoginToken())) {
            loginInfo.put("loginToken", UserCenter2.getInstance().getLoginToken());
        }
        String password = GsonUtils.toJson(loginInfo);

        PikeMqttConnectParams initParams = new PikeMqttConnectParams();

        initParams.setUsername(UserCenter2
                .getInstance()
                .getMerchantNo());

        initParams.setPassword(password);

        initParams.setPort(MQTT_PORT);

        initParams.setCleanSession(true);

        initParams.setAutoConnect(true);

        initParams.setKeepAliveInterval(10);

        // The client id joins the prefix, merchant number, device id and app code. For example,
        // merchant M1, device 1001 and app code 5 give rms.ls.rpc&M1-1001-5.
        String clientId = CLIENT_ID_PREFIX + UserCenter2.getInstance().getMerchantNo() + "-"
                + SdkConfig.getDeviceId() + "-" + AppInfo.appCode;

        // An exception from either setter is logged and swallowed, so the caller still gets the
        // params, possibly without a client id or hosts set.
        try {
            initParams.setClientId(clientId);
            initParams.setHosts(createHosts());
        } catch (Exception exception) {
            LogHelper.error(TAG, "{method_common = getInitParams,异常 exception = ", exception);
        }

        return initParams;
    }

    /**
     * Returns a one-element host array chosen by comparing the current environment code with PROD,
     * then STAGE. Any other environment code falls back to the test host.
     */
    private String[] createHosts() {
        EnvConfig config = EnvCenter.getInstance().getCurrentConfig();

        String[] hosts;
        if (config.appEnv.getCode() == AppEnv.PROD.getCode()) {
            hosts = new String[]{PRODUCTION_HOST};
            LogHelper.info(TAG, "{method_common = createUrls, 线上环境-urls = ", PRODUCTION_HOST);
        } else if (config.appEnv.getCode() == AppEnv.STAGE.getCode()) {
            hosts = new String[]{STAGING_HOST};
            LogHelper.info(TAG, "{method_common = createUrls, ST环境-urls = ", STAGING_HOST);
        } else {
            hosts = new String[]{TEST_HOST};
            LogHelper.info(TAG, "{method_common = createUrls, 测试环境-urls = ", TEST_HOST);
        }
        return hosts;
    }
}
