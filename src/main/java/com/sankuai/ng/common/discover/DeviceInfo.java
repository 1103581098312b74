/*
 * Carries one device's identity, shop and network data. It travels as JSON in discovery packets
 * and is saved with Java serialization by DeviceInfoFileCache. equals and hashCode define
 * identity: KDS_TV devices by type and MAC address, all other types by deviceId. This lets
 * UdpDiscoverService replace a list entry when a newer packet for the same device arrives.
 */
package com.sankuai.ng.common.discover;

import com.google.gson.annotations.Expose;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 设备发现广播的设备内容
 */
public class DeviceInfo implements Serializable {

    /**
     * Kept fixed so that files written by DeviceInfoFileCache still deserialize after compatible
     * field changes.
     */
    private static final long serialVersionUID = -5809782578272943999L;

    // 门店ID
    public int poiId;

    // 商户号
    public String merchantNo;

    // 门店名称
    public String poiName;

    // 设备ID
    public int deviceId;

    // 设备名称
    public String deviceName;

    // 设备类型
    public String deviceType;

    // 设备状态
    public DeviceStatus deviceStatus;

    // 设备IP地址
    public String deviceIp;

    // 设备IP地址集合
    public List<String> deviceIpList;

    // 设备版本名称
    public String deviceVersonName;

    // 设备MAC地址
    public String macAddress;

    // 设备最近更新时间
    @Expose(deserialize = false, serialize = false)
    private long lastestUpdateTime;

    public long getLastestUpdateTime() {
        return this.lastestUpdateTime;
    }

    public void setLastestUpdateTime(long lastestUpdateTime) {
        this.lastestUpdateTime = lastestUpdateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        DeviceInfo that = (DeviceInfo) o;

        // If either side is KDS_TV, both sides must be KDS_TV with equal MAC addresses; for
        // example, a KDS_TV and a POS that share deviceId 7 are not equal, while two POS entries
        // with deviceId 7 are equal even with different IPs.
        if (StringUtils.contentEquals(DeviceType.KDS_TV.name(), this.deviceType)
                || StringUtils.contentEquals(DeviceType.KDS_TV.name(), that.deviceType)) {
            return StringUtils.contentEquals(this.deviceType, that.deviceType)
                    && StringUtils.contentEquals(macAddress, that.macAddress);
        }
        return deviceId == that.deviceId;
    }

    @Override
    public int hashCode() {
        // Matches equals: KDS_TV hashes by MAC address (0 for a null MAC, through
        // Objects.hashCode), and every other type hashes by deviceId itself.
        if (StringUtils.contentEquals(DeviceType.KDS_TV.name(), this.deviceType)) {
            return Objects.hashCode(macAddress);
        }
        return deviceId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceInfo{");
        sb.append("poiId=").append(poiId);
        sb.append(", merchantNo='").append(merchantNo).append('\'');
        sb.append(", poiName='").append(poiName).append('\'');
        sb.append(", deviceId=").append(deviceId);
        sb.append(", deviceName='").append(deviceName).append('\'');
        sb.append(", deviceType='").append(deviceType).append('\'');
        sb.append(", deviceStatus=").append(deviceStatus);
        sb.append(", deviceIp='").append(deviceIp).append('\'');
        sb.append(", deviceIpList=").append(deviceIpList);
        sb.append(", deviceVersonName='").append(deviceVersonName).append('\'');
        sb.append(", macAddress='").append(macAddress).append('\'');
        sb.append(", lastestUpdateTime=").append(lastestUpdateTime);
        sb.append('}');
        return sb.toString();
    }
}
