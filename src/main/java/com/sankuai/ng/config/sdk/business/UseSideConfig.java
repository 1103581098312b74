/*
 * Holds whether side dish specs are used, true by default and read through useSide(). Builder2
 * edits a draft and build() returns a copy, so turning it off needs an explicit setUseSide(false).
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public class UseSideConfig {
    /**
     * 是否有配餐规格
     */
    @ConvertField(value = "useSide",intTrue = 1)
    boolean useSide = true;
    public UseSideConfig(){}

    public UseSideConfig(UseSideConfig source){
        this.useSide = source.useSide;
    }

    public static class Builder2{
        private UseSideConfig target = new UseSideConfig();

        public Builder2 setUseSide(boolean useSide) {
            target.useSide = useSide;
            return this;
        }

        public UseSideConfig build() {
            return new UseSideConfig(target);
        }
    }
}
