/*
 * Holds the refund-way flag, which defaults to false. Per the field comment, false means the big
 * code scans the small code plus an entered order number, and true means single-code scanning.
 * Builder2 sets the flag on a draft, and build() returns a copy.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * @Description 退款方式
 */
@Accessors(fluent = true)
@Getter
public final class ClearWayConfig {

    /**
     * 退款方式： 大码扫小码+输单号 = false, 单码扫码 = true
     */
    @ConvertField(value = "clearWay",intTrue = 1)
    boolean clearWay = false;

    public ClearWayConfig() {
    }

    public ClearWayConfig(ClearWayConfig source) {
        this.clearWay = source.clearWay;
    }

    public static class Builder2 {
        private ClearWayConfig target = new ClearWayConfig();

        public Builder2 setClearWay(boolean clearWay) {
            target.clearWay = clearWay;
            return this;
        }

        public ClearWayConfig build() {
            return new ClearWayConfig(target);
        }
    }
}
