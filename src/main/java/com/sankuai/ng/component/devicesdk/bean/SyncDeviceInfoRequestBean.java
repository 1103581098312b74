package com.sankuai.ng.component.devicesdk.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 同步设备&应用信息请求, built with newBuilder; fields not set stay null, 0 or false.
 */
@Keep
public class SyncDeviceInfoRequestBean {
    private String unionId;
    private int deviceId;
    private int appCode;
    private String os;
    private String ip;
    private String deviceSN;
    private boolean isMaster;
    private String cpuId;
    private String biosId;
    private String diskId;
    private String macAddress;

    private SyncDeviceInfoRequestBean(Builder builder) {
        this.unionId = builder.unionId;
        this.deviceId = builder.deviceId;
        this.appCode = builder.appCode;
        this.os = builder.os;
        this.ip = builder.ip;
        this.deviceSN = builder.deviceSN;
        this.isMaster = builder.isMaster;
        this.cpuId = builder.cpuId;
        this.biosId = builder.biosId;
        this.diskId = builder.diskId;
        this.macAddress = builder.macAddress;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getUnionId() {
        return unionId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getAppCode() {
        return appCode;
    }

    public String getOs() {
        return os;
    }

    public String getIp() {
        return ip;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public String getCpuId() {
        return cpuId;
    }

    public String getBiosId() {
        return biosId;
    }

    public String getDiskId() {
        return diskId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public static final class Builder {
        private String unionId;
        private int deviceId;
        private int appCode;
        private String os;
        private String ip;
        private String deviceSN;
        private boolean isMaster;
        private String cpuId;
        private String biosId;
        private String diskId;
        private String macAddress;

        private Builder() {
        }

        public Builder unionId(String val) {
            unionId = val;
            return this;
        }

        public Builder deviceId(int val) {
            deviceId = val;
            return this;
        }

        public Builder appCode(int val) {
            appCode = val;
            return this;
        }

        public Builder os(String val) {
            os = val;
            return this;
        }

        public Builder ip(String val) {
            ip = val;
            return this;
        }

        public Builder deviceSN(String val) {
            deviceSN = val;
            return this;
        }

        public Builder isMaster(boolean val) {
            isMaster = val;
            return this;
        }

        public Builder cpuId(String val) {
            cpuId = val;
            return this;
        }

        public Builder biosId(String val) {
            biosId = val;
            return this;
        }

        public Builder diskId(String val) {
            diskId = val;
            return this;
        }

        public Builder macAddress(String val) {
            macAddress = val;
            return this;
        }

        public SyncDeviceInfoRequestBean build() {
            return new SyncDeviceInfoRequestBean(this);
        }
    }
}
