/*
 * Holds an int goods type and a list of goods ids. Values are set through the nested Builder, and
 * build() returns a copy that shares the id list.
 */
package com.sankuai.ng.config.sdk.campaign;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

public final class GoodsTypeConfig {

    /**
     * 活动商品类型
     */
    @ConvertField(value = "goodsType")
    int goodsType;

    /**
     * 商品id列表
     */
    List<Long> goodsIds;

    /**
     * Returns 0 when setGoodsType was never called, because the field is a primitive int.
     */
    public int getGoodsType() {
        return goodsType;
    }

    public List<Long> getGoodsIds() {
        return goodsIds;
    }

    public GoodsTypeConfig() {
    }

    /**
     * 拷贝构造
     * @param config
     */
    public GoodsTypeConfig(GoodsTypeConfig config) {
        this.goodsType = config.goodsType;
        // Only the list reference is copied, so the built config and the builder's caller hold the
        // same list.
        this.goodsIds = config.goodsIds;
    }

    public static class Builder {
        private GoodsTypeConfig configObj;

        public Builder(){
            configObj = new GoodsTypeConfig();
        }
        public Builder setGoodsType(int goodsType){
            configObj.goodsType = goodsType;
            return this;
        }
        public Builder setGoodsIds(List<Long> goodsIds){
            configObj.goodsIds = goodsIds;
            return this;
        }
        public GoodsTypeConfig build(){
            // Returns a new object, so changing the goods type on the builder afterwards does not
            // affect it.
            return new GoodsTypeConfig(configObj);
        }
    }
}
