/*
 * Carries seven Boolean flags that describe a goods item's special configuration: multiple specs,
 * bound methods or side goods, non-empty production steps, price change and weighing support. Each
 * flag starts as Boolean.FALSE, so a freshly built object reports no special configuration until
 * setters mark it. Setters store whatever Boolean they get, including null, so a flag read back
 * may be null rather than false. The flags are independent, and nothing here keeps the store-level
 * multi-spec flag consistent with the goods-level one.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

/**
 * 商品特殊配置信息
 */
public class GoodsConfigTypeTO {

    /**
     * 商品是否含有多规格
     */
    private Boolean goodsConfigContainsMultipleSpec = Boolean.FALSE;

    /**
     * 商品是否绑定了做法
     */
    private Boolean goodsConfigHasAssociateMethod = Boolean.FALSE;

    /**
     * 商品是否绑定了加料
     */
    private Boolean goodsConfigHasAssociateSideGoods = Boolean.FALSE;

    /**
     * 商品是否存在非空工序
     */
    private Boolean goodsConfigHasNonEmptyProduction = Boolean.FALSE;

    /**
     * 商品是否存在改价配置
     */
    private Boolean goodsConfigHasPriceChangeSupport = Boolean.FALSE;

    /**
     * 商品是否存在称重配置
     */
    private Boolean goodsConfigHasGoodsWeight = Boolean.FALSE;

    /**
     * 商品在所属门店下是否含有多规格
     */
    private Boolean goodsConfigContainsMultipleSpecInStore = Boolean.FALSE;

    /**
     * Returns the goods-level multi-spec flag. getGoodsConfigContainsMultipleSpecInStore answers
     * the same question scoped to the owning store.
     */
    public Boolean getGoodsConfigContainsMultipleSpec() {
        return goodsConfigContainsMultipleSpec;
    }

    /**
     * Passing null here replaces the FALSE default, so
     * Boolean.TRUE.equals(getGoodsConfigContainsMultipleSpec()) is the null-tolerant way to test
     * the flag afterwards; the same holds for every setter in this class.
     */
    public void setGoodsConfigContainsMultipleSpec(Boolean goodsConfigContainsMultipleSpec) {
        this.goodsConfigContainsMultipleSpec = goodsConfigContainsMultipleSpec;
    }

    public Boolean getGoodsConfigHasAssociateMethod() {
        return goodsConfigHasAssociateMethod;
    }

    public void setGoodsConfigHasAssociateMethod(Boolean goodsConfigHasAssociateMethod) {
        this.goodsConfigHasAssociateMethod = goodsConfigHasAssociateMethod;
    }

    public Boolean getGoodsConfigHasAssociateSideGoods() {
        return goodsConfigHasAssociateSideGoods;
    }

    public void setGoodsConfigHasAssociateSideGoods(Boolean goodsConfigHasAssociateSideGoods) {
        this.goodsConfigHasAssociateSideGoods = goodsConfigHasAssociateSideGoods;
    }

    public Boolean getGoodsConfigHasNonEmptyProduction() {
        return goodsConfigHasNonEmptyProduction;
    }

    public void setGoodsConfigHasNonEmptyProduction(Boolean goodsConfigHasNonEmptyProduction) {
        this.goodsConfigHasNonEmptyProduction = goodsConfigHasNonEmptyProduction;
    }

    public Boolean getGoodsConfigHasPriceChangeSupport() {
        return goodsConfigHasPriceChangeSupport;
    }

    public void setGoodsConfigHasPriceChangeSupport(Boolean goodsConfigHasPriceChangeSupport) {
        this.goodsConfigHasPriceChangeSupport = goodsConfigHasPriceChangeSupport;
    }

    public Boolean getGoodsConfigHasGoodsWeight() {
        return goodsConfigHasGoodsWeight;
    }

    public void setGoodsConfigHasGoodsWeight(Boolean goodsConfigHasGoodsWeight) {
        this.goodsConfigHasGoodsWeight = goodsConfigHasGoodsWeight;
    }

    public Boolean getGoodsConfigContainsMultipleSpecInStore() {
        return goodsConfigContainsMultipleSpecInStore;
    }

    /**
     * This is set independently of setGoodsConfigContainsMultipleSpec, so a caller filling both
     * flags must set each one itself.
     */
    public void setGoodsConfigContainsMultipleSpecInStore(Boolean goodsConfigContainsMultipleSpecInStore) {
        this.goodsConfigContainsMultipleSpecInStore = goodsConfigContainsMultipleSpecInStore;
    }
}
