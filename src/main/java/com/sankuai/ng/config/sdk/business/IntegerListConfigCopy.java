/*
 * Has the same shape as IntegerListConfig, a single Integer list with a builder, copy constructor
 * and getter, but as a separate type.
 */
package com.sankuai.ng.config.sdk.business;

import java.util.List;

// 列表型整型配置类
public class IntegerListConfigCopy {

    public static class Builder2 {

        private IntegerListConfigCopy setting = new IntegerListConfigCopy();

        public Builder2 integerList(List<Integer> integerList) {
            setting.integerList = integerList;
            return this;
        }

        public IntegerListConfigCopy build() {
            return new IntegerListConfigCopy(setting);
        }
    }
    public IntegerListConfigCopy() {
    }
    /**
     * The copy shares the caller's list, so changes to that list after build() show up through
     * getIntegerList().
     */
    public IntegerListConfigCopy(IntegerListConfigCopy other) {
        this.integerList = other.integerList;
    }

    List<Integer> integerList;

    public List<Integer> getIntegerList() {
        return integerList;
    }
}
