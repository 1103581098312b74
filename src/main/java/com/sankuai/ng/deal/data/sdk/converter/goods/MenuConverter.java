/*
 * Converts config menus to item-center Menu objects and back, passing sale times to
 * SaleTimeConverter and time slots to MenuCategoryConverter. When reading a config menu, it
 * chooses one schedule source: category-level time slots for the category sale-time type, and
 * menu-level sale times otherwise.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.config.sdk.goods.GoodsMenu;
import com.sankuai.ng.config.sdk.goods.GoodsMenuSaleTimeType;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.Menu;

import org.jetbrains.annotations.NotNull;

public class MenuConverter  extends BaseConverter {

    private SaleTimeConverter saleTimeConverter = new SaleTimeConverter();

    private MenuCategoryConverter menuCategoryConverter = new MenuCategoryConverter();

    @Override
    protected Object fromInternal(@NotNull Object t2) {
        return toMenu((GoodsMenu) t2);
    }

    @Override
    protected Object toInternal(@NotNull Object t1) {
        return toConfigMenu((Menu) t1);
    }

    protected Menu toMenu(@NotNull GoodsMenu configMenu) {
        Menu menu = new Menu();
        menu.setId(configMenu.getMenuKey());
        menu.setName(configMenu.getMenuName());
        // A missing sale-time type defaults to the goods-menu type, so such menus take their
        // schedule from getSaleTimes.
        if (configMenu.getSaleTimeType() == null) {
            menu.setType(GoodsMenuSaleTimeType.GOODS_MENU_SALE_TIME.getType());
        } else {
            menu.setType(configMenu.getSaleTimeType().getType());
        }

        // Only one of the two lists is filled, and the other keeps Menu's default. Example: type
        // CATEGORY_MENU_SALE_TIME fills menuCategoryList from the time slots and never reads
        // getSaleTimes.
        if (menu.getType() == GoodsMenuSaleTimeType.CATEGORY_MENU_SALE_TIME.getType()) {
            menu.setMenuCategoryList(menuCategoryConverter.fromList(configMenu.getTimeSlots()));
        } else {
            menu.setMenuSaleTimeList(saleTimeConverter.fromList(configMenu.getSaleTimes()));
        }
        return menu;
    }

    protected GoodsMenu toConfigMenu(@NotNull Menu menu) {
        // This direction writes both lists and sets no sale-time type on the builder.
        return new GoodsMenu.Builder2()
                .setMenuKey(menu.getId())
                .setMenuName(menu.getName())
                .setSaleTimes(saleTimeConverter.toList(menu.getMenuSaleTimeList()))
                .setTimeSlots(menuCategoryConverter.toList(menu.getMenuCategoryList()))
                .build();
    }

}
