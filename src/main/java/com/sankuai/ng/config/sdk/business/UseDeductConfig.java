/*
 * Holds whether bills use deductions, starting at true, read via useDeduct() and tagged with
 * ConvertField key useDeduct and intTrue = 1. Builder2 sets it on a draft, and build() copies it
 * out.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public class UseDeductConfig {
    /**
     * 账单是否使用 抵扣
     */
    @ConvertField(value = "useDeduct",intTrue = 1)
    boolean useDeduct = true;
    public UseDeductConfig(){}

    public UseDeductConfig(UseDeductConfig source){
        this.useDeduct = source.useDeduct;
    }

    public static class Builder2{
        private UseDeductConfig target = new UseDeductConfig();

        public Builder2 setUseDeduct(boolean useDeduct) {
            target.useDeduct = useDeduct;
            return this;
        }

        public UseDeductConfig build() {
            return new UseDeductConfig(target);
        }
    }
}
