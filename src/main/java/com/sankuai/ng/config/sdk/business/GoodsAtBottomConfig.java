/*
 * Holds whether ordered goods are placed at the bottom, false through the boolean default and read
 * via goodsAtTheBottom(). Builder2 fills a draft, and build() copies it.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public final class GoodsAtBottomConfig {
    /**
     * 已点商品放置在最下面
     */
    @ConvertField(value = "goodsAtTheBottom",intTrue = 1)
    boolean goodsAtTheBottom;

    public GoodsAtBottomConfig(){}

    public GoodsAtBottomConfig(GoodsAtBottomConfig source){
        this.goodsAtTheBottom = source.goodsAtTheBottom;
    }

    public static class Builder2 {
        private GoodsAtBottomConfig target = new GoodsAtBottomConfig();

        public Builder2 setGoodsAtTheBottom(boolean goodsAtTheBottom) {
            target.goodsAtTheBottom = goodsAtTheBottom;
            return this;
        }

        /**
         * Returns a new copy on each call, so the builder may keep setting values afterward.
         */
        public GoodsAtBottomConfig build() {
            return new GoodsAtBottomConfig(target);
        }
    }
}
