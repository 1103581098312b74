/*
 * Maps integer codes to goods-level (1) or category-level (2) menu sale time kinds.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 菜单销售时段类型
 */
public enum GoodsMenuSaleTimeType implements TypeCode {
    /**
     * 商品菜单销售时段
     */
    GOODS_MENU_SALE_TIME(1),
    /**
     * 品类分组菜单销售时段
     */
    CATEGORY_MENU_SALE_TIME(2);
    private int type;

    GoodsMenuSaleTimeType(int type) {
        this.type = type;
    }

    /**
     * Only 2 selects CATEGORY_MENU_SALE_TIME; 1, 0 and any other value return
     * GOODS_MENU_SALE_TIME.
     */
    public static GoodsMenuSaleTimeType getType(int type) {
        switch (type) {
            case 2:
                return CATEGORY_MENU_SALE_TIME;
            default:
                return GOODS_MENU_SALE_TIME;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
