/*
 * Wider record of device details that transform reduces to a DeviceInfo, choosing which merchant
 * identifier to carry over.
 */
package com.sankuai.erp.waiter.service.actions.scan;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

@NoProGuard
public class DeviceInfoCompact {
    public int businessType;
    public int tenantId;
    public String merchantNo;
    public String unionId;
    public String deviceId;
    public String ipAddress;
    public String platform;
    public String masterPosVersion;
    public long configVersion;
    public String poiName;
    public int poiId;
    public int posId;
    public String disableWaiter;


    /**
     * businessType, platform, masterPosVersion, posId and disableWaiter are not carried into the
     * result.
     */
    public DeviceInfo transform() {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.unionId = unionId;
        deviceInfo.configVersion = configVersion;
        deviceInfo.poiName = poiName;
        deviceInfo.poiId = poiId;
        // A positive tenantId wins: tenantId 42 gives merchantNo "42"; tenantId 0 or less keeps
        // the merchantNo field as is.
        deviceInfo.merchantNo = tenantId > 0 ? String.valueOf(tenantId) : merchantNo;
        deviceInfo.deviceId = deviceId;
        deviceInfo.ipAddress = ipAddress;
        return deviceInfo;
    }
}
