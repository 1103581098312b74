/*
 * Serializable holder for one device's store and network details, with public fields that callers
 * read and write directly. isValid accepts an instance only when poiId is nonzero and merchantNo
 * is non-empty. copy builds a new instance that carries only part of the fields.
 */
package com.sankuai.erp.waiter.service.actions.scan;

import android.text.TextUtils;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

import java.io.Serializable;

/**
 * 二维码信息
 */
@NoProGuard
public class DeviceInfo implements Serializable {
    public String unionId;
    /**
     * 配置版本号
     */
    public long configVersion;
    public String poiName;
    public int poiId;
    public String merchantNo;
    public String ipAddress;
    @Deprecated
    public int posId;
    public String deviceId;
    public String masterPosVersion;

    /**
     * Both checks must pass, so poiId 0 or a null or empty merchantNo makes the info invalid.
     */
    public boolean isValid() {
        return poiId != 0 && !TextUtils.isEmpty(merchantNo);
    }

    /**
     * Only poiId, poiName, deviceId, ipAddress, masterPosVersion and merchantNo are copied;
     * unionId, configVersion and posId keep their defaults (null, 0, 0) in the new instance.
     */
    public DeviceInfo copy() {
        DeviceInfo info = new DeviceInfo();
        info.poiId = poiId;
        info.poiName = poiName;
        info.deviceId = deviceId;
        info.ipAddress = ipAddress;
        info.masterPosVersion = masterPosVersion;
        info.merchantNo = merchantNo;
        return info;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "unionId='" + unionId + '\'' +
                ", configVersion=" + configVersion +
                ", poiName='" + poiName + '\'' +
                ", poiId=" + poiId +
                ", merchantNo='" + merchantNo + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", posId=" + posId +
                ", deviceId='" + deviceId + '\'' +
                ", masterPosVersion='" + masterPosVersion + '\'' +
                '}';
    }
}
