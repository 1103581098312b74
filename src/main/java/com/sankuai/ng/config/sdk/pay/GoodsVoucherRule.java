/*
 * Describes how a voucher redeems goods: the target item and combo ids, price, item type, optional
 * side-purchase details and an extra string. The nested builder stages values on a private
 * instance, and build() returns a copy made by the copy constructor.
 */
package com.sankuai.ng.config.sdk.pay;

import java.util.List;

/**
 * 代金券兑换商品
 */
public class GoodsVoucherRule {
    // 兑换商品id
    long itemId;
    // 兑换套餐id
    long comboId;
    // 兑换商品价格 单位分
    long price;
    // 商品类型 1sku 2spu 3品类
    ItemTypeEnum itemType;

    // 兑换商品是否携带加价购接口返回结构
    Long sideId;
    // 加价购商品类别 2:指定可选品
    Integer sideApplyItemScope;

    // 可选品选项 itemType类型是sku时为skuid、spu时为spuid、品类时为品类id、综合购为sku、spuId列表字符串
    List<Long> sideApplyItemIds;

    // 扩展
    String extra;

    /**
     * Shallow copy: sideApplyItemIds is shared by reference with the source. Editing the list
     * passed to setSideApplyItemIds also changes every rule built from it.
     */
    public GoodsVoucherRule(GoodsVoucherRule rule){
        this.itemId =rule.itemId;
        this.comboId =rule.comboId;
        this.price =rule.price;
        this.itemType =rule.itemType;
        this.sideId =rule.sideId;
        this.sideApplyItemScope =rule.sideApplyItemScope;
        this.sideApplyItemIds =rule.sideApplyItemIds;
        this.extra =rule.extra;
    }

    /**
     * itemId, comboId and price are primitive longs that default to 0 when unset, so a rule whose
     * builder never set itemId reports 0, not null.
     */
    public long getItemId() {
        return itemId;
    }

    public long getComboId() {
        return comboId;
    }

    public long getPrice() {
        return price;
    }

    /**
     * Null if setItemType was never called. ItemTypeEnum.getType(int) maps unknown codes to
     * NO_LIMIT, but nothing here applies it.
     */
    public ItemTypeEnum getItemType() {
        return itemType;
    }

    /**
     * sideId and sideApplyItemScope are boxed and stay null unless their setters are called.
     */
    public Long getSideId() {
        return sideId;
    }

    public Integer getSideApplyItemScope() {
        return sideApplyItemScope;
    }

    public List<Long> getSideApplyItemIds() {
        return sideApplyItemIds;
    }

    public String getExtra() {
        return extra;
    }

    public GoodsVoucherRule() {
    }

    public static class GoodsVoucherRuleBuilder {

        private GoodsVoucherRule product;

        public GoodsVoucherRuleBuilder() {
            product = new GoodsVoucherRule();
        }

        public GoodsVoucherRuleBuilder setItemId(long itemId) {
            product.itemId = itemId;
            return this;
        }

        public GoodsVoucherRuleBuilder setComboId(long comboId) {
            product.comboId = comboId;
            return this;
        }

        public GoodsVoucherRuleBuilder setPrice(long price) {
            product.price = price;
            return this;
        }

        public GoodsVoucherRuleBuilder setItemType(ItemTypeEnum itemType) {
            product.itemType = itemType;
            return this;
        }

        public GoodsVoucherRuleBuilder setSideId(Long sideId) {
            product.sideId = sideId;
            return this;
        }

        public GoodsVoucherRuleBuilder setSideApplyItemScope(Integer sideApplyItemScope) {
            product.sideApplyItemScope = sideApplyItemScope;
            return this;
        }

        public GoodsVoucherRuleBuilder setSideApplyItemIds(List<Long> sideApplyItemIds) {
            product.sideApplyItemIds = sideApplyItemIds;
            return this;
        }

        public GoodsVoucherRuleBuilder setExtra(String extra) {
            product.extra = extra;
            return this;
        }

        public GoodsVoucherRule build() {
            return new GoodsVoucherRule(product);
        }
    }
}
