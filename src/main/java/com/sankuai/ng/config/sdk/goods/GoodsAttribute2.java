/*
 * Holds a named attribute with a list of string values. The nested builder writes into one private
 * target, and build() returns a fresh copy of it made by the copy constructor.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

public final class GoodsAttribute2 {
    private String name;
    @ConvertField("valueList")
    private List<String> valueList;

    public GoodsAttribute2() {
    }

    public GoodsAttribute2(GoodsAttribute2 old) {
        this.name = old.name;
        this.valueList = old.valueList;
    }

    public String getName() {
        return name;
    }

    public List<String> getValueList() {
        return valueList;
    }

    public static class GoodsAttributeBuilder {
        private GoodsAttribute2 target;

        {
            this.target = new GoodsAttribute2();
        }

        public GoodsAttributeBuilder setName(String name) {
            target.name = name;
            return this;
        }

        public GoodsAttributeBuilder setValueList(List<String> valueList) {
            target.valueList = valueList;
            return this;
        }

        public com.sankuai.ng.config.sdk.goods.GoodsAttribute2 build() {
            // Each call returns a new object, but valueList is shared by reference, so later edits
            // to that list show through every built copy.
            return new GoodsAttribute2(target);
        }
    }
}
