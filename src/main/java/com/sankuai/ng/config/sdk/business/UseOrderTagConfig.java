/*
 * Holds whether bills use order tags, false by default and read via useOrderTag(). Builder2 sets
 * it on a draft, and build() returns a copy.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public class UseOrderTagConfig {
    /**
     * 账单是否使用 订单标签
     */
    @ConvertField(value = "useOrderTag",intTrue = 1)
    boolean useOrderTag = false;
    public UseOrderTagConfig(){}

    public UseOrderTagConfig(UseOrderTagConfig source){
        this.useOrderTag = source.useOrderTag;
    }

    public static class Builder2{
        private UseOrderTagConfig target = new UseOrderTagConfig();

        public Builder2 setUseOrderTag(boolean useOrderTag) {
            target.useOrderTag = useOrderTag;
            return this;
        }

        /**
         * Each call builds a separate copy, so one builder can produce several configs.
         */
        public UseOrderTagConfig build() {
            return new UseOrderTagConfig(target);
        }
    }
}
