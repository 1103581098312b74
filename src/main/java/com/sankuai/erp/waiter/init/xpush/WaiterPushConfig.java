/*
 * Supplies the XMD push SDK with this app's settings by extending XmdPushConfig. The app id comes
 * from AppConfig; the debug flag, union id and version come from AppInfo; the MAC address comes
 * from MacAddressUtils; the name, icons and notification color come from resources. Everything
 * else is fixed: a package name and key string, sound, pass-through and test mode off, both enable
 * flags on, zero channel and environment type, null from getAppIdKey, getAlternateKey and
 * getFallbackKey, and an empty token and message id.
 */
package com.sankuai.erp.waiter.init.xpush;

import com.sankuai.erp.waiter.AppConfig;
import com.sankuai.erp.waiter.R;
import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.erp.waiter.common.MacAddressUtils;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.xmd.bean.PushAppIdKey;
import com.sankuai.ng.common.xmd.config.XmdPushConfig;

public class WaiterPushConfig extends XmdPushConfig {


    public int getAppId() {
        return AppConfig.pushAppId;
    }

    public boolean isDebug() {
        return AppInfo.debug;
    }

    public String getUnionId() {
        return AppInfo.unionId;
    }

    public String getMacAddress() {
        // Reads the MAC address through the Application object that DeviceInfoUtil provides.
        return MacAddressUtils.getMacAddress3(DeviceInfoUtil.getApplication());
    }

    @Override
    public String getAppName() {
        return ResourceUtils.getString(R.string.nc_waiter_name);
    }

    @Override
    public String getSdkVersion() {
        return super.getSdkVersion();
    }

    public boolean isTestMode() {
        return false;
    }

    public String getPackageName() {
        return "com.sankuai.erp.ng.waiter";
    }

    public int getEnvType() {
        return 0;
    }

    @Override
    public String getKey() {
        return "rms_ng_waiter";
    }

    @Override
    public PushAppIdKey getAppIdKey() {
        return null;
    }


    @Override
    public boolean isSound() {
        return false;
    }

    @Override
    public boolean isPassThrough() {
        return false;
    }

    @Override
    public PushAppIdKey getAlternateKey() {
        return null;
    }

    @Override
    public PushAppIdKey getFallbackKey() {
        return null;
    }

    /**
     * The small, large and app icons all use the same launcher mipmap; getNotificationColor
     * returns a color resource id, not a resolved ARGB value.
     */
    public int getSmallIcon() {
        return R.mipmap.nc_ic_launcher;
    }

    public int getLargeIcon() {
        return R.mipmap.nc_ic_launcher;
    }

    public int getAppIcon() {
        return R.mipmap.nc_ic_launcher;
    }

    public int getNotificationColor() {
        return R.color.np_colorPrimary;
    }

    @Override
    public int getChannel() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled2() {
        return true;
    }

    @Override
    public int getVersion() {
        return AppInfo.versionCode;
    }

    @Override
    public String getPushToken() {
        return "";
    }

    @Override
    public String getPushMsgId() {
        return "";
    }
}
