/*
 * Holds whether bills use a service fee, true unless the builder sets false, read via
 * useServiceFee() with ConvertField key useServiceFee and intTrue = 1. Builder2 edits a draft, and
 * build() copies it.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public class UseServiceFeeConfig {
    /**
     * 账单是否使用 服务费
     */
    @ConvertField(value = "useServiceFee",intTrue = 1)
    boolean useServiceFee = true;
    public UseServiceFeeConfig(){}

    /**
     * A null source throws NullPointerException.
     */
    public UseServiceFeeConfig(UseServiceFeeConfig source){
        this.useServiceFee = source.useServiceFee;
    }

    public static class Builder2{
        private UseServiceFeeConfig target = new UseServiceFeeConfig();

        public Builder2 setUseServiceFee(boolean useServiceFee) {
            target.useServiceFee = useServiceFee;
            return this;
        }

        public UseServiceFeeConfig build() {
            return new UseServiceFeeConfig(target);
        }
    }
}
