package com.sankuai.erp.waiter.init;

import android.os.Build;

import com.sankuai.ng.business.common.monitor.config.BaseMonitorEnvironment;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.time.TimeManager2;

/**
 * The waiter's side of the business monitor reports (RmsMonitorManager): app and device from
 * AppInfo (filled by BaseConfigInit), shop, account and device ids from the signed-in UserCenter2,
 * time from TimeManager2. Every value is read at report time, so reports made before login carry
 * empty ids and later ones the shop's.
 */
public class WaiterMonitorEnvironment extends BaseMonitorEnvironment {

    @Override
    public int getAppCode() {
        return AppInfo.appCode;
    }

    @Override
    public String getAppVersion() {
        return AppInfo.versionName;
    }

    @Override
    public String getDeviceId() {
        return String.valueOf(UserCenter2.getInstance().getDeviceId());
    }

    @Override
    public int getBusinessLine() {
        // the app sets no business line of its own
        return 0;
    }

    @Override
    public int getTenantId() {
        return UserCenter2.getInstance().getTenantId();
    }

    @Override
    public int getPoiId() {
        return UserCenter2.getInstance().getPoiId();
    }

    @Override
    public String getSn() {
        return "";
    }

    @Override
    public String getSystemName() {
        return "android";
    }

    @Override
    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getModel() {
        return AppInfo.deviceModel;
    }

    @Override
    public String getBrand() {
        return AppInfo.brand;
    }

    @Override
    public int getAccountId() {
        return UserCenter2.getInstance().getAccountId();
    }

    @Override
    public String getUnionId() {
        return AppInfo.catUnionId != null ? AppInfo.catUnionId : AppInfo.uuid;
    }

    @Override
    public long getSntpTime() {
        return TimeManager2.getInstance().now();
    }

    @Override
    public String getMeChartNo() {
        return UserCenter2.getInstance().getMerchantNo();
    }
}
