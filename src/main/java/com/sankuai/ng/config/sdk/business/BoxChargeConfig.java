/*
 * Holds meal box charge settings: a box type, a charge count and a per-box amount, read through
 * Lombok fluent getters such as chargeAmount(). None of the fields carry ConvertField. Builder2
 * setters write a private draft, and build() copies that draft into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * @Description 餐盒设置
 */
@Accessors(fluent = true)
@Getter
public class BoxChargeConfig {
    /**
     * 餐盒类型
     */
    private BoxChargeType boxChargeType;

    /**
     * 最低上限计费上限
     */
    private int chargeCount;

    /**
     * 每盒收费
     */
    private long chargeAmount;

    public BoxChargeConfig() {
    }

    /**
     * Copies all three fields, and a null source throws NullPointerException.
     */
    public BoxChargeConfig(BoxChargeConfig source) {
        this.boxChargeType = source.boxChargeType;
        this.chargeCount = source.chargeCount;
        this.chargeAmount = source.chargeAmount;
    }


    public static class Builder2{
        private BoxChargeConfig target = new BoxChargeConfig();

        public Builder2 setBoxChargeType(BoxChargeType boxChargeType) {
            target.boxChargeType = boxChargeType;
            return this;
        }

        public Builder2 setChargeCount(int chargeCount) {
            target.chargeCount = chargeCount;
            return this;
        }

        public Builder2 setChargeAmount(long chargeAmount) {
            target.chargeAmount = chargeAmount;
            return this;
        }

        public BoxChargeConfig build() {
            return new BoxChargeConfig(target);
        }
    }
}
