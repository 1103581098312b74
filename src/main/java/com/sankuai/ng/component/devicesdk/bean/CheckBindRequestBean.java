/*
 * Request holding a union ID with device, app code and store identifiers, put together through a
 * chained Builder. newBuilder returns an empty builder. Each setter stores one value and returns
 * the builder, and build copies the current values into a new bean.
 */
package com.sankuai.ng.component.devicesdk.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * CheckBindRequest request
 */
@Keep
public class CheckBindRequestBean {
    private String unionId;

    /**
     * 设备编号
     */
    private int deviceId;

    /**
     * 系统appCode
     */
    private int appCode;

    /**
     * 门店id
     */
    private int poiId;

    private CheckBindRequestBean(Builder builder) {
        this.unionId = builder.unionId;
        this.deviceId = builder.deviceId;
        this.appCode = builder.appCode;
        this.poiId = builder.poiId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String unionId;
        private int deviceId;
        private int appCode;
        private int poiId;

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

        public Builder poiId(int val) {
            poiId = val;
            return this;
        }

        /**
         * Unset ints stay 0 and an unset unionId stays null; the builder can be reused, and each
         * build makes a separate bean.
         */
        public CheckBindRequestBean build() {
            return new CheckBindRequestBean(this);
        }
    }
}
