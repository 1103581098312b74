/*
 * Holds an id, a boxed level and a list of goods ids. Values are set through the nested Builder,
 * and build() returns a copy whose goods list is shared with the caller.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class LevelGoodsConfig {

    /**
     * 唯一标识
     */
    private Long id;

    /**
     * 优先级
     */
    private Integer level;

    /**
     * 指定商品id列表
     */
    private List<Long> goodsIds;

    public Long getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public List<Long> getGoodsIds() {
        return goodsIds;
    }

    public LevelGoodsConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public LevelGoodsConfig(LevelGoodsConfig config) {
        // config must not be null; id and level are copied as references, and null values carry
        // over unchanged.
        this.id = config.id;
        this.level = config.level;
        this.goodsIds = config.goodsIds;
    }


    public static class Builder {
        private LevelGoodsConfig configObj;

        public Builder() {
            configObj = new LevelGoodsConfig();
        }

        public Builder setId(Long id) {
            configObj.id = id;
            return this;
        }

        /**
         * Takes an Integer, so null can be stored; getLevel() then returns null, and unboxing it
         * would throw NullPointerException.
         */
        public Builder setLevel(Integer level) {
            configObj.level = level;
            return this;
        }

        public Builder setGoodsIds(List<Long> goodsIds) {
            configObj.goodsIds = goodsIds;
            return this;
        }

        public LevelGoodsConfig build() {
            // Returns a new object each time, so the builder can go on to produce more entries.
            return new LevelGoodsConfig(configObj);
        }
    }
}
