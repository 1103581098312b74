/*
 * Holds one order goods line: shop id, goods id, quantity, status and item type. Unlike most of
 * its neighbours, this class isn't final. It also offers chained setShopId and setStatus methods
 * that change the instance in place and return it. Builder2 meanwhile produces independent copies
 * through the copy constructor.
 */
package com.sankuai.ng.config.sdk.goods;

/**
 * Order goods information
 */
public class GoodsOrderItem {
    long shopId;
    long goodsId;
    int quantity;
    int status;
    ItemTypeInfo itemType;

    /**
     * Changes this object itself and returns it for chaining. By contrast, Builder2.setShopId
     * changes only the builder's target.
     */
    public GoodsOrderItem setShopId(long shopId) {
        this.shopId = shopId;
        return this;
    }

    public GoodsOrderItem setStatus(int status) {
        this.status = status;
        return this;
    }

    public GoodsOrderItem() {
    }

    /**
     * itemType is an object reference, so the copy and the source share the same ItemTypeInfo.
     */
    public GoodsOrderItem(GoodsOrderItem other) {
        this.shopId = other.shopId;
        this.goodsId = other.goodsId;
        this.quantity = other.quantity;
        this.status = other.status;
        this.itemType = other.itemType;
    }

    public long getShopId() {
        return shopId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStatus() {
        return status;
    }

    public ItemTypeInfo getItemType() {
        return itemType;
    }

    public static class Builder2 {
        private GoodsOrderItem target = new GoodsOrderItem();

        public Builder2 setShopId(long shopId) {
            target.shopId = shopId;
            return this;
        }

        public Builder2 setGoodsId(long goodsId) {
            target.goodsId = goodsId;
            return this;
        }

        public Builder2 setQuantity(int quantity) {
            target.quantity = quantity;
            return this;
        }

        public Builder2 setStatus(int status) {
            target.status = status;
            return this;
        }

        public Builder2 setItemType(ItemTypeInfo itemType) {
            target.itemType = itemType;
            return this;
        }

        public GoodsOrderItem build() {
            return new GoodsOrderItem(target);
        }
    }
}
