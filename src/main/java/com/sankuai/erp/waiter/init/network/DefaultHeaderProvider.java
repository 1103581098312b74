/*
 * Builds the common identity headers for a connection provider that has no host of its own, since
 * getHost returns null. WaiterApiProvider installs an instance on ConnectManager2, so these
 * headers describe the app, device and logged-in merchant to that channel.
 */
package com.sankuai.erp.waiter.init.network;

import android.text.TextUtils;

import java.util.HashMap;

import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.network.provider.NvConfigProvider;
import com.sankuai.ng.component.devicesdk.SdkConfig;

public class DefaultHeaderProvider extends NvConfigProvider {
    @Override
    public String getHost() {
        return null;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("appCode", "45");
        headers.put("versionName", AppInfo.versionName);
        headers.put("versionCode", String.valueOf(AppInfo.versionCode));
        headers.put("model", AppInfo.model);
        headers.put("channel", AppInfo.channel);
        headers.put("brand", "ACME");
        // cityId is always sent, and its value is an empty string.
        headers.put("cityId", String.valueOf(""));
        headers.put("unionId", SdkConfig.getUnionId());
        // deviceId, merchantNo, loginToken and masterDeviceId are added only when set (non-zero or
        // non-empty), so a device that is not logged in omits them.
        if (UserCenter2.getInstance8().getDeviceId() != 0) {
            headers.put("deviceId", String.valueOf(UserCenter2.getInstance8().getDeviceId()));
        }
        if (!TextUtils.isEmpty(UserCenter2.getInstance8().getMerchantNo())) {
            headers.put("merchantNo", UserCenter2.getInstance8().getMerchantNo());
        }
        if (!TextUtils.isEmpty(UserCenter2.getInstance8().getLoginToken())) {
            headers.put("loginToken", UserCenter2.getInstance8().getLoginToken());
        }
        // businessTest is always present as "true" or "false".
        headers.put("businessTest", String.valueOf(UserCenter2.getInstance8().isUpdated()));
        if (!TextUtils.isEmpty(UserCenter2.getInstance8().getMasterPosDeviceId())) {
            headers.put("masterDeviceId", UserCenter2.getInstance8().getMasterPosDeviceId());
        }
        // The swimlane comes from the rmsAPI config entry and is sent only outside production and
        // staging.
        if (!DeviceInfoUtil.isProdOrStageEnv()) {
            headers.put("swimlane", EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").swimlane);
        }
        return headers;
    }
}
