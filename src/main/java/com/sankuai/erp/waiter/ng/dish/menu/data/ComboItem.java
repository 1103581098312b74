package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;

/**
 * 菜品的一个规格（菜单 sku），可单独点选
 */
public class ComboItem implements DishInfo {

    public final Dish dish;
    private final PosGoodsSkuV1TO sku;
    private int promotionType;

    public ComboItem(Dish dish, PosGoodsSkuV1TO sku) {
        this.dish = dish;
        this.sku = sku;
    }

    public PosGoodsSkuV1TO getSku() {
        return sku;
    }

    public long getId() {
        return sku.id;
    }

    /**
     * 规格名，单规格菜品可能为空
     */
    public String getSpecName() {
        return sku.spec;
    }

    /**
     * 菜名，有规格名时附在括号里
     */
    @Override
    public String getName() {
        String spec = getSpecName();
        return spec == null || spec.isEmpty() ? dish.getName() : dish.getName() + "(" + spec + ")";
    }

    /**
     * 单价（分）
     */
    @Override
    public int getPrice() {
        return (int) sku.price;
    }

    public String getUnit() {
        return dish.getUnit();
    }

    @Override
    public int getMinCount() {
        return Math.max(dish.getSpu().minCount, 1);
    }

    @Override
    public int getPromotionType() {
        return promotionType;
    }

    public ComboItem setPromotionType(int promotionType) {
        this.promotionType = promotionType;
        return this;
    }
}
