/*
 * Holds one camera scan pay switch that is false by default and read via cameraScanPay(). Builder2
 * writes a draft, and build() hands out a copy of it.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * @Description 摄像头扫码
 */
@Accessors(fluent = true)
@Getter
public final class CameraScanPayConfig {

    /**
     * 是否开启摄像头扫码， 默认false
     */
    @ConvertField(value = "cameraScanPay",intTrue = 1)
    boolean cameraScanPay = false;

    public CameraScanPayConfig() {
    }

    /**
     * Copies the flag from source, and passing null throws NullPointerException.
     */
    public CameraScanPayConfig(CameraScanPayConfig source) {
        this.cameraScanPay = source.cameraScanPay;
    }

    public static class Builder2 {
        private CameraScanPayConfig target = new CameraScanPayConfig();

        public Builder2 setCameraScanPay(boolean cameraScanPay) {
            target.cameraScanPay = cameraScanPay;
            return this;
        }

        public CameraScanPayConfig build() {
            return new CameraScanPayConfig(target);
        }
    }
}
