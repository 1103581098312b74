/*
 * Supplies the update library's UpdateEnvironment with this app's identity. The version name,
 * description, ticket, version code, debug flag and app id are read from AppInfo fields on each
 * call, the merchant number from UserCenter2, and the app name from a string resource. Some values
 * are fixed: the publish key and the platform string are constants, the target version code and
 * cached uid are zero, and the app key is an empty string.
 */
package com.sankuai.erp.waiter.init.update;

import android.os.Build;

import com.sankuai.erp.waiter.R;
import com.sankuai.ng.business.common.update.UpdateEnvironment;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.utils.ResourceUtils;

public class WaiterUpdateConfig implements UpdateEnvironment {

    @Override
    public String getAppVersion() {
        return AppInfo.versionName;
    }

    @Override
    public String getVersionDesc() {
        return AppInfo.versionDesc;
    }

    @Override
    public String getAppName() {
        return ResourceUtils.getString(R.string.nc_waiter_name);
    }

    @Override
    public String getAppTicket() {
        return AppInfo.appTicket;
    }

    @Override
    public String getMerchantNo() {
        return UserCenter2.getInstance().getMerchantNo();
    }

    @Override
    public String getAppPublishNo() {
        // Constant publish key, unlike the version fields, which come from AppInfo.
        return "ng_waiter";
    }

    @Override
    public int getApkVersionCode() {
        return AppInfo.versionCode;
    }

    @Override
    public int getApkTargetVersionCode(){
        return 0;
    }

    @Override
    public boolean isDebugMode() {
        return AppInfo.debug;
    }

    @Override
    public long getOdinAppId() {
        return AppInfo.odinAppId;
    }

    @Override
    public String getPlatform() {
        return "android";
    }

    @Override
    public int getAndroidVersionCode() {
        // Reports the device's OS API level, not this app's version code.
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getOdinAppkey() {
        return "";
    }

    @Override
    public long getCacheUid() {
        return 0L;
    }
}
