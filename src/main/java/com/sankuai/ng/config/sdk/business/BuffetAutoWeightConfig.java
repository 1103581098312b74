/*
 * Holds one boolean switch that is false unless set. It is read through buffetAutoEnterWeight()
 * and tagged by ConvertField with its key and intTrue = 1.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * @Description 自助餐称重
 */
@Accessors(fluent = true)
@Getter
public final class BuffetAutoWeightConfig {
    /**
     * 称重后是否自动录入重量
     */
    @ConvertField(value = "buffetAutoEnterWeight",intTrue = 1)
    boolean buffetAutoEnterWeight = false;

    public BuffetAutoWeightConfig() {
    }

    public BuffetAutoWeightConfig(BuffetAutoWeightConfig source) {
        this.buffetAutoEnterWeight = source.buffetAutoEnterWeight;
    }

    public static class Builder2 {
        private BuffetAutoWeightConfig target = new BuffetAutoWeightConfig();

        public Builder2 setBuffetAutoEnterWeight(boolean buffetAutoEnterWeight) {
            target.buffetAutoEnterWeight = buffetAutoEnterWeight;
            return this;
        }

        /**
         * Returns a copy of the draft, so later setter calls on this builder leave objects already
         * built unchanged.
         */
        public BuffetAutoWeightConfig build() {
            return new BuffetAutoWeightConfig(target);
        }
    }
}
