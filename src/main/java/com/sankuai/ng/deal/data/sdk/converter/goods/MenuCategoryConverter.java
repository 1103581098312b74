/*
 * Converts a config time slot to an item-center menu category and back. The slot key maps to the
 * category id, and the sale-time list is converted element by element by the owned
 * SaleTimeConverter.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.config.sdk.goods.GoodsTimeSlot;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.MenuCategory;

import org.jetbrains.annotations.NotNull;

/**
 * 时间段商品分类转换类
 */
public class MenuCategoryConverter extends BaseConverter {

    /**
     * SaleTimeConverter declares no fields, so having a separate copy per instance shares no state
     * between converters.
     */
    private SaleTimeConverter saleTimeConverter = new SaleTimeConverter();

    @Override
    protected Object fromInternal(@NotNull Object t2) {
        return toMenuCategory((GoodsTimeSlot) t2);
    }

    @Override
    protected Object toInternal(@NotNull Object t1) {
        return toConfigMenuCategory((MenuCategory) t1);
    }

    protected MenuCategory toMenuCategory(@NotNull GoodsTimeSlot configMenuCategory) {
        MenuCategory category = new MenuCategory();
        category.setCategoryId(configMenuCategory.getSlotKey());
        // The same SaleTimeConverter handles both directions, so menu categories and plain menus
        // map sale times identically.
        category.setMenuSaleTimeList(saleTimeConverter.fromList(configMenuCategory.getSaleTimes()));
        return category;
    }

    protected GoodsTimeSlot toConfigMenuCategory(@NotNull MenuCategory menuCategory) {
        return new GoodsTimeSlot.Builder2()
                .setSlotKey(menuCategory.getCategoryId())
                .setSaleTimes(saleTimeConverter.toList(menuCategory.getMenuSaleTimeList()))
                .build();
    }

}
