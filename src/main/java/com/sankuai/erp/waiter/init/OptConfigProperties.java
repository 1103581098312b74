package com.sankuai.erp.waiter.init;

import android.text.TextUtils;

import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.sjst.local.server.optconfig.properties.PropertiesBuilder;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * What the app hands OptConfigManager: the same device, account and host values the cloud
 * requests carry (see network/UniformConfigProvider), read at each call.
 */
public class OptConfigProperties implements PropertiesBuilder {

    @Override
    public int getDeviceId() {
        return UserCenter2.getInstance8().getDeviceId();
    }

    @Override
    public String getLoginToken() {
        return UserCenter2.getInstance8().getLoginToken();
    }

    @Override
    public String getAppCode() {
        return "45";
    }

    @Override
    public String getVersionName() {
        return AppInfo.versionName;
    }

    @Override
    public int getVersionCode() {
        return AppInfo.versionCode;
    }

    @Override
    public String getUnionId() {
        return SdkConfig.getUnionId();
    }

    @Override
    public String getModel() {
        return AppInfo.model;
    }

    @Override
    public String getMerchantNo() {
        return UserCenter2.getInstance8().getMerchantNo();
    }

    @Override
    public String getBrand() {
        return "ACME";
    }

    /**
     * The master POS id is kept as text; an empty or non-numeric one is 0.
     */
    @Override
    public int getMasterDeviceId() {
        String masterDeviceId = UserCenter2.getInstance8().getMasterPosDeviceId();
        try {
            return TextUtils.isEmpty(masterDeviceId) ? 0 : Integer.parseInt(masterDeviceId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String getHost() {
        return EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url;
    }

    /**
     * Kept in the app's files dir, so the last fetched configs survive a restart.
     */
    @Override
    public String getCacheFile() {
        return new File(AppContext.getContext().getFilesDir(), "optconfig").getAbsolutePath();
    }

    @Override
    public String getSwimlane() {
        return DeviceInfoUtil.isProdOrStageEnv() ? null : EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").swimlane;
    }

    /**
     * No key list is known on the app side: the app only reads single keys from the cache.
     */
    @Override
    public List<String> getKeys() {
        return Collections.emptyList();
    }
}
