/*
 * Carries one status report (instruction UUID, printer puid, DriverStatus and ErrorReason),
 * assembled through the nested Builder. The fields are public and not final, so values set at
 * build time can still be reassigned afterwards. Any value the Builder never set stays null.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 功  能：打印状态传输参数
 */
@KeepThis
public class DriverStatusInfo {
    /**
     * 打印指令UUID
     */
    public String uuid;
    /**
     * 打印机UUID
     */
    public String puid;
    /**
     * 打印机状态
     */
    public DriverStatus driverStatus;
    /**
     * 状态错误的原因
     */
    public ErrorReason errorReason;

    private DriverStatusInfo(Builder builder) {
        this.uuid = builder.uuid;
        this.puid = builder.puid;
        this.driverStatus = builder.driverStatus;
        this.errorReason = builder.errorReason;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "DriverStatusInfo{" +
                "uuid='" + uuid + '\'' +
                ", puid='" + puid + '\'' +
                ", driverStatus=" + driverStatus +
                ", errorReason=" + errorReason +
                '}';
    }

    /**
     * Each setter stores its value and returns this for chaining. build() reads the current
     * values, so calling it again after further setter calls yields a second object whose fields
     * are not tied to the first.
     */
    public static final class Builder {
        private String uuid;
        private String puid;
        private DriverStatus driverStatus;
        private ErrorReason errorReason;

        private Builder() {
        }

        public Builder uuid(String val) {
            uuid = val;
            return this;
        }

        public Builder puid(String val) {
            puid = val;
            return this;
        }

        public Builder driverStatus(DriverStatus val) {
            driverStatus = val;
            return this;
        }

        public Builder errorReason(ErrorReason val) {
            errorReason = val;
            return this;
        }

        public DriverStatusInfo build() {
            return new DriverStatusInfo(this);
        }
    }
}
