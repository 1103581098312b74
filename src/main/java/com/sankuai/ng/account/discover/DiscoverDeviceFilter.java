/*
 * Accepts a discovered device only under four conditions. This device must be a slave, and the
 * discovered one must not be null or lost. It must belong to the logged-in store and merchant. Its
 * IP must differ from the manager's current master record. For example, with the stored master at
 * IP A, a same-store device found at IP B passes, while one found at IP A is dropped.
 */
package com.sankuai.ng.account.discover;

import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.discover.DeviceStatus;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.functions.Predicate;

public class DiscoverDeviceFilter implements Predicate<DeviceInfo> {
    public static final String TAG = "DiscoverDevicefilter";

    @Override
    public boolean test(DeviceInfo deviceInfo) throws Exception {
        return isDeviceIpChanged(deviceInfo);
    }

    public boolean isDeviceIpChanged(DeviceInfo deviceInfo) throws Exception {
        if (UserCenter2.getInstance().isMasterPos()) {
            // 是主收银 则过滤
            return false;
        }

        if (deviceInfo == null || deviceInfo.deviceStatus == DeviceStatus.LOST) {
            // 过滤空或已下线的设备
            return false;
        }

        if (UserCenter2.getInstance().getPoiId() != deviceInfo.poiId) {
            // 不是同一个门店
            return false;
        }

        if (!StringUtils.contentEquals(UserCenter2.getInstance().getMerchantNo(), deviceInfo.merchantNo)) {
            // 不是同一个商户
            return false;
        }

        // The comparison is against the manager's master record, not deviceMap, so a pass means
        // the address differs from the one currently stored for the master.
        DeviceInfo masterDevices = DeviceDiscoverManager.getInstance().getDeviceInfo();
        if (StringUtils.contentEquals(masterDevices.deviceIp, deviceInfo.deviceIp)) {
            // ip 地址没有变化
            return false;
        }

        LogHelper.info(TAG, "\u4e3b\u6536\u94f6ip\u53d1\u73b0\u53d8\u5316 -> " + deviceInfo + "  \u5f53\u524d\u4e3b\u6536\u94f6 -> " + masterDevices);
        return true;
    }
}
