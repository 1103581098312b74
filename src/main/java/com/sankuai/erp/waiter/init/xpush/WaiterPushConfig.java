package com.sankuai.erp.waiter.init.xpush;

import com.sankuai.erp.waiter.AppConfig;
import com.sankuai.erp.waiter.R;
import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.erp.waiter.common.MacAddressUtils;
import com.sankuai.ng.common.info.AppInfo2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.xmd.bean.PushAppIdKey;
import com.sankuai.ng.common.xmd.config.XmdPushConfig;

/**
 * Mostly fixed push settings. Only appId, debug, unionId and the MAC address come from runtime
 * state.
 */
public class WaiterPushConfig extends XmdPushConfig {


    @Override
    public int getAppId() {
        return AppConfig.pushAppId;
    }

    @Override
    public boolean isDebug() {
        return AppInfo2.debug;
    }

    @Override
    public String getUnionId() {
        return AppInfo2.unionId;
    }

    @Override
    public String getMacAddress() {
        // The MAC is looked up again on each call, using the application context.
        return MacAddressUtils.getMacAddress3(DeviceInfoUtil.getApplication());
    }

    @Override
    public String getAppName() {
        return ResourceUtils.getString(R.string.nc_waiter_name);
    }

    /**
     * Delegates to the parent unchanged.
     */
    @Override
    public String getSdkVersion() {
        return super.getSdkVersion();
    }

    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public String getPackageName() {
        return "com.sankuai.erp.ng.waiter";
    }

    @Override
    public int getEnvType() {
        return 0;
    }

    @Override
    public String getAppKey() {
        return "rms_ng_waiter";
    }

    /**
     * No primary, secondary or backup key is given, and both primary and secondary push are
     * switched off.
     */
    @Override
    public PushAppIdKey getPrimaryPushKey() {
        return null;
    }


    @Override
    public boolean isPrimaryPushEnabled() {
        return false;
    }

    @Override
    public boolean isSecondaryPushEnabled() {
        return false;
    }

    @Override
    public PushAppIdKey getSecondaryPushKey() {
        return null;
    }

    @Override
    public PushAppIdKey getBackupPushKey() {
        return null;
    }

    @Override
    public int getSmallIcon() {
        // Resource IDs, not loaded bitmaps; all three icons use the launcher mipmap.
        return R.mipmap.nc_ic_launcher;
    }

    @Override
    public int getLargeIcon() {
        return R.mipmap.nc_ic_launcher;
    }

    @Override
    public int getAppIcon() {
        return R.mipmap.nc_ic_launcher;
    }

    @Override
    public int getNotificationColor() {
        // A color resource ID, not a resolved ARGB value.
        return R.color.np_colorPrimary;
    }

    @Override
    public String getChannel() {
        return "";
    }
}
