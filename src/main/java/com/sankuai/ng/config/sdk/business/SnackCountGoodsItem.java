/*
 * Describes one goods entry with a type enum, a boxed quantity and a goods id, all set through a
 * nested builder whose build() copies the three fields into a new item.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public class SnackCountGoodsItem {
    /**
     * Only the type carries a conversion annotation, under the key type; it is null unless setType
     * ran.
     */
    @Getter
    @ConvertField(value = "type")
    SnackCountGoodType type;

    /**
     * Boxed, so null when unset, while goodsId below is a primitive that defaults to 0.
     */
    @Getter
    Long               quantity;

    @Getter
    long               goodsId;

    public SnackCountGoodsItem() {
    }

    public SnackCountGoodsItem(SnackCountGoodsItem source) {
        this.type = source.type;
        this.quantity = source.quantity;
        this.goodsId = source.goodsId;
    }

    public static class SnackCountGoodsItemBuilder {
        private SnackCountGoodsItem target;

        public SnackCountGoodsItemBuilder() {
            target = new SnackCountGoodsItem();
        }

        public SnackCountGoodsItemBuilder setType(SnackCountGoodType type) {
            target.type = type;
            return this;
        }

        public SnackCountGoodsItemBuilder setQuantity(Long quantity) {
            target.quantity = quantity;
            return this;
        }

        public SnackCountGoodsItemBuilder setGoodsId(long goodsId) {
            target.goodsId = goodsId;
            return this;
        }

        public SnackCountGoodsItem build() {
            return new SnackCountGoodsItem(target);
        }
    }
}
