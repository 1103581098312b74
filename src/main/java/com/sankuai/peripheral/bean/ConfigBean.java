/*
 * Holds one peripheral connection setting: connection type, device type, channel address and an
 * inner flag. There are no setters, so the values come only from the constructor, either directly
 * or through the nested fluent builder. The builder passes on whatever was set and leaves unset
 * references null and the flag false. toString prints all four values for logging.
 */
package com.sankuai.peripheral.bean;

import com.sankuai.peripheral.info.ConnectType;
import com.sankuai.peripheral.info.DeviceType;

public class ConfigBean {

    private ConnectType connectType;
    //Device type
    private DeviceType deviceType;
    //Connection address
    private String channelAddress;
    private boolean isInner;

    public ConfigBean(ConnectType connectType, DeviceType deviceType, String channelAddress, boolean isInner) {
        this.connectType = connectType;
        this.deviceType = deviceType;
        this.channelAddress = channelAddress;
        this.isInner = isInner;
    }

    public ConnectType getConnectType() {
        return connectType;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getChannelAddress() {
        return channelAddress;
    }

    public boolean isInner() {
        return isInner;
    }

    @Override
    public String toString() {
        // The address is wrapped in single quotes so empty or space-padded values stay visible,
        // and a null address prints as null.
        return "ConfigBean{" +
                "connectType=" + connectType +
                ", deviceType=" + deviceType +
                ", channelAddress='" + channelAddress + '\'' +
                ", isInner=" + isInner +
                '}';
    }

    /**
     * Each with-method stores one value and returns the same builder so calls can chain, and a
     * later call for the same field overwrites the earlier one. build can be called repeatedly,
     * and each call makes a new bean from the current values.
     */
    public static final class SystemConfigBuilder {

        private ConnectType connectType;
        private DeviceType deviceType;
        private String channelAddress;
        private boolean isInner;

        public SystemConfigBuilder withConnectType(ConnectType connectType) {
            this.connectType = connectType;
            return this;
        }

        public SystemConfigBuilder withDeviceType(DeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public SystemConfigBuilder withChannelAddress(String channelAddress) {
            this.channelAddress = channelAddress;
            return this;
        }

        public SystemConfigBuilder withIsInner(boolean isInner) {
            this.isInner = isInner;
            return this;
        }

        public ConfigBean build() {
            return new ConfigBean(connectType, deviceType, channelAddress, isInner);
        }

    }


}
