/*
 * Wraps a list of Integer values for list-shaped settings, set through Builder2 and read through
 * getIntegerList(); there is no @ConvertField mapping.
 */
package com.sankuai.ng.config.sdk.business;

import java.util.List;

// 列表型整型配置类
public class IntegerListConfig {

    public static class Builder2 {

        private IntegerListConfig setting = new IntegerListConfig();

        public Builder2 integerList(List<Integer> integerList) {
            setting.integerList = integerList;
            return this;
        }

        public IntegerListConfig build() {
            return new IntegerListConfig(setting);
        }
    }
    public IntegerListConfig() {
    }
    /**
     * Shares the list reference with the source; the list may be null.
     */
    public IntegerListConfig(IntegerListConfig other) {
        this.integerList = other.integerList;
    }

    List<Integer> integerList;

    public List<Integer> getIntegerList() {
        return integerList;
    }
}
