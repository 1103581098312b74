/*
 * Holds one spec setting: a group index, a key, a list of integer values and a select count. It is
 * the item type Goods2 returns from getQuotaItems. Builder2 fills a working instance, and build()
 * returns a shallow copy that shares the values list.
 */
package com.sankuai.ng.config.sdk.goods;

import java.util.List;

/**
 * @Description [规格设置]
 */
public class GoodsSpec {
    /**
     * 规格组index
     */
    int specIndex;
    /**
     * long key
     */
    long specKey;
    /**
     * 规格值列表
     */
    List<Integer> values;
    /**
     * 选择数量
     */
    int selectCount;


    public GoodsSpec() {
    }

    /**
     * Copies the four fields; values is shared by reference.
     */
    public GoodsSpec(GoodsSpec another) {
        this.specIndex = another.specIndex;
        this.specKey = another.specKey;
        this.values = another.values;
        this.selectCount = another.selectCount;
    }

    public int getSpecIndex() {
        return specIndex;
    }

    public long getSpecKey() {
        return specKey;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public List<Integer> getValues() {
        return values;
    }

    public static class Builder2 {

        private GoodsSpec spec;

        public Builder2() {
            spec = new GoodsSpec();
        }

        public Builder2 setSpecIndex(int specIndex) {
            this.spec.specIndex = specIndex;
            return this;
        }

        public Builder2 setSpecKey(long specKey) {
            this.spec.specKey = specKey;
            return this;
        }

        public Builder2 setValues(List<Integer> values) {
            this.spec.values = values;
            return this;
        }

        public Builder2 setSelectCount(int selectCount) {
            this.spec.selectCount = selectCount;
            return this;
        }

        /**
         * Each call returns a new GoodsSpec.
         */
        public GoodsSpec build() {
            return new GoodsSpec(this.spec);
        }
    }
}
