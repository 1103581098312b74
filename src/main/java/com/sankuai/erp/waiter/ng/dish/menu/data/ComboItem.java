package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;

/**
 * 菜品的一个规格（菜单 sku），可单独点选
 */
public class ComboItem {

    public final Dish dish;
    private final PosGoodsSkuV1TO sku;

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
    public String getName() {
        String spec = getSpecName();
        return spec == null || spec.isEmpty() ? dish.getName() : dish.getName() + "(" + spec + ")";
    }

    /**
     * 单价（分）
     */
    public int getPrice() {
        return (int) sku.price;
    }
}
